/*
 * Holds paging data for a product listing: the item and page totals, the current page and its
 * size, and three string references. EMPTY provides a shared instance with every count zero.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsPagingInfo {
    public final String first;
    public final String last;
    public final int page;
    public final int pageSize;
    public final String self;
    public final int totalItems;
    public final int totalPages;
    /**
     * Set once by the static initializer when the class loads, so it is never null when read.
     */
    public static final app.shop.model.ProductsPagingInfo EMPTY;

    /**
     * The four counts come first in the parameter order, before the three strings.
     */
    public ProductsPagingInfo(int totalItems, int totalPages, int page, int pageSize, String self, String first, String last) {
        super();
        this.totalItems = totalItems;
        this.totalPages = totalPages;
        this.page = page;
        this.pageSize = pageSize;
        this.self = self;
        this.first = first;
        this.last = last;
    }

    @Override
    public final int hashCode() {
        // The ints are folded in directly; a page of 2 with every other count 0 contributes 2 * 31
        // * 31 * 31 * 31 before the strings are added. self, first and last are dereferenced
        // without null checks.
        int result = (((this.totalItems * 31 + this.totalPages) * 31 + this.page) * 31 + this.pageSize) * 31;
        return ((result + this.self.hashCode()) * 31 + this.first.hashCode()) * 31 + this.last.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductsPagingInfo(totalItems=" + this.totalItems + ", totalPages=" + this.totalPages + ", page=" + this.page + ", pageSize=" + this.pageSize + ", self=" + this.self + ", first=" + this.first + ", last=" + this.last + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductsPagingInfo)) {
            return false;
        } else {
            ProductsPagingInfo other = (ProductsPagingInfo) object;
            // Compares the four counts first, then the strings null-safely, returning false at the
            // first mismatch.
            if (this.totalItems != other.totalItems) {
                return false;
            } else if (this.totalPages != other.totalPages) {
                return false;
            } else if (this.page != other.page) {
                return false;
            } else if (this.pageSize != other.pageSize) {
                return false;
            } else if (!Intrinsics.areEqual(this.self, other.self)) {
                return false;
            } else if (!Intrinsics.areEqual(this.first, other.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.last, other.last);
            }
        }
    }

    static {
        // Any instance built from these same values equals EMPTY, so test for it with equals
        // rather than ==.
        EMPTY = new app.shop.model.ProductsPagingInfo(0, 0, 0, 0, "", "", "");
    }
}
