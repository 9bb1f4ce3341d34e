/*
 * An immutable snapshot of a paged celebrations list: the loading flag, the items loaded, the
 * current page, whether the last page was reached and a total count. Value equality and hashing
 * cover all five fields. Changes are made by building a new state, as withLoading does for the
 * loading flag.
 */
package celebrations;

import celebration.CelebrationItemData;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationState {
	public final boolean isLoading;
	public final List<CelebrationItemData> items;
	public final int currentPage;
	public final boolean isLastPage;
	public final int totalItems;

	public PaginationState(boolean isLoading, List<CelebrationItemData> items, int currentPage, boolean isLastPage, int totalItems) {
		this.isLoading = isLoading;
		this.items = items;
		this.currentPage = currentPage;
		this.isLastPage = isLastPage;
		this.totalItems = totalItems;
	}

	// The argument is ignored; every field takes its default
	public PaginationState(int defaults) {
		// Defaults: not loading, an empty list, page 1, not the last page and a total of 0.
		this(false, (List) EmptyList.INSTANCE, 1, false, 0);
	}

	public PaginationState() {
		this(0);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PaginationState)) return false;

		PaginationState paginationState = (PaginationState) obj;
		if (isLoading != paginationState.isLoading) return false;
		if (!Intrinsics.areEqual(items, paginationState.items)) return false;
		if (currentPage != paginationState.currentPage) return false;
		if (isLastPage != paginationState.isLastPage) return false;
		return totalItems == paginationState.totalItems;
	}

	@Override
	public int hashCode() {
		// Uses the same field order as equals. For the default state the empty list hashes to 1,
		// and the result is 30752.
		return (((((((isLoading ? 1 : 0) * 31) + items.hashCode()) * 31) + currentPage) * 31) + (isLastPage ? 1 : 0)) * 31 + totalItems;
	}

	@Override
	public String toString() {
		return "PaginationState(isLoading=" + isLoading + ", items=" + items + ", currentPage=" + currentPage + ", isLastPage=" + isLastPage + ", totalItems=" + totalItems + ")";
	}

	/** This state with only isLoading changed. */
	public PaginationState withLoading(boolean isLoading) {
		return withLoading(this, isLoading);
	}

	public static PaginationState withLoading(PaginationState state, boolean isLoading) {
		// The items list is passed by reference, so the new state shares it with the old one.
		return new PaginationState(isLoading, state.items, state.currentPage, state.isLastPage, state.totalItems);
	}
}
