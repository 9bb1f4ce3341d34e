/*
 * Ties the event details fragment's global-layout listening to the focus of the watched view. When
 * the view gains focus, the fragment is added as a global layout listener on the binding root's
 * ViewTreeObserver. When focus is lost, it is removed.
 */
package app.newsfeed.actions;

import android.view.View;
import android.view.ViewTreeObserver;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import app.ui.binding.EventDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EventFocusLayoutListener implements View.OnFocusChangeListener {
    public final EventDetailsFragment fragment;

    public EventFocusLayoutListener(EventDetailsFragment eventDetailsFragment) {
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int DEFAULT_CODE = EventDetailsFragment.DEFAULT_CODE;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(eventDetailsFragment, "this$0");
        EventDetailsBinding binding = eventDetailsFragment.binding;
        // The binding, its root and the observer are each null-checked. A focus change after the
        // binding is cleared therefore does nothing instead of throwing.
        if (binding != null) {
            View root = binding.root;
            if (root != null) {
                ViewTreeObserver viewTreeObserver = root.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removal passes the same fragment instance that was added, so layout
                    // callbacks stop once focus leaves the view.
                    if (hasFocus) {
                        viewTreeObserver.addOnGlobalLayoutListener(eventDetailsFragment);
                    } else {
                        viewTreeObserver.removeOnGlobalLayoutListener(eventDetailsFragment);
                    }
                }
            }
        }
    }
}
