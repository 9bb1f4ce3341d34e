package r3;

import android.view.MenuItem;

import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

/** Core's {@link MenuItemCompat} under its minified name: {@code a} is {@code setActionProvider}. */
public final class v_2 {
    private v_2() {
    }

    public static MenuItem a(MenuItem item, ActionProvider provider) {
        return MenuItemCompat.setActionProvider(item, provider);
    }
}
