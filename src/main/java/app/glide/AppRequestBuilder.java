package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import ci.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import ei.l_2;

import java.io.File;

import load.Option;

import request.BaseRequestOptions;
import request.RequestListener;

/**
 * Overrides narrow each return to AppRequestBuilder so chained calls keep this type. The casts
 * hold only if the inherited methods return this builder or another AppRequestBuilder.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {
	public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}
	/**
	 * The Uri, File, Object and String overloads go through Q. The Drawable and Integer overloads
	 * use super.load.
	 */
	@Override public final RequestBuilder load(Uri uri) {
		return (AppRequestBuilder) Q(uri);
	}
	@Override public final RequestBuilder load(File file) {
		return (AppRequestBuilder) Q(file);
	}
	@Override public final RequestBuilder load(Object model) {
		return (AppRequestBuilder) Q(model);
	}
	@Override public final RequestBuilder load(String string) {
		return (AppRequestBuilder) Q(string);
	}
	@Override public final BaseRequestOptions x(ci.m_2 transformation) {
		return (AppRequestBuilder) y(transformation, true);
	}
	@Override public final AppRequestBuilder<TranscodeType> c_5() {
		return (AppRequestBuilder<TranscodeType>) super.c_5();
	}

	/**
	 * A typed entry point. It applies options through D_2, the same path that a uses.
	 */
	public final AppRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
		return (AppRequestBuilder<TranscodeType>) super.D_2(options);
	}
	/**
	 * Typed form of the listener call. It keeps the TranscodeType parameter that C drops.
	 */
	public final AppRequestBuilder<TranscodeType> J(RequestListener<TranscodeType> listener) {
		return (AppRequestBuilder<TranscodeType>) super.J(listener);
	}
	@Override public final BaseRequestOptions B() {
		return (AppRequestBuilder) super.B();
	}
	@Override public final RequestBuilder C(RequestListener listener) {
		return (AppRequestBuilder) super.C(listener);
	}
	@Override public final RequestBuilder D_2(BaseRequestOptions options) {
		return (AppRequestBuilder) super.D_2(options);
	}
	@Override public final RequestBuilder load(Drawable drawable) {
		return (AppRequestBuilder) super.load(drawable);
	}
	@Override public final RequestBuilder load(Integer resourceId) {
		return (AppRequestBuilder) super.load(resourceId);
	}
	/**
	 * Delegates to c_5, so clone and c_5 always give the same kind of result.
	 */
	@Override public final Object clone() throws CloneNotSupportedException {
		return c_5();
	}
	@Override public final BaseRequestOptions decode(Class decodeClass) {
		return (AppRequestBuilder) super.decode(decodeClass);
	}
	@Override public final AppRequestBuilder<TranscodeType> f(l_2 compression) {
		return (AppRequestBuilder<TranscodeType>) super.f(compression);
	}
	@Override public final BaseRequestOptions set(Option option, Object value) {
		return (AppRequestBuilder) super.set(option, value);
	}
	@Override public final AppRequestBuilder<TranscodeType> v(f_2 diskCacheStrategy) {
		return (AppRequestBuilder<TranscodeType>) super.v(diskCacheStrategy);
	}
	@Override public final BaseRequestOptions h(li.l_2 strategy) {
		return (AppRequestBuilder) super.h(strategy);
	}
	@Override public final AppRequestBuilder<TranscodeType> i(Drawable result) {
		return (AppRequestBuilder<TranscodeType>) super.i(result);
	}
	/**
	 * Marks the builder locked and returns this, without calling the inherited lock.
	 */
	@Override public final BaseRequestOptions lock() {
		isLocked = true;
		return this;
	}
	@Override public final BaseRequestOptions l(boolean format) {
		return (AppRequestBuilder) super.l(format);
	}
	@Override public final BaseRequestOptions m() {
		return (AppRequestBuilder) super.m();
	}
	@Override public final BaseRequestOptions n() {
		return (AppRequestBuilder) super.n();
	}
	@Override public final BaseRequestOptions o() {
		return (AppRequestBuilder) super.o();
	}
	@Override public final AppRequestBuilder<TranscodeType> r(Drawable placeholder) {
		return (AppRequestBuilder<TranscodeType>) super.r(placeholder);
	}
	@Override public final AppRequestBuilder<TranscodeType> g() {
		return (AppRequestBuilder<TranscodeType>) super.g();
	}
	/**
	 * Routes to D_2 instead of super.a, so options reach the builder the same way applyOptions
	 * does.
	 */
	@Override public final BaseRequestOptions a(BaseRequestOptions options) {
		return (AppRequestBuilder) super.D_2(options);
	}
	@Override public final BaseRequestOptions override(int width, int height) {
		return (AppRequestBuilder) super.override(width, height);
	}
	@Override public final BaseRequestOptions s() {
		return (AppRequestBuilder) super.s();
	}
	@Override public final AppRequestBuilder w() {
		return (AppRequestBuilder) super.w();
	}
	@Override public final AppRequestBuilder S(ni.d_2 options) {
		return (AppRequestBuilder) super.S(options);
	}
}
