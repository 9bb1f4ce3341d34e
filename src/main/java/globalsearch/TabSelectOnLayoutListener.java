/*
 * One-shot layout listener that restores the tab and pager page stored in pagePosition the next
 * time the view is laid out.
 */
package globalsearch;

import android.view.View;

import app.ui.binding.GlobalSearchBinding;

import com.google.android.material.tabs.TabLayout;

import app.newsfeed5.ViewDestroyedState;

public final class TabSelectOnLayoutListener implements View.OnLayoutChangeListener {
    public final GlobalSearchBinding binding;
    public final ViewDestroyedState tabPosition;

    public TabSelectOnLayoutListener(GlobalSearchBinding globalSearchBinding, ViewDestroyedState viewDestroyedState) {
        this.binding = globalSearchBinding;
        this.tabPosition = viewDestroyedState;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the listener run only once, even if more layouts follow.
        view.removeOnLayoutChangeListener(this);
        TabLayout.Tab tab = this.binding.tabLayout.getTabAt(this.tabPosition.pagePosition);
        // An out-of-range position yields no tab, but the pager is still moved.
        if (tab != null) {
            tab.select();
        }
        this.binding.viewPager.setCurrentItem(this.tabPosition.pagePosition);
    }
}
