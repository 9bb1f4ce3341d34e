/*
 * Kotlin Function0 that, when invoked, builds a PFAEventReportFragment for the stored event and
 * passes it to r2_2.f together with the activity's support fragment manager, the fragment's class
 * name as a tag, and true. It returns null as its result.
 */
package app.newsfeed3;

import android.os.Bundle;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.activity.newsfeed.NewsfeedActivity;
import com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment;

import app.model3.NewsfeedEvent;

import kotlin.jvm.functions.Function0;

/**
 * Opens the report screen for an event, passing the event's pk
 * as the "eventId" argument.
 */
public final class EventReportLauncher implements Function0 {

    public final NewsfeedActivity activity;
    public final NewsfeedEvent item;

    public EventReportLauncher(NewsfeedActivity activity, NewsfeedEvent item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        NewsfeedActivity activity = this.activity;

        NewsfeedEvent event = this.item;
        FragmentManager fm = activity.getSupportFragmentManager();
        PFAEventReportFragment fragment = new PFAEventReportFragment();
        Bundle args = new Bundle();
        // The event's pk goes under the argument key eventId, and the arguments are attached
        // before the fragment is passed on.
        args.putString("eventId", event.getPk());
        fragment.setArguments(args);
        r2_2.f(
                fm, fragment,
                "com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment",
                true);
        return null;
    }
}
