/*
 * Gives Glide request chains a builder that keeps its own type. Each override hands the call to
 * the inherited RequestBuilder method and casts the returned builder back to AppRequestBuilder, so
 * calls such as load, centerCrop and listener can be chained without losing the subclass type.
 * Instances come from AppRequestManager.as, which constructs this class, and the manager casts its
 * asDrawable and asBitmap results to it. No fields are added, so the model and all options live in
 * the inherited builder, and chained calls follow the inherited ordering rules.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Declared final, and each override is final too, so a further subclass cannot change the typed
 * chain.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
	/**
	 * Takes a raw Class for the transcode type, so nothing here checks that it matches
	 * TranscodeType; the caller has to keep the two in line.
	 */
	public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}
	/**
	 * Every load overload goes through super.load.
	 */
	@Override public final AppRequestBuilder<TranscodeType> load(Uri uri) {
		// Each load overload narrows the inherited return type; the cast succeeds as long as the
		// inherited call gives back an AppRequestBuilder, such as this same builder.
		return (AppRequestBuilder<TranscodeType>) super.load(uri);
	}
	@Override public final AppRequestBuilder<TranscodeType> load(File file) {
		return (AppRequestBuilder<TranscodeType>) super.load(file);
	}
	@Override public final AppRequestBuilder<TranscodeType> load(Object model) {
		return (AppRequestBuilder<TranscodeType>) super.load(model);
	}
	@Override public final AppRequestBuilder<TranscodeType> load(String string) {
		return (AppRequestBuilder<TranscodeType>) super.load(string);
	}
	@Override public final AppRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
		return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
	}
	/**
	 * The copy comes from the inherited clone; the cast depends on it keeping this runtime class,
	 * as Object.clone copies do.
	 */
	@Override public final AppRequestBuilder<TranscodeType> clone() {
		return (AppRequestBuilder<TranscodeType>) super.clone();
	}

	/**
	 * A typed entry point. It applies options through apply.
	 */
	public final AppRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
		// Takes a wildcard-typed options object, while the apply override below takes a raw one;
		// both end in the same inherited call.
		return (AppRequestBuilder<TranscodeType>) super.apply(options);
	}
	/**
	 * Typed form of the listener call.
	 */
	@Override public final AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
		// In Glide, listener replaces any listeners set earlier, while addListener below appends
		// one and takes a raw RequestListener.
		return (AppRequestBuilder<TranscodeType>) super.listener(listener);
	}
	@Override public final AppRequestBuilder<TranscodeType> circleCrop() {
		return (AppRequestBuilder<TranscodeType>) super.circleCrop();
	}
	@Override public final AppRequestBuilder<TranscodeType> addListener(RequestListener listener) {
		return (AppRequestBuilder<TranscodeType>) super.addListener(listener);
	}
	@Override public final AppRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
		return (AppRequestBuilder<TranscodeType>) super.apply(options);
	}
	@Override public final AppRequestBuilder<TranscodeType> load(Drawable drawable) {
		// This cast, and those in the Integer load, decode, set and override methods, uses the raw
		// type, which Java accepts for the generic return with an unchecked warning.
		return (AppRequestBuilder) super.load(drawable);
	}
	@Override public final AppRequestBuilder<TranscodeType> load(Integer resourceId) {
		return (AppRequestBuilder) super.load(resourceId);
	}
	@Override public final AppRequestBuilder<TranscodeType> decode(Class decodeClass) {
		return (AppRequestBuilder) super.decode(decodeClass);
	}
	@Override public final AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy compression) {
		return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(compression);
	}
	@Override public final AppRequestBuilder<TranscodeType> set(Option option, Object value) {
		return (AppRequestBuilder) super.set(option, value);
	}
	@Override public final AppRequestBuilder<TranscodeType> signature(Key diskCacheStrategy) {
		return (AppRequestBuilder<TranscodeType>) super.signature(diskCacheStrategy);
	}
	@Override public final AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
		return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
	}
	@Override public final AppRequestBuilder<TranscodeType> error(Drawable result) {
		return (AppRequestBuilder<TranscodeType>) super.error(result);
	}
	/**
	 * Locks the builder through the inherited lock and returns this.
	 */
	@Override public final AppRequestBuilder<TranscodeType> lock() {
		// No cast is needed because this already has the declared type; the inherited result is
		// discarded.
		super.lock();
		return this;
	}
	@Override public final AppRequestBuilder<TranscodeType> skipMemoryCache(boolean format) {
		return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(format);
	}
	@Override public final AppRequestBuilder<TranscodeType> fitCenter() {
		return (AppRequestBuilder<TranscodeType>) super.fitCenter();
	}
	@Override public final AppRequestBuilder<TranscodeType> optionalFitCenter() {
		return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}
	@Override public final AppRequestBuilder<TranscodeType> optionalCenterInside() {
		return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}
	@Override public final AppRequestBuilder<TranscodeType> placeholder(Drawable placeholder) {
		return (AppRequestBuilder<TranscodeType>) super.placeholder(placeholder);
	}
	@Override public final AppRequestBuilder<TranscodeType> centerCrop() {
		return (AppRequestBuilder<TranscodeType>) super.centerCrop();
	}
	/**
	 * Width and height go to the inherited override unchanged; no range check happens here.
	 */
	@Override public final AppRequestBuilder<TranscodeType> override(int width, int height) {
		return (AppRequestBuilder) super.override(width, height);
	}
	@Override public final AppRequestBuilder<TranscodeType> dontAnimate() {
		return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
	}
	@Override public final AppRequestBuilder<TranscodeType> dontTransform() {
		return (AppRequestBuilder<TranscodeType>) super.dontTransform();
	}
	/**
	 * Takes raw TransitionOptions, so the compiler does not check the transition's type against
	 * TranscodeType.
	 */
	@Override public final AppRequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions options) {
		return (AppRequestBuilder<TranscodeType>) super.transition(options);
	}
}
