/*
 * Menu entry wrapping the list of item entries. Equality and hashing are those of the list, so two
 * lists match only when they hold equal items in the same order.
 */
package app.menu.repository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuListSpecification extends BaseSpecification {
    public final List<MenuItemSpecification> menuItemsList;

    public MenuListSpecification(ArrayList menuItemsList) {
        // The list is stored as passed without a null check, and hashCode needs it non-null.
        this.menuItemsList = menuItemsList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuListSpecification)) {
            return false;
        }
        return Intrinsics.areEqual(this.menuItemsList, ((MenuListSpecification) obj).menuItemsList);
    }

    public final int hashCode() {
        return this.menuItemsList.hashCode();
    }

    public final String toString() {
        return "MenuListSpecification(menuItemsList=" + this.menuItemsList + ")";
    }
}
