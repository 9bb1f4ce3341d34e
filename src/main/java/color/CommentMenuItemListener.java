package color;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.ui.binding.EventDetailsBinding;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

/**
 * The event details' comment menu closed: the dim goes away unless a dialog shows (as the screen's
 * other popups do).
 */
public final class CommentMenuItemListener implements PopupMenu.OnDismissListener {
    public final EventDetailsFragment fragment;

    public CommentMenuItemListener(EventDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        if (fragment.dialog == null) {
            EventDetailsBinding binding = fragment.binding;
            fragment.setViewVisibility(binding != null ? binding.dimView : null, View.GONE);
        }
    }
}
