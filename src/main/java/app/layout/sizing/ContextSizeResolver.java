/*
 * Answers a size request at once, without suspending, with a square Size whose sides both equal
 * the larger of the display's pixel width and height. Two resolvers are equal, and hash alike,
 * when their contexts are equal.
 */
package app.layout.sizing;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the size based on the maximum screen dimensions.
 */
public final class ContextSizeResolver implements SizeResolver {
	public final Context context;

	public ContextSizeResolver(Context context) {
		this.context = context;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		return other instanceof ContextSizeResolver && Intrinsics.areEqual(context,
		                                                                   ((ContextSizeResolver) other).context);
	}

	@Override
	public final int hashCode() {
		return context.hashCode();
	}

	@Override
	public final Object size(Continuation sizecontinuation) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// For a 1080 by 2340 display this is 2340, so both width and height become Pixels(2340); a
		// zero result would make the Pixels constructor throw.
		int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
		Dimension measurer = new Dimension.Pixels(max);
		return new Size(measurer, measurer);
	}
}
