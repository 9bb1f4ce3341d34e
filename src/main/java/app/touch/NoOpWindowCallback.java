/*
 * A Window.Callback that reacts to nothing: every boolean method returns false, the methods
 * returning a View or ActionMode return null, and the void methods are empty. It keeps no state
 * and never forwards, so it can fill a Window.Callback slot, such as the one
 * WindowCallbackDelegate wraps, when no real callback should receive events.
 */
package app.touch;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpWindowCallback implements Window.Callback {
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // False reports every event as unhandled; if wrapped by GestureWindowCallback, its
        // detector still sees each touch before this returns.
        return false;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
    }

    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onContentChanged() {
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // The menu is unused, yet a null one still throws here, as the null checks in
        // WindowCallbackDelegate do.
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        // Null asks the window for its default panel view.
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    @Override
    public final boolean onSearchRequested() {
        // False tells the window no search was started.
        return false;
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // Null leaves it to the system to present the action mode.
        return null;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }
}
