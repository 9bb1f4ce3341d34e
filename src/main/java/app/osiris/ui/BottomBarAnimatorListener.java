/*
 * Toggles a bottom navigation view's visibility around an animation. For an entrance it becomes
 * visible as the animation starts; for an exit it leaves the layout when the animation ends.
 * Cancel and repeat only check their argument.
 */
package app.osiris.ui;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarAnimatorListener implements Animator.AnimatorListener {

    public final boolean animateIn;
    public final View view;

    public BottomBarAnimatorListener(BottomNavigationView view, boolean animateIn) {
        this.animateIn = animateIn;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Showing at the start keeps the entering bar visible for the whole animation.
        if (animateIn)
            view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Hiding only at the end keeps the leaving bar on screen while it animates out. GONE also
        // frees its layout space.
        if (!animateIn)
            view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public final void onAnimationRepeat(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
