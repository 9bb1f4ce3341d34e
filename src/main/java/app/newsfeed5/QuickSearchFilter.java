/*
 * Describes one quick search filter by id, display name and GlobalSearchResultType. Equality and
 * hash code use all three fields, so filters that differ only in name are distinct.
 */
package app.newsfeed5;

import com.valbemex.client.graphql.type.GlobalSearchResultType;
import kotlin.jvm.internal.Intrinsics;

public final class QuickSearchFilter {

    /**
     * Empty id and name with type UNKNOWN__, built with the constructor's id, type, name argument
     * order.
     */
    public static final QuickSearchFilter DEFAULT = new QuickSearchFilter( "", GlobalSearchResultType.UNKNOWN__, "");

    public final String filterId;
    public final String filterName;
    public final GlobalSearchResultType filterType;

    /**
     * Arguments run id, type, name, while the fields and toString list name before type; callers
     * must keep this order. All three are null-checked.
     */
    public QuickSearchFilter(String filterId,  GlobalSearchResultType filterType, String filterName) {
        Intrinsics.checkNotNullParameter(filterId, "id");
        Intrinsics.checkNotNullParameter(filterName, "name");
        Intrinsics.checkNotNullParameter(filterType, "type");
        this.filterId = filterId;
        this.filterName = filterName;
        this.filterType = filterType;
    }

    public int hashCode() {
        // Folds id, name and type with multiplier 31; for example, with id and name both empty
        // (hash 0 each) the result is just the type's hash.
        return (((this.filterId.hashCode() * 31) + this.filterName.hashCode()) * 31) + this.filterType.hashCode();
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuickSearchFilter)) {
            return false;
        } else {
            QuickSearchFilter other2 = (QuickSearchFilter) other;
            if (!Intrinsics.areEqual(this.filterId, other2.filterId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.filterName, other2.filterName)) {
                return false;
            } else {
                return this.filterType == other2.filterType;
            }
        }
    }

    public String toString() {
        return "QuickSearchFilter(id=" + this.filterId + ", name=" + this.filterName + ", type=" + this.filterType + ")";
    }
}
