/*
 * Hands an image result's drawable straight to the host with no animation, and supplies a factory
 * that always makes such commands.
 */
package app.animation2;

import app.drawable.DrawableLoadCallback;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class ImmediateCommand implements ActionCommand {

	public final DrawableHost target;
	public final ImageResult request;

	public ImmediateCommand(DrawableHost drawableHost, ImageResult featureFlags) {
		this.target = drawableHost;
		this.request = featureFlags;
	}

	@Override
	public final void execute() {
		ImageResult featureFlags = this.request;
		boolean z = featureFlags instanceof SuccessResult;
		DrawableLoadCallback drawableLoadCallback = this.target;
		// Success drawables go to onLoadSucceeded and error drawables to onLoadFailed; any other
		// result type is dropped.
		if (z) {
			drawableLoadCallback.onLoadSucceeded(((SuccessResult)featureFlags).getDrawable());
		} else if (featureFlags instanceof ErrorResult) {
			drawableLoadCallback.onLoadFailed(featureFlags.getDrawable());
		}
	}

	public static final class ImmediateFactory implements CommandFactory {

		@Override
		public final ActionCommand create(DrawableHost drawableHost, ImageResult featureFlags) {
			return new ImmediateCommand(drawableHost, featureFlags);
		}

		@Override
		public final boolean equals(Object obj) {
			// All instances are equal, and hashCode uses the class, so equal factories hash alike.
			return obj instanceof ImmediateFactory;
		}

		@Override
		public final int hashCode() {
			return ImmediateFactory.class.hashCode();
		}
	}
}
