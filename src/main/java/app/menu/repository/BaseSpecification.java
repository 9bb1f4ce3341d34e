/*
 * Shared Diffable base for menu entries: the id is always the empty string, and isContentSame
 * rejects null and otherwise returns false.
 */
package app.menu.repository;

import adapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSpecification implements Diffable {
    public final String getId() {
        return "";
    }

    public final boolean isContentSame(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }
}
