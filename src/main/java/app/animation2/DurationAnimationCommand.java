package app.animation2;

import android.graphics.drawable.Drawable;

import drawables.FadeDrawable;

import result.ErrorResult;
import result.FeatureFlags;
import coil.request.SuccessResult;

public final class DurationAnimationCommand implements ActionCommand {

	public final DrawableHost target;
	public final FeatureFlags request;
	public final int durationMillis;
	public final boolean repeat;

	public DurationAnimationCommand(DrawableHost drawableHost, FeatureFlags featureFlags, int n, boolean z) {
		this.target = drawableHost;
		this.request = featureFlags;
		this.durationMillis = n;
		this.repeat = z;
		// Zero or negative durations are rejected when the command is built.
		if (n <= 0) {
			throw new IllegalArgumentException("durationMillis must be > 0.".toString());
		}
	}

	@Override
	public final void execute() {
		FeatureFlags featureFlags;
		boolean z;
		FadeDrawable fadeDrawable;
		DrawableHost drawableHost = this.target;
		Drawable placeholder = drawableHost.getPlaceholder();
		featureFlags = this.request;
		// The fifth argument is true unless the result is a SuccessResult whose placeholder is
		// cached.
		fadeDrawable = new FadeDrawable(placeholder, featureFlags.getDrawable(), featureFlags.getRequest().scale, this.durationMillis, !(featureFlags instanceof SuccessResult) || !((SuccessResult)featureFlags).isPlaceholderCached, this.repeat);
		if (featureFlags instanceof SuccessResult) {
			z = true;
		} else {
			z = false;
		}
		if (z) {
			drawableHost.onLoadStarted(fadeDrawable);
		} else if (featureFlags instanceof ErrorResult) {
			drawableHost.onLoadSucceeded(fadeDrawable);
		}
	}

	public static final class DurationFactory implements CommandFactory {

		public final int durationMillis;
		public final boolean repeat;

		public DurationFactory() {
			this(0, 3);
		}

		/**
		 * Bit 1 of n2 selects the 100 ms default; the no-arg constructor passes 3, which gives
		 * 100. repeat is always false here, whatever n2 holds.
		 */
		public DurationFactory(int n, int n2) {
			if ((n2 & 1) != 0) {
				n = 100;
			}
			this.durationMillis = n;
			this.repeat = false;
			boolean z = true;
			if (n <= 0) {
				z = false;
			}
			if (!z) {
				throw new IllegalArgumentException("durationMillis must be > 0.".toString());
			}
		}

		@Override
		public final ActionCommand create(DrawableHost drawableHost, FeatureFlags featureFlags) {
			int n;
			// Non-success results, and successes with dataSource 1, get no animation.
			if (!(featureFlags instanceof SuccessResult)) {
				return new ImmediateCommand(drawableHost, featureFlags);
			}
			n = ((SuccessResult)featureFlags).dataSource;
			if (n == 1) {
				return new ImmediateCommand(drawableHost, featureFlags);
			}
			return new DurationAnimationCommand(drawableHost, featureFlags, this.durationMillis, this.repeat);
		}

		@Override
		public final boolean equals(Object object) {
			boolean bl = true;
			if (this == object) {
				return true;
			}
			if (object instanceof DurationFactory) {
				DurationFactory durationFactory = (DurationFactory)object;
				if (this.durationMillis != durationFactory.durationMillis || this.repeat != durationFactory.repeat) {
					bl = false;
				}
				return bl;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int n = this.durationMillis;
			if (this.repeat) {
				// 1231 and 1237 are Boolean.hashCode for true and false; 100 ms without repeat
				// gives 4337.
				return n * 31 + 1231;
			}
			return n * 31 + 1237;
		}
	}
}
