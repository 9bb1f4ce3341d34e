/*
 * Wraps a Window.Callback and passes each call, with the same arguments, straight to it, returning
 * its result unchanged. Every method except dispatchTouchEvent is final, so a subclass can add
 * work only around touch dispatch, as GestureWindowCallback does before calling super. The wrapped
 * callback is set once and not checked for null, so a null one fails with a NullPointerException
 * at the first call.
 */
package app.touch;

import android.annotation.SuppressLint;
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

public class WindowCallbackDelegate implements Window.Callback {
    /**
     * Read by every method; final, so the wrapper never switches targets after construction.
     */
    public final Window.Callback delegate;

    public WindowCallbackDelegate(Window.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.delegate.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(event);
    }

    /**
     * The one overridable method: a subclass should end in super.dispatchTouchEvent so the wrapped
     * callback still receives the original event and decides whether it is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return this.delegate.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.delegate.dispatchTrackballEvent(event);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        this.delegate.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        this.delegate.onActionModeStarted(mode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Menu arguments are checked before forwarding, so a null menu throws here rather than
        // reaching the wrapped callback; featureId passes through untouched.
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return this.delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        // Only menu is checked; a null view is forwarded as is.
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    /**
     * SearchEvent and this overload date from API 23; the annotation only silences lint's
     * minimum-API check and adds no runtime guard.
     */
    @Override
    @SuppressLint("NewApi")
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // Whatever the wrapped callback returns, including null, goes back to the window
        // unchanged.
        return this.delegate.onWindowStartingActionMode(callback);
    }

    /**
     * The typed overload is also API 23; lint is silenced the same way, with no version check.
     */
    @Override
    @SuppressLint("NewApi")
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.delegate.onWindowStartingActionMode(callback, type);
    }
}
