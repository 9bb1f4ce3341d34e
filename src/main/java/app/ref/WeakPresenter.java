/*
 * attach asks the subclass for a view through obtainView, stores it in a WeakReference and then
 * calls onAttached. A null view skips both and leaves any earlier reference in place. Later calls
 * such as showError reach the view only while it is still alive.
 */
package app.ref;

import com.valbemex.client.R;

import java.lang.ref.WeakReference;

import app.activity.callbacks.IntCallback;

/**
 * Presenter that keeps only a weak reference to its view.
 *
 * @param <V> type of the view
 */
public abstract class WeakPresenter<V extends PresenterView & IntCallback> {

    public WeakReference<V> viewRef;

    public WeakPresenter() {
    }

    public final void attach() {
        V view = obtainView();
        if (view == null) {
            return;
        }
        viewRef = new WeakReference<>(view);

        boolean allowed = getView() != null;
        if (allowed) {
            onAttached();
        }
    }

    public final void showError() {
        V view = getView();
        if (view == null) {
            return;
        }
        // Sends the unknown-error string resource id through the view's IntCallback; a collected
        // view gets nothing.
        view.accept(R.string.SYSTEM_UNKNOWN_ERROR);
    }

    public final V getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    public abstract V obtainView();

    public abstract void onAttached();
}
