/*
 * Supplies images to Html text rendered into a TextView. getDrawable returns a transparent
 * placeholder at once. When the view and its context are still usable, it also starts an image
 * request whose result goes into a DrawableTextTarget built on the same view.
 */
package app.glide;

import app.analytics.Logger;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import app.api.DrawableTextTarget;
import app.api.ImageLoader;
import app.api.ServiceLocator;

import com.valbemex.client.activity.BaseActivity;
import com.bumptech.glide.RequestBuilder;


import java.lang.ref.WeakReference;

public final class HtmlImageGetter implements Html.ImageGetter {
	/**
	 * Held weakly so a pending getter does not keep the TextView alive; once the view is
	 * collected, getDrawable only returns the placeholder.
	 */
	public final WeakReference<TextView> viewRef;
	public HtmlImageGetter(TextView view) {
		this.viewRef = new WeakReference<>(view);
	}
	@Override public final Drawable getDrawable(String imageUrl) {
		final TextView view = viewRef.get();
		if (view != null) {
			final ImageLoader imageLoader = ServiceLocator.getService(ImageLoader.class);
			final Context context = view.getContext();
			// A context that is a BaseActivity must report isActivityAlive; any other non-null
			// context passes.
			if (context != null && (!(context instanceof BaseActivity) || ((BaseActivity) context).isActivityAlive())) {
				final AppRequestManager requestManager = GlideApp.with(context);
				// An invalid URL starts no request and leaves only the placeholder.
				if (ImageLoader.isValidImageUrl(requestManager, imageUrl)) {
					final DrawableTextTarget target = new DrawableTextTarget(view);
					final RequestBuilder request = imageLoader.buildImageRequest(requestManager, imageUrl, null, null);
					request.into(target);
				}
			} else {
				Logger.logInfoWithTag("wd.l", "context is null or context cannot do UI operations");
			}
		}
		return new ColorDrawable(0);
	}
}
