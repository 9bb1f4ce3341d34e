package r3;

import android.view.MenuItem;

import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

/** Core's {@link MenuItemCompat} under the name the code uses: {@code bind} is {@code setActionProvider}. */
public final class MenuBinder {
    private MenuBinder() {
    }

    public static MenuItem bind(MenuItem item, ActionProvider provider) {
        return MenuItemCompat.setActionProvider(item, provider);
    }
}
