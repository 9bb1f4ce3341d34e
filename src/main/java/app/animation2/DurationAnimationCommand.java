/*
 * Crossfades from the host's placeholder to a loaded image result and reports it through the
 * host's success or failure callback. DurationFactory decides per result whether to fade or to
 * hand the result over at once through ImmediateCommand.
 */
package app.animation2;

import android.graphics.drawable.Drawable;

import coil.drawable.CrossfadeDrawable;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class DurationAnimationCommand implements ActionCommand {

	public final DrawableHost target;
	public final ImageResult request;
	public final int durationMillis;
	public final boolean repeat;

	public DurationAnimationCommand(DrawableHost drawableHost, ImageResult featureFlags, int n, boolean z) {
		this.target = drawableHost;
		this.request = featureFlags;
		this.durationMillis = n;
		this.repeat = z;
		// A zero or negative duration makes construction throw.
		if (n <= 0) {
			throw new IllegalArgumentException("durationMillis must be > 0.".toString());
		}
	}

	@Override
	public final void execute() {
		ImageResult featureFlags;
		boolean z;
		CrossfadeDrawable fadeDrawable;
		DrawableHost drawableHost = this.target;
		Drawable placeholder = drawableHost.getPlaceholder();
		featureFlags = this.request;
		// The fifth argument is false only for a success whose placeholder was cached; errors and
		// other results pass true.
		fadeDrawable = new CrossfadeDrawable(placeholder, featureFlags.getDrawable(), featureFlags.getRequest().getScale(), this.durationMillis, !(featureFlags instanceof SuccessResult) || !((SuccessResult)featureFlags).isPlaceholderCached(), this.repeat);
		if (featureFlags instanceof SuccessResult) {
			z = true;
		} else {
			z = false;
		}
		// The crossfade is built for every result, but results that are neither success nor error
		// are never delivered.
		if (z) {
			drawableHost.onLoadSucceeded(fadeDrawable);
		} else if (featureFlags instanceof ErrorResult) {
			drawableHost.onLoadFailed(fadeDrawable);
		}
	}

	public static final class DurationFactory implements CommandFactory {

		public final int durationMillis;
		public final boolean repeat;

		public DurationFactory() {
			// Bit 1 set in the second argument selects the default, so this gives 100 ms.
			this(0, 3);
		}

		public DurationFactory(int n, int n2) {
			// Bit 1 replaces any given duration with 100: (250, 1) gives 100, (250, 0) gives 250,
			// and (0, 0) throws.
			if ((n2 & 1) != 0) {
				n = 100;
			}
			this.durationMillis = n;
			// This constructor always sets repeat to false.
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
		public final ActionCommand create(DrawableHost drawableHost, ImageResult featureFlags) {
			int n;
			// Non-success results, and successes from the memory cache (dataSource 1, R8's ordinal + 1), get no animation.
			if (!(featureFlags instanceof SuccessResult)) {
				return new ImmediateCommand(drawableHost, featureFlags);
			}
			n = ((SuccessResult)featureFlags).getDataSource().ordinal() + 1;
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
				// 1231 and 1237 are the values Boolean.hashCode uses for true and false, so 100 ms
				// without repeat hashes to 4337.
				return n * 31 + 1231;
			}
			return n * 31 + 1237;
		}
	}
}
