/*
 * Handles a report request for an event. It shows the report dialog in the fragment's context and
 * hands it an OpenReportInfoAction built for the same fragment and event id. Navigation to the
 * report screen is left to that action, so it happens only if the dialog invokes it.
 */
package app.newsfeed.actions;

import android.content.Context;

import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportEventHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        final NewsfeedBaseFragment baseFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // detached fragment fails before any dialog is shown.
        final Context requireContext = baseFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        OsirisUiUtils.showReportDialog(requireContext, new OpenReportInfoAction(baseFragment, eventId));
        return Unit.INSTANCE;
    }

    public ReportEventHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
