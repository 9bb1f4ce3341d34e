package app.glide;

import android.graphics.drawable.Drawable;

import ci.f_2;
import ci.m_2;

import ei.l_2;

import load.Option;

import request.BaseRequestOptions;
import request.RequestOptions;

/**
 * Each override returns this class's own type, so chained option calls keep an AppRequestOptions.
 * The casts succeed only when the inherited method returns the same instance or another
 * AppRequestOptions.
 */
public final class AppRequestOptions extends RequestOptions {
	@Override
	public final BaseRequestOptions x(m_2 transformation) {
		// Passes true as the second argument to y, unlike the other overrides, which delegate to
		// the same-named method.
		return (AppRequestOptions) y(transformation, true);
	}
	@Override public final BaseRequestOptions B() {
		return (AppRequestOptions) super.B();
	}
	@Override public final AppRequestOptions a(BaseRequestOptions<?> options) {
		return (AppRequestOptions) super.a(options);
	}
	@Override public final BaseRequestOptions b() {
		return (AppRequestOptions) super.b();
	}
	@Override public final BaseRequestOptions c_5() {
		return (AppRequestOptions) super.c_5();
	}
	/**
	 * Returns the result of super.c_5() rather than super.clone(), so both calls yield the same
	 * result.
	 */
	@Override public final Object clone() throws CloneNotSupportedException {
		return (AppRequestOptions) super.c_5();
	}
	@Override public final BaseRequestOptions decode(Class decodeClass) {
		return (AppRequestOptions) super.decode(decodeClass);
	}
	@Override public final BaseRequestOptions e() {
		return (AppRequestOptions) super.e();
	}
	@Override public final BaseRequestOptions f(l_2 compression) {
		return (AppRequestOptions) super.f(compression);
	}
	@Override public final BaseRequestOptions g() {
		return (AppRequestOptions) super.g();
	}
	@Override public final BaseRequestOptions h(li.l_2 strategy) {
		return (AppRequestOptions) super.h(strategy);
	}
	@Override public final BaseRequestOptions i(Drawable drawable) {
		return (AppRequestOptions) super.i(drawable);
	}
	/**
	 * Sets the flag and returns this directly, without calling the inherited lock.
	 */
	@Override public final BaseRequestOptions lock() {
		isLocked = true;
		return this;
	}
	@Override public final BaseRequestOptions l(boolean format) {
		return (AppRequestOptions) super.l(format);
	}
	@Override public final BaseRequestOptions m() {
		return (AppRequestOptions) super.m();
	}
	@Override public final BaseRequestOptions n() {
		return (AppRequestOptions) super.n();
	}
	@Override public final BaseRequestOptions o() {
		return (AppRequestOptions) super.o();
	}
	@Override public final BaseRequestOptions override(int width, int height) {
		return (AppRequestOptions) super.override(width, height);
	}
	@Override public final BaseRequestOptions r(Drawable drawable) {
		return (AppRequestOptions) super.r(drawable);
	}
	@Override public final BaseRequestOptions s() {
		return (AppRequestOptions) super.s();
	}
	@Override public final BaseRequestOptions set(Option option, Object value) {
		return (AppRequestOptions) super.set(option, value);
	}
	@Override public final BaseRequestOptions v(f_2 diskCacheStrategy) {
		return (AppRequestOptions) super.v(diskCacheStrategy);
	}
	@Override public final BaseRequestOptions w() {
		return (AppRequestOptions) super.w();
	}
}
