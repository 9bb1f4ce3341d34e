/*
 * Shows at most one fullscreen custom view inside a container that starts out hidden.
 * onShowCustomView adds the view, makes the container visible and stores the view and its
 * callback. onHideCustomView hides and removes that view, notifies the stored callback and clears
 * both fields so a later show is accepted.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import webview.ComposeChromeClient;

// Shows a WebView's fullscreen custom view (e.g. video) inside the given container.
public final class FullscreenViewController extends ComposeChromeClient {

    /**
     * A non-null customView means a view is currently showing, and onShowCustomView checks this
     * before accepting another.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public final ViewGroup container;

    @Override
    public final void onHideCustomView () {

        View customView = this.customView;
        if ( customView == null ) {
            return;
        }

        if ( customView != null ) {
            customView.setVisibility( View.GONE );
        }

        ViewGroup container = this.container;
        // The container is hidden as well as emptied, so nothing of it stays on screen after the
        // view is removed.
        container.setVisibility( View.GONE );
        container.removeView( this.customView );

        WebChromeClient.CustomViewCallback callback = this.customViewCallback;
        if ( callback != null ) {
            // The stored callback is told the view is gone before the references are dropped.
            callback.onCustomViewHidden();
        }

        // Clearing both fields lets the next onShowCustomView add a new view.
        this.customView = null;
        this.customViewCallback = null;
    }

    @Override
    public final void onShowCustomView ( View customView, WebChromeClient.CustomViewCallback callback ) {

        // a custom view is already showing: notify the new request's callback and keep the current view
        if ( this.customView != null ) {
            WebChromeClient.CustomViewCallback callback1 = callback;
            if ( callback1 != null ) {
                callback1.onCustomViewHidden();
            }
            return;
        }

        // View and callback are stored together, so onHideCustomView can notify the same callback
        // later.
        this.customView = customView;
        this.customViewCallback = callback;

        ViewGroup container = this.container;
        container.addView( customView );
        container.setVisibility( View.VISIBLE );
    }

    public FullscreenViewController ( FrameLayout container ) {
        this.container = container;
    }
}
