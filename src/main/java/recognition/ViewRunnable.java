package recognition;

import app.analytics.ViewUtils;
import app.ui.binding.ProgressStatusBinding;

import com.valbemex.client.osiris.contentflagging.ui.EventReportFragment;

/**
 * A runnable that a screen posts to a view, R8-merged with others under one class; kind tells
 * which: 4 puts the event report screen's cursor in its text field and opens the keyboard, once
 * the field is attached (the PFA report screen's runnable does the same for its field).
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            EventReportFragment fragment = (EventReportFragment) target;
            // The binding is null once the view is gone; the keyboard call then gets null and
            // does nothing.
            ProgressStatusBinding binding = fragment.binding;
            if (binding != null) {
                binding.editField.requestFocus();
            }
            ViewUtils.showKeyboard(fragment.getActivity(), binding != null ? binding.editField : null);
        }
    }
}
