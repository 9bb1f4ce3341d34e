package compat;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

/** Adapter: androidx.core's MenuItemCompat under an invented name. */
public final class MenuItemHelper {
    private MenuItemHelper() {
    }

    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        MenuItemCompat.setContentDescription(item, contentDescription);
    }
}
