/*
 * Immutable list item for a diffing adapter, holding an about-me text and whether that text can be
 * edited. getId keys the item by its description, so two items with the same text count as the
 * same entry. isContentSame and equals both compare the text and the editable flag.
 */
package app.profile;

import adapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUserItem implements Diffable {
    public final String description;
    public final boolean isEditable;

    @Override // adapter.Diffable
    public String getId() {
        return this.description;
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object obj) {
        // A null argument is rejected before the type test runs.
        Intrinsics.checkNotNullParameter(obj, "item");
        if (obj instanceof AboutUserItem) {
            AboutUserItem aboutUserItem = (AboutUserItem) obj;
            if (Intrinsics.areEqual(this.description, aboutUserItem.description) && this.isEditable == aboutUserItem.isEditable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutUserItem)) {
            return false;
        }
        AboutUserItem aboutUserItem = (AboutUserItem) obj;
        return Intrinsics.areEqual(this.description, aboutUserItem.description) && this.isEditable == aboutUserItem.isEditable;
    }

    @Override
    public int hashCode() {
        // The two fields are folded with multiplier 31, matching equals. For example, a
        // description hashing to 10 with isEditable true gives 10*31+1 = 311.
        return (this.description.hashCode() * 31) + (this.isEditable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AboutUser(description=" + this.description + ", isEditable=" + this.isEditable + ")";
    }

    public AboutUserItem(String description, boolean isEditable) {
        // A null description is refused here, which lets hashCode call description.hashCode()
        // without its own null check.
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        this.isEditable = isEditable;
    }
}
