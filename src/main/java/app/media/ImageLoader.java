/*
 * Loads remote and local images into Android views through the app's Glide request builders.
 * loadImage forces GIF decoding and reuses one options object, kept in ti.h_2.Y and created on
 * first use, across calls; loadUri does a plain drawable load. buildRequest turns relative URLs
 * into full ones and assembles a request chain without starting it. loadSized runs that chain only
 * while the activity is alive and the URL passes app.api.ImageLoader.isValidImageUrl. It hands
 * four IntRef holders to SizedImageListener, which fills them and resizes the views once the
 * drawable arrives.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiHelper;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import app.glide.GlideApp;

import com.valbemex.client.activity.BaseActivity;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader extends ApiHelper {

    /**
     * Both branches decode the result as a GifDrawable and use errorImage as both the placeholder
     * and the error drawable. A null imageUri fails the Kotlin null check at once, and imageView
     * must be non-null because its context starts the request.
     */
    public void loadImage(String imageUri, ImageView imageView, Drawable errorImage, boolean applyTransform) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        if (applyTransform) {
            final AppRequestBuilder request = (AppRequestBuilder) GlideApp.with(imageView.getContext())
                    .as(com.bumptech.glide.load.resource.gif.GifDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(com.bumptech.glide.load.resource.gif.GifDrawable.class).lock());
            // shared options are created once and reused
            if (ti.h_2.Y == null) {
                ti.h_2.Y = new ti.h_2().g().b();
            }
            // centerCrop is applied after dontTransform, so the crop is set again once
            // dontTransform has cleared transformations, and the transform branch really crops.
            final AppRequestBuilder transformOptions = request.applyOptions(ti.h_2.Y.w()).dontTransform();

            ((AppRequestBuilder) ((AppRequestBuilder) transformOptions.centerCrop())
                    .load(imageUri))
                    .placeholder(errorImage)
                    .error(errorImage)
                    .into(imageView);
        } else {
            final AppRequestBuilder request = (AppRequestBuilder) GlideApp.with(imageView.getContext())
                    .as(com.bumptech.glide.load.resource.gif.GifDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(com.bumptech.glide.load.resource.gif.GifDrawable.class).lock());
            // Same first-use creation of ti.h_2.Y as the other branch, so whichever branch runs
            // first creates the object.
            if (ti.h_2.Y == null) {
                ti.h_2.Y = new ti.h_2().g().b();
            }
            ((AppRequestBuilder) request.applyOptions(ti.h_2.Y.w())
                    .load(imageUri))
                    .placeholder(errorImage)
                    .error(errorImage).into(imageView);
        }
    }


    /**
     * Unlike loadImage, this sets no error drawable and no decode type, so Glide picks the
     * drawable type from the Uri's data.
     */
    public void loadUri(Uri imageUri, ImageView imageView, Drawable placeholder) {
        final AppRequestBuilder dr = ((AppRequestBuilder) GlideApp.with(imageView.getContext())
                .asDrawable()
                .load(imageUri))
                .placeholder(placeholder);

        dr.into(imageView);
    }

    /**
     * Returns the configured builder without calling into, so the caller decides the target and
     * can add listeners or options first.
     */
    public final AppRequestBuilder<Drawable> buildRequest(AppRequestManager glideRequests, String imageUrl, Drawable placeholderImage, Drawable errorImage) {
        Intrinsics.checkNotNullParameter(imageUrl, "url");
        final vi.a_2 transitionFactory = new vi.a_2(300, true);

        String url = imageUrl;
        Uri uri = Uri.parse(imageUrl);
        if (uri == null || TextUtils.isEmpty(uri.getHost())) { // handle case where relative URL received
            // For example "/images/a.png" parses with no host and is completed by
            // NetworkHelper.buildUrl, while a URL with a scheme and host is used unchanged.
            url = NetworkHelper.buildUrl(imageUrl);
        }

        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded resource on disk,
        // so later loads of the same URL can skip the network.
        final AppRequestBuilder<Drawable> builder = glideRequests.loadString(url)
                .placeholder(placeholderImage)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(transitionFactory))
                .centerCrop()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorImage);
        Intrinsics.checkNotNullExpressionValue(builder, "glideRequests.load(getAb\u2026gy.ALL).error(errorImage)");
        return builder;
    }

    public final void loadSized(Context context, String imageUrl, ImageView imageView, Drawable placeholderImage,
                                 int maxWidth, int maxHeight, View backgroundView) {
        Intrinsics.checkNotNullParameter(imageUrl, "url");

        // These holders start at 0 and are written by SizedImageListener when the resource is
        // ready; IntRef gives the listener mutable, shared ints.
        final IntRef intrinsicHeight = new IntRef();
        final IntRef intrinsicWidth = new IntRef();
        final IntRef outWidth = new IntRef();
        final IntRef outHeight = new IntRef();

        // for activities, only load the image while they're still alive
        if (!(context instanceof BaseActivity) || ((BaseActivity) context).isActivityAlive()) {
            final AppRequestManager glideRequests = GlideApp.with(context);
            Intrinsics.checkNotNullExpressionValue(glideRequests, "with(context)");

            ServiceLocator.getService(app.api.ImageLoader.class);
            // On an invalid URL any pending request on the view is cleared first, so a late result
            // cannot overwrite the placeholder shown next.
            if (!app.api.ImageLoader.isValidImageUrl(glideRequests, imageUrl)) {
                glideRequests.clear(imageView);
                imageView.setImageDrawable(placeholderImage);
                return;
            }

            // The placeholder doubles as the error drawable, so a failed load leaves the
            // placeholder visible.
            AppRequestBuilder<Drawable> builder = buildRequest(glideRequests, imageUrl, placeholderImage, placeholderImage);

            builder.listener(new SizedImageListener(intrinsicHeight, intrinsicWidth, maxWidth, outWidth, outHeight, maxHeight, this, imageView, backgroundView, context))
                    .applyOptions((new ti.h_2()).q(outHeight.element, outWidth.element))
                    .into(imageView);
        }
    }
}
