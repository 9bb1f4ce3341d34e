package app.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BaseFragment;

import app.analytics.Logger;
import app.di2.MainApplication;
import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import app.member2.CurrentMember;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import com.android.volley.Response;
import net.sydalor.ApiResponse;
import glideapp.GlideRequestFactory;
import util.ColorUtils;

/** A service class for fetching images from the network and loading them into image views */
public final class ImageLoader extends PromoProduct {

    /** Create a checked request to load the given image URL in to the given imageview. */
    public final void loadImage(Context context, String imageUrl, ImageView imageView,
                          Drawable placeholder, Drawable errorDrawable, boolean fitImage) {
        // A context that is not a BaseActivity only has to be non-null; the liveness check applies
        // to BaseActivity alone.
        if (context == null ||
                (context instanceof BaseActivity && !((BaseActivity)context).isActivityAlive())) {
            Logger.logInfoWithTag("wd.l", "context is null or cannot do UI operations");
            return;
        }
        // set image scale type
        if (fitImage) {
            // The crop is set before loading, because ImageFitListener may later switch wide
            // images to FIT_CENTER.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // load image, or if it cannot be loaded, load placeholder
        final AppRequestManager requestManager = GlideRequestFactory.forContext(context);
        // An invalid URL shows the placeholder and returns before any image request is built.
        if (!isValidImageUrl(requestManager, imageUrl)) {
            requestManager.clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        // Without an error drawable, the placeholder is also shown on failure.
        if (errorDrawable == null) errorDrawable = placeholder;
        if (fitImage) {
            // The fit listener is attached only when fitImage is set, so non-fitted images keep
            // their scale type.
            buildImageRequest(requestManager, imageUrl, placeholder, errorDrawable)
                    .listener(new ImageFitListener(imageView))
                    .into(imageView);
        } else {
            buildImageRequest(requestManager, imageUrl, placeholder, errorDrawable)
                    .into(imageView);
        }
    }

    /** Load the given image URL without fitting the image */
    public final void loadImageDefault(Context context, String imageUrl, ImageView imageView,
                                 Drawable placeholder, Drawable errorDrawable) {
        loadImage(context, imageUrl, imageView, placeholder, errorDrawable, false);
    }

    /** Load a local image file (a picked image not uploaded yet) in to the given imageview. */
    public final void loadLocalImage(Context context, java.io.File file, ImageView imageView) {
        GlideRequestFactory.forContext(context).load(file).into(imageView);
    }

    /** Create a checked request to load the given image URL in to the given imageview for the given fragment. */
    public final void loadImageForFragment(BaseFragment fragment, String imageUrl, ImageView imageView,
                                     Drawable placeholder, Drawable errorDrawable, boolean fitImage) {
        // Same flow as loadImage, but it is bound to the fragment and gated on
        // fragment.isActive().
        if (fragment == null || !fragment.isActive()) {
            Logger.logInfoWithTag("wd.l", "fragment is null or fragment cannot do UI operations");
            return;
        }
        // set image scale type
        if (fitImage) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // load image, or if it cannot be loaded, load placeholder
        final AppRequestManager requestManager = GlideRequestFactory.forFragment(fragment);
        if (!isValidImageUrl(requestManager, imageUrl)) {
            requestManager.clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        if (errorDrawable == null) errorDrawable = placeholder;
        if (fitImage) {
            buildImageRequest(requestManager, imageUrl, placeholder, errorDrawable)
                    .listener(new FragmentImageFitListener(imageView))
                    .into(imageView);
        } else {
            buildImageRequest(requestManager, imageUrl, placeholder, errorDrawable)
                    .into(imageView);
        }
    }

    /** Determine if an image can be requested: a request manager must be given, and the URL must
     * have a path (or, without one, be itself) that is neither empty nor the root. */
    public static boolean isValidImageUrl(AppRequestManager requestManager, String imageUrl) {
        boolean result = requestManager != null;
        if (result && !TextUtils.isEmpty(imageUrl)) {
            // 1.) not null
            Uri uri = Uri.parse(imageUrl);
            result = uri != null;
            // 2.) valid path specified
            if (result) {
                String pathOrAuthority = uri.getPath();
                // For an opaque URI such as "mailto:x" the path is null, so the whole string is
                // checked instead.
                if (pathOrAuthority == null) pathOrAuthority = imageUrl;
                result = pathOrAuthority.length() > 0 && !"/".equals(pathOrAuthority);
            }
        } else result = false;
        return result;
    }

    /** Create a cross-fading image request with placeholder and error drawables. URLs without
     * a host are resolved against the server. The current user's profile and profile background
     * images get a signature that includes the profile image modified date, so a changed image
     * is not served from the cache. */
    public final AppRequestBuilder<Drawable> buildImageRequest(AppRequestManager requestManager,
                                                       String imageUrl, Drawable placeholder, Drawable errorDrawable) {
        final vi.a_2 options = new vi.a_2(300, true);
        final CurrentMember settings = MainApplication.settings;
        // Exact string equality with the stored profile or profile background URL; any other URL
        // is cached by URL alone.
        final boolean isProfileImage = (settings.getProfileImageUrl() != null && settings.getProfileImageUrl().equals(imageUrl))
                || (settings.getString("profileBackgroundImageUrl", false, true) != null &&
                settings.getString("profileBackgroundImageUrl", false, true).equals(imageUrl));
        // determine if we need to build the full URL:
        Uri imageUri = Uri.parse(imageUrl);
        String requestUrl = imageUrl;
        // A URL without a host, such as "/images/a.png", is made absolute with
        // NetworkHelper.buildUrl. Absolute URLs are used as they are.
        if (imageUri == null || TextUtils.isEmpty(imageUri.getHost())) requestUrl = NetworkHelper.buildUrl(imageUrl);
        AppRequestBuilder<Drawable> request = requestManager.loadString(requestUrl)
                .placeholder(placeholder)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(options))
                .centerCrop()
                .error(errorDrawable);
        if (isProfileImage) {
            // The signature is the image URL followed by profileImageModifiedDate. A new date
            // gives a new cache key even when the URL is unchanged.
            request = request.signature(new com.bumptech.glide.signature.ObjectKey(ColorUtils.newBuilder(imageUrl)
                    .append(settings.getString("profileImageModifiedDate", false, true))
                    .toString()));
        }
        return request;
    }

    /** Requests one page of the image search for the query (the same search the recognition GIFs use). */
    public final void getImagesForQuery(RequestDispatcher dispatcher, Response.Listener<ApiResponse> listener,
                                        ErrorHandler errorHandler, int page, int pageSize, String query) {
        if (!NetworkHelper.validateRequest(dispatcher, listener, errorHandler)) {
            return;
        }
        String url = Uri.parse(NetworkHelper.buildUrl("/api/v5/image-search")).buildUpon()
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("pageSize", String.valueOf(pageSize))
                .appendQueryParameter("q", query)
                .build().toString();
        dispatcher.enqueue(new ApiRequest(0, url, null, listener, errorHandler));
    }
}
