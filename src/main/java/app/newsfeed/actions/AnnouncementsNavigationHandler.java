/*
 * Reacts to a boolean result. When it is true, it records an initiate-recognition analytics event
 * and navigates from the newsfeed to the announcement list through a fixed action id. When it is
 * false, it does nothing.
 */
package app.newsfeed.actions;

import app.analytics4.Analytics;
import app.analytics4.Ampli;
import app.analytics4.InitiateRecognitionEvent;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnnouncementsNavigationHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final Boolean canSendRecognition) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException instead of
        // being treated as false.
        if (canSendRecognition) {
            final Ampli client = Analytics.ampli;
            Ampli.track(client, new InitiateRecognitionEvent(0));
            final androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(this.fragment);
            // The action is built from the resource id alone, so no arguments are passed to the
            // list screen.
            final p4.a_2 actionParam = new p4.a_2(R.id.action_osirisNewsfeedFragment_to_announcementListFragment);
            OsirisUiUtils.navigateSafely(navController, actionParam);
        }
        return Unit.INSTANCE;
    }

    public AnnouncementsNavigationHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
