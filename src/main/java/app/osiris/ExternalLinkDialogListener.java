/*
 * Handles a button press in an external-link dialog. Only the positive button (-1,
 * DialogInterface.BUTTON_POSITIVE) does anything. It runs the optional callback, logs an
 * "opened_announcement" analytics event, and opens the link URL from the given activity. callback,
 * fragment and linkUrl must be a Function0 or null, a FragmentActivity and a String, or the casts
 * fail.
 */
package app.osiris;

import android.content.DialogInterface;

import app.analytics.ButtonClickListener;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import analytics4.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExternalLinkDialogListener implements ButtonClickListener, io.sentry.android.core.a_2.a_3 {

    public final Object callback;
    public final Object fragment;
    public final Object linkUrl;

    public ExternalLinkDialogListener(Object callback, Object fragment, Object linkUrl){
        this.callback = callback;
        this.fragment = fragment;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onClick2(DialogInterface dialog, int which){
        final Function0<Unit> callback = (Function0<Unit>) this.callback;
        final androidx.fragment.app.FragmentActivity fragment = (androidx.fragment.app.FragmentActivity) this.fragment;
        final String linkUrl = (String) this.linkUrl;
        if (which == -1) {
            // The callback is optional. When it is null, the event is still logged and the link
            // still opens.
            if (callback != null) {
                callback.invoke();
            }
            ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("opened_announcement");
            ServiceLocator.getService(IntentNavigator.class);
            IntentNavigator.openWebUrl(fragment, linkUrl);
        }
    }
}
