/*
 * Wraps a Size chosen by the caller and hands back that same object from every size call, never
 * suspending. Equality and hash code follow the wrapped Size, so two resolvers built from equal
 * sizes are interchangeable.
 */
package app.layout.sizing;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns an explicit, unchanging {@link Size}.
 */
public final class FixedSizeResolver implements SizeResolver {
	public final Size size;

	public FixedSizeResolver(Size size) {
		this.size = size;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		return other instanceof FixedSizeResolver && Intrinsics.areEqual(size,
		                                                                 ((FixedSizeResolver) other).size);
	}

	@Override
	public final int hashCode() {
		return size.hashCode();
	}

	@Override
	public final Object size(Continuation sizecontinuation) {
		return size;
	}
}
