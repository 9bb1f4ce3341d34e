/*
 * Menu entry holding a display name, an int icon and an int-coded item type, with equality,
 * hashing and a text form over the three. It inherits the empty id and the always-false content
 * check from BaseSpecification.
 */
package app.menu.repository;

import builders.BuilderUtils;

import checks.ParameterChecks;

import events.EventTypes;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemSpecification extends BaseSpecification {
    public final int icon;
    public final String itemName;
    public final int menuItemType;

    public MenuItemSpecification(String itemName, int icon, int menuItemType) {
        // menuItemType is an enum stored as an int
        ParameterChecks.checkNotNull(menuItemType, "menuItemType");
        // itemName is not checked and may be null; equals and hashCode both handle that.
        this.itemName = itemName;
        this.icon = icon;
        this.menuItemType = menuItemType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemSpecification)) {
            return false;
        }
        MenuItemSpecification menuItemSpecification = (MenuItemSpecification) obj;
        if (!Intrinsics.areEqual(this.itemName, menuItemSpecification.itemName)) {
            return false;
        }
        if (this.icon != menuItemSpecification.icon) {
            return false;
        }
        return this.menuItemType == menuItemSpecification.menuItemType;
    }

    public final int hashCode() {
        // The name seeds the hash (0 if null), the icon is added and the sum multiplied by 31,
        // then the type's value from EventTypes.hashOf is added. For example, a null name, icon 2
        // and type value 5 give 2*31+5 = 67.
        return EventTypes.hashOf(this.menuItemType) + ((((this.itemName == null ? 0 : this.itemName.hashCode()) * 31) + this.icon) * 31);
    }

    public final String toString() {
        // The type is printed through BuilderUtils.menuItemTypeName rather than as its int.
        return "MenuItemSpecification(itemName=" + this.itemName + ", icon=" + this.icon + ", menuItemType=" + BuilderUtils.menuItemTypeName(this.menuItemType) + ")";
    }
}
