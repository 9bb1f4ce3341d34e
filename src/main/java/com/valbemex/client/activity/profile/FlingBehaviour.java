/*
 * Records the vertical direction of the latest nested pre-scroll, and makes each nested fling
 * agree with it before the standard app bar handling runs. onNestedPreScroll stores the direction
 * in scrollingDown. onNestedFling reads that flag and, if the fling velocity points the other way,
 * flips its sign before passing it to the superclass. Until a first pre-scroll arrives, the flag
 * is false.
 */
package com.valbemex.client.activity.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehaviour extends AppBarLayout.Behavior {
    /**
     * True when the last pre-scroll delta was positive; a zero or negative delta leaves it false.
     */
    public boolean scrollingDown;

    public FlingBehaviour() {}

    @Override
    public final boolean onNestedFling(CoordinatorLayout parent, AppBarLayout coordinatorLayout, View child, float velocityX, float velocityY, boolean consumed) {
        AppBarLayout appBarLayout = (AppBarLayout) coordinatorLayout;
        // Flip the velocity when it runs against the last scroll direction
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            // Example: with scrollingDown true and velocityY -800, the fling goes on as 800; a
            // velocity of 0 is never flipped.
            velocityY = velocityY * -1;
        }
        if (child instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) child;
            final View firstChild = recyclerView.getChildAt(0);
            recyclerView.getChildAdapterPosition(firstChild);
        }
        // The superclass gets the possibly flipped velocity, so the app bar's fling follows the
        // last scroll direction.
        return super.onNestedFling(parent, appBarLayout, child, velocityX, velocityY, consumed);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout coordinatorLayout, View target, int dx, int state, int[] consumed, int type) {
        super.onNestedPreScroll(parent, coordinatorLayout, target, dx, state, consumed, type);
        AppBarLayout appBarLayout = (AppBarLayout) coordinatorLayout;
        // state holds the vertical delta dy; a value above zero counts as scrolling down.
        this.scrollingDown = state > 0;
    }

    /**
     * CoordinatorLayout uses this two-argument constructor when the behaviour is named in a layout
     * attribute.
     */
    public FlingBehaviour(Context context, AttributeSet set) {
        super(context, set);
    }
}
