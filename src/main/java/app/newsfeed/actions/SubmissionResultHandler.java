/*
 * Handles a key and Bundle result on the newsfeed screen. When the bundle holds a true
 * submissionStatus, it shows the report-submitted dialog.
 */
package app.newsfeed.actions;

import android.os.Bundle;

import app.osiris.OsirisUiUtils;

import com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmissionResultHandler extends Lambda implements Function2 {
    public final OsirisNewsfeedFragment fragment;

    public SubmissionResultHandler(OsirisNewsfeedFragment osirisNewsfeedFragment) {
        super(2);
        this.fragment = osirisNewsfeedFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A bundle without submissionStatus reads as false, so no dialog appears. The key argument
        // is only checked for null. requireContext throws IllegalStateException if the fragment is
        // no longer attached.
        if (bundle.getBoolean("submissionStatus")) {
            OsirisUiUtils.showReportSubmittedDialog(this.fragment.requireContext());
        }
        return Unit.INSTANCE;
    }
}
