package keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a root view's layout for the soft keyboard: when the visible part of the window
 * shrinks by more than a quarter of the root's height the keyboard counts as shown. The
 * listener hears only changes, with true while the keyboard is hidden.
 */
public final class KeyboardObserver {
    public final View rootView;
    public final Listener listener;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public Boolean keyboardHidden;

    public KeyboardObserver(View rootView, Listener listener) {
        this.rootView = rootView;
        this.listener = listener;
        this.globalLayoutListener = this::onLayout;
    }

    public final void onLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        boolean hidden = height - visible.height() <= height / 4;
        if (keyboardHidden == null || keyboardHidden != hidden) {
            keyboardHidden = hidden;
            listener.onAuthStateChanged(hidden);
        }
    }

    public interface Listener {
        void onAuthStateChanged(boolean keyboardHidden);
    }
}
