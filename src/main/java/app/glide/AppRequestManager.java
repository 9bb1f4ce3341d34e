/*
 * Builds requests as AppRequestBuilder: as constructs one directly, and asDrawable, asBitmap and
 * the load overloads call the inherited methods and cast their results to it. setRequestOptions
 * ensures the stored default options are of type AppRequestOptions.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
	public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}
	public final AppRequestBuilder<Drawable> loadString(String fileOrHttpUrl) {
		// Starts a Drawable request and loads the string through the builder's String overload;
		// the cast depends on asDrawable producing an AppRequestBuilder.
		return (AppRequestBuilder) asDrawable().load(fileOrHttpUrl);
	}
	@Override
	public final AppRequestBuilder<Drawable> load(Object model) {
		return (AppRequestBuilder) super.load(model);
	}
	@Override public final RequestBuilder as(Class resourceClass) {
		// The only place in the shown code where an AppRequestBuilder is constructed; the other
		// casts in this class rely on requests being created here.
		return new AppRequestBuilder<>(glide, this, resourceClass, context);
	}
	@Override public final RequestBuilder asDrawable() {
		return (AppRequestBuilder) super.asDrawable();
	}
	@Override public final RequestBuilder asBitmap() {
		return (AppRequestBuilder) super.asBitmap();
	}
	@Override public final RequestBuilder load(Drawable model) {
		return (AppRequestBuilder) super.load(model);
	}
	@Override public final RequestBuilder load(Integer model) {
		return (AppRequestBuilder) super.load(model);
	}
	@Override
	public final void setRequestOptions(RequestOptions requestOptions) {
		// Options of any other type are first copied into a new AppRequestOptions.
		if (requestOptions instanceof AppRequestOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			// Either branch hands the superclass an AppRequestOptions, since apply on this
			// subclass returns that type.
			super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
		}
	}
}
