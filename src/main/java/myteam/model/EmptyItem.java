/*
 * A placeholder list item with the fixed id "empty" whose content always counts as unchanged; a
 * null item passed to isContentSame throws.
 */
package myteam.model;

import adapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyItem implements Diffable {

    @Override
    public final String getId() {
        return "empty";
    }

    @Override
    public final boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        return true;
    }

}
