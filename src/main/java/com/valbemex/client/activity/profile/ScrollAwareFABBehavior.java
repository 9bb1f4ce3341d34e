/*
 * Floating action button behaviour whose layout and dependency callbacks leave the button alone:
 * layout is left to the parent, and changes or removal of dependent views never move it.
 */
package com.valbemex.client.activity.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Replaces the button's default behaviour callbacks with ones that do nothing.
public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {


    /**
     * CoordinatorLayout calls this when the behaviour is named in layout XML; both arguments are
     * ignored.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attributeSet) {
        super();
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View dependency) {
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, int axes) {
        // Returning false makes CoordinatorLayout lay out the button with its default placement.
        return false;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View target) {
    // False reports that the button's position or size did not change.
    return false;
    }

}
