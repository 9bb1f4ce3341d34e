/*
 * Runs with no arguments against a captured bottom sheet dialog. It records an AnnouncementsEvent
 * through the shared Ampli tracker, then passes the value l_2.n gives for the dialog, with a new
 * ActionToRecognitionFragment, to OsirisUiUtils.removeMenuItem.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.AnnouncementsEvent;
import app.di2.ActionToRecognitionFragment;
import app.osiris.OsirisUiUtils;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction extends Lambda implements xq.a_2 {
    public final ModalBottomSheetDialog dialog;

    public DismissSheetAction(ModalBottomSheetDialog modalBottomSheetDialog) {
        super(0);
        this.dialog = modalBottomSheetDialog;
    }

    @Override
    public final Object D() {
        Ampli ampli = Analytics.ampli;
        // getClass() on the static tracker forces a NullPointerException here if it was never set,
        // before track is called.
        ampli.getClass();
        // Tracking comes first, so the event is recorded even if the later step throws.
        Ampli.track(ampli, new AnnouncementsEvent(0));
        OsirisUiUtils.removeMenuItem(androidx.appcompat.widget.l_2.n(this.dialog), new ActionToRecognitionFragment());
        return kotlin.Unit.INSTANCE;
    }
}
