/*
 * Holds a Toolbar as the root and a second Toolbar field. The constructor takes them separately,
 * so one toolbar may be passed twice.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final Toolbar root;
    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar toolbar, Toolbar toolbar2) {
        this.root = toolbar;
        this.toolbar = toolbar2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
