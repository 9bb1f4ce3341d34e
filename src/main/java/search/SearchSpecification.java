/*
 * Immutable value object describing a user search: the query text, permission filters, search
 * types, result limit and user IDs to exclude. Defaults come from a bit-mask constructor, and
 * equals, hashCode and toString all cover the five fields.
 */
package search;

import androidx.lifecycle.y0_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSpecification {

    public final String query;
    public final String permissionFilters;
    public final String searchTypes;
    public final int limit;
    public final ArrayList<String> excludedUserIds;

    /**
     * Mask 31 sets all five default bits, giving an empty query, empty filters and types, a limit
     * of 50 and a new empty exclusion list.
     */
    public SearchSpecification() {
        this(null, null, 0, null, 31);
    }

    /**
     * Bit 1 replaces query with its default, bit 2 permissionFilters, bit 4 searchTypes, bit 8
     * limit and bit 16 excludedUserIds.
     */
    public SearchSpecification(String query, String searchTypes, int limit, ArrayList<String> excludedUserIds, int i) {
        this((i & 1) != 0 ? "" : query, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : searchTypes, (i & 8) != 0 ? 50 : limit, (i & 16) != 0 ? new ArrayList() : excludedUserIds);
    }

    @Override
    public final int hashCode() {
        int iA = y0_2.a(this.permissionFilters, this.query.hashCode() * 31, 31);
        return this.excludedUserIds.hashCode() + ((y0_2.a(this.searchTypes, iA, 31) + this.limit) * 31);
    }

    /**
     * Null is rejected for each string and for the list. The list is stored by reference, so later
     * changes to it alter both equality and the hash.
     */
    public SearchSpecification(String query, String permissionFilters, String searchTypes, int limit, ArrayList<String> excludedUserIds) {
        Intrinsics.checkNotNullParameter(query, "q");
        Intrinsics.checkNotNullParameter(permissionFilters, "permissionFilters");
        Intrinsics.checkNotNullParameter(searchTypes, "searchTypes");
        Intrinsics.checkNotNullParameter(excludedUserIds, "excludedUserIds");
        this.query = query;
        this.permissionFilters = permissionFilters;
        this.searchTypes = searchTypes;
        this.limit = limit;
        this.excludedUserIds = excludedUserIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SearchSpecification) {
            SearchSpecification searchSpecification = (SearchSpecification) obj;
            if (Intrinsics.areEqual(this.query, searchSpecification.query) && Intrinsics.areEqual(this.permissionFilters, searchSpecification.permissionFilters) && Intrinsics.areEqual(this.searchTypes, searchSpecification.searchTypes)) {
                // The limit is compared before the list, and the lists are compared by content
                // through equals.
                return this.limit != searchSpecification.limit ? false : Intrinsics.areEqual(this.excludedUserIds, searchSpecification.excludedUserIds);
            }
            return false;
        }
        return false;
    }

    public final String toString() {
        // The text label reads UserSearchSpecification, and the query is shown as q.
        return "UserSearchSpecification(q=" + this.query + ", permissionFilters=" + this.permissionFilters + ", searchTypes=" + this.searchTypes + ", limit=" + this.limit + ", excludedUserIds=" + this.excludedUserIds + ")";
    }
}
