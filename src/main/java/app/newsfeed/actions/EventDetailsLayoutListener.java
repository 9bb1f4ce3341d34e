package app.newsfeed.actions;

import android.view.View;
import android.view.ViewTreeObserver;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

/**
 * Runs the event details screen's layout check once, on the first layout after a new list is
 * shown, then removes itself; the screen's own listener keeps running only while the comment
 * input has focus.
 */
public final class EventDetailsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EventDetailsFragment fragment;

    public EventDetailsLayoutListener(EventDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.binding != null) {
            View root = fragment.binding.root;
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            fragment.onGlobalLayout();
        }
    }
}
