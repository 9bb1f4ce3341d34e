/*
 * Wraps an AppCompat Toolbar so a screen can set its title, background, navigation icon and menu
 * items through one object. The constructor styles the custom title view and installs one
 * navigation click listener. That listener forwards to navigationListener only while
 * navigationEnabled is true, so both can be changed at any time afterwards. showBackIcon and
 * showCloseIcon store the chosen style and color in iconStyle and iconColor, which
 * setNavigationVisible replays when the icon is shown again; both do nothing while iconsEnabled is
 * false.
 */
package com.valbemex.client.activity;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valbemex.client.R;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.ui.widgets.FontLoader;

public final class ToolbarHelper {
    public interface NavigationListener {
        void onNavigationClick(View v);
    }

    public final Toolbar toolbar;
    public final Resources resources;
    public final TextView titleView;
    // 1: close icon, 2: back icon
    public int iconStyle;
    /**
     * Receives navigation clicks from the listener set in the constructor; while null, clicks are
     * ignored.
     */
    public NavigationListener navigationListener;

    public int iconColor;
    /**
     * When false, navigation clicks are swallowed even though the icon stays visible.
     */
    public boolean navigationEnabled = true;
    /**
     * Gate checked by showBackIcon and showCloseIcon: after setNavigationVisible(false), later
     * show calls leave the icon removed until setNavigationVisible(true).
     */
    public boolean iconsEnabled = true;

    public ToolbarHelper(Toolbar toolbar, Resources resources) {
        this.resources = resources;
        this.toolbar = toolbar;
        iconStyle = 2;
        titleView = toolbar.findViewById(R.id.toolbar_title);
        FontLoader.applyTypeface(titleView, 7, resources.getAssets());

        toolbar.setNavigationOnClickListener(v -> {
            if (navigationListener != null && navigationEnabled) {
                navigationListener.onNavigationClick(v);
            }
        });
    }

    /**
     * Scans the toolbar's current menu by item id; returns null when the id is absent or no menu
     * has been inflated.
     */
    public final MenuItem findMenuItem(int id) {
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem it = toolbar.getMenu().getItem(i);
            if (it.getItemId() == id) return it;
        }
        return null;
    }

    /**
     * iconsEnabled is set before redrawing so the show methods are not blocked by their own gate;
     * with iconStyle 2 and a stored grey color, setNavigationVisible(true) restores the grey back
     * arrow.
     */
    public final void setNavigationVisible(boolean visible) {
        iconsEnabled = visible;
        if (visible) {
            if (iconStyle == 1) {
                showCloseIcon(iconColor);
            } else if (iconStyle == 2) {
                showBackIcon(iconColor);
            }
        } else {
            toolbar.setNavigationIcon(null);
        }
        iconsEnabled = visible;
    }

    public final void tintMenuIcon(int itemId, int color) {
        MenuItem item = findMenuItem(itemId);
        if (item != null) {
            // mutate gives this item its own drawable state, so the tint does not spread to other
            // users of the same icon resource.
            item.getIcon().mutate()
                    .setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public final void setMenuItemEnabled(int itemId, boolean enabled) {
        MenuItem item = findMenuItem(itemId);
        if (item != null) {
            item.setEnabled(enabled);
            // also grey out the icon to reinforce the disabled state
            Drawable icon = item.getIcon();
            if (icon != null) {
                // 255 is fully opaque and 127 about half, so a disabled icon draws at roughly 50%
                // alpha.
                icon.setAlpha(enabled ? 255 : 127);
            }
        }
    }

    public final void setMenuItemVisible(int itemId, boolean visible) {
        MenuItem item = findMenuItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    public final void showBackIcon(int iconColor) {
        if (!iconsEnabled) return;

        this.iconColor = iconColor;
        iconStyle = 2;
        // The drawable is fetched on each call and mutated before tinting, so tinting it leaves
        // the shared resource state unchanged.
        Drawable back = resources.getDrawable(R.drawable.arrow_back_icon);
        int color = this.iconColor;
        if (back != null) {
            back.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(back);
            toolbar.setNavigationContentDescription(R.string.back_toolbar);
        }
    }

    public final void showCloseIcon(int iconColor) {
        if (!iconsEnabled) return;

        this.iconColor = iconColor;
        iconStyle = 1;
        Drawable close = resources.getDrawable(R.drawable.ic_close);
        int color = this.iconColor;
        if (close != null) {
            close.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(close);
            toolbar.setNavigationContentDescription(R.string.close_button);
        }
    }

    public final void setTitle(int color, String title) {
        titleView.setText(title);
        titleView.setTextColor(color);
    }

    public final void setBackgroundColor(int color) {
        toolbar.setBackground(new ColorDrawable(color));
    }

    /**
     * Makes the given newsfeed filter (a module pk, "0" for my activity) the selected one: the
     * filter menu marks the stored choice.
     */
    public final void setSelectedTab(String filter) {
        // Only writes the preference; nothing on the toolbar itself changes here.
        MainApplication.setStringPref(PreferenceKeys.Key.FILTER, filter);
    }

    public final void inflateMenu(int menu, Toolbar.OnMenuItemClickListener menuCallback) {
        // Inflates only into an empty menu, so repeated calls neither duplicate items nor replace
        // the click listener set by the first call.
        if (toolbar.getMenu().size() == 0) {
            toolbar.inflateMenu(menu);
            toolbar.setOnMenuItemClickListener(menuCallback);
        }
    }
}
