/*
 * Receives a fragment result bundle and, when its submissionStatus flag is true, shows the
 * report-submitted dialog in the details fragment's context. The result key string is required
 * non-null but otherwise ignored.
 */
package app.newsfeed.actions;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import app.osiris.OsirisUiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmissionStatusHandler extends Lambda implements xq.p_2 {
    public final EventDetailsFragment fragment;

    public SubmissionStatusHandler(EventDetailsFragment eventDetailsFragment) {
        super(2);
        this.fragment = eventDetailsFragment;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        String str = (String) obj;
        BaseBundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getBoolean returns false when the key is absent, so a bundle without submissionStatus
        // shows nothing.
        if (bundle.getBoolean("submissionStatus")) {
            EventDetailsFragment eventDetailsFragment = this.fragment;
            // requireContext throws IllegalStateException if the fragment is not attached, so the
            // result must arrive while it is.
            Context requireContext = eventDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            OsirisUiUtils.showReportSubmittedDialog(requireContext);
        }
        return kotlin.Unit.INSTANCE;
    }
}
