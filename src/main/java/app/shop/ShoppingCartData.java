/*
 * Holds the count shown on the shopping cart badge, which defaults to 0.
 */
package app.shop;

import app.celebration.ui.CelebrationLogger;

public final class ShoppingCartData {
    public final int badgeSize;

    public ShoppingCartData(int badgeSize) {
        this.badgeSize = badgeSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingCartData) || this.badgeSize != ((ShoppingCartData) obj).badgeSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The count is its own hash, which stays consistent with equals comparing only that int.
        return this.badgeSize;
    }

    @Override
    public final String toString() {
        return CelebrationLogger.appendValue(new StringBuilder("ShoppingCartData(badgeSize="), this.badgeSize, ")");
    }

    public ShoppingCartData() {
        this(0);
    }
}
