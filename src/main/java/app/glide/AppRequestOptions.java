/*
 * Typed RequestOptions for the app. Each override other than lock calls the inherited option
 * method and casts the result to AppRequestOptions. This lets option chains keep the subclass type
 * and be passed where AppRequestOptions is required, such as the stored defaults that
 * AppRequestManager.setRequestOptions builds from a fresh instance. lock instead returns this
 * itself after the inherited call. The class adds no fields, so every option value lives in the
 * inherited RequestOptions state.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final, with final overrides, so a further subclass cannot break the casts here.
 */
public final class AppRequestOptions extends RequestOptions {
	@Override
	public final AppRequestOptions transform(Transformation<android.graphics.Bitmap> transformation) {
		return (AppRequestOptions) super.transform(transformation);
	}
	@Override public final AppRequestOptions circleCrop() {
		return (AppRequestOptions) super.circleCrop();
	}
	/**
	 * Merges the given options into this one; AppRequestManager calls it on a new instance to copy
	 * a plain RequestOptions. The cast relies on the inherited apply returning an object of this
	 * class.
	 */
	@Override public final AppRequestOptions apply(BaseRequestOptions<?> options) {
		return (AppRequestOptions) super.apply(options);
	}
	/**
	 * The cast requires the inherited autoClone to return an instance of this class.
	 */
	@Override public final AppRequestOptions autoClone() {
		return (AppRequestOptions) super.autoClone();
	}
	/**
	 * Object.clone copies keep the runtime class, which lets this cast succeed on the inherited
	 * clone's result.
	 */
	@Override public final AppRequestOptions clone() {
		return (AppRequestOptions) super.clone();
	}
	@Override public final AppRequestOptions decode(Class decodeClass) {
		return (AppRequestOptions) super.decode(decodeClass);
	}
	@Override public final AppRequestOptions centerInside() {
		return (AppRequestOptions) super.centerInside();
	}
	@Override public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy compression) {
		return (AppRequestOptions) super.diskCacheStrategy(compression);
	}
	@Override public final AppRequestOptions centerCrop() {
		return (AppRequestOptions) super.centerCrop();
	}
	@Override public final AppRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
		return (AppRequestOptions) super.downsample(strategy);
	}
	@Override public final AppRequestOptions error(Drawable drawable) {
		return (AppRequestOptions) super.error(drawable);
	}
	/**
	 * Locks through the inherited lock and returns this directly.
	 */
	@Override public final AppRequestOptions lock() {
		super.lock();
		return this;
	}
	@Override public final AppRequestOptions skipMemoryCache(boolean format) {
		return (AppRequestOptions) super.skipMemoryCache(format);
	}
	@Override public final AppRequestOptions fitCenter() {
		return (AppRequestOptions) super.fitCenter();
	}
	@Override public final AppRequestOptions optionalFitCenter() {
		return (AppRequestOptions) super.optionalFitCenter();
	}
	@Override public final AppRequestOptions optionalCenterInside() {
		return (AppRequestOptions) super.optionalCenterInside();
	}
	/**
	 * Stores the target size through the inherited override; the values are not checked here.
	 */
	@Override public final AppRequestOptions override(int width, int height) {
		return (AppRequestOptions) super.override(width, height);
	}
	@Override public final AppRequestOptions placeholder(Drawable drawable) {
		return (AppRequestOptions) super.placeholder(drawable);
	}
	@Override public final AppRequestOptions dontAnimate() {
		return (AppRequestOptions) super.dontAnimate();
	}
	/**
	 * The raw Option and Object pair is passed on unchanged, so the compiler does not check that
	 * the value's type matches the option.
	 */
	@Override public final AppRequestOptions set(Option option, Object value) {
		return (AppRequestOptions) super.set(option, value);
	}
	@Override public final AppRequestOptions signature(Key diskCacheStrategy) {
		return (AppRequestOptions) super.signature(diskCacheStrategy);
	}
	@Override public final AppRequestOptions dontTransform() {
		return (AppRequestOptions) super.dontTransform();
	}
}
