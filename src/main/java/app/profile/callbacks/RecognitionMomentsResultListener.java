/*
 * Shows the report-submitted dialog for the recognition moments fragment when an incoming bundle
 * carries a true submissionStatus. The key is only null-checked.
 */
package app.profile.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.valbemex.client.osiris.profile.ui.RecognitionMomentsFragment;

import app.osiris.OsirisUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionMomentsResultListener extends Lambda implements Function2 {
    public final RecognitionMomentsFragment fragment;

    public RecognitionMomentsResultListener(RecognitionMomentsFragment fragment) { super(2); this.fragment = fragment; }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getBoolean returns false for a missing or non-boolean entry, so those cases, like an
        // explicit false, do nothing.
        boolean success = bundle.getBoolean("submissionStatus");
        if (success) {
            RecognitionMomentsFragment fragment = this.fragment;
            // requireContext throws when the fragment is not attached, so the dialog is only shown
            // for an attached fragment.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            OsirisUiUtils.showReportSubmittedDialog(context);
        }
        return Unit.INSTANCE;
    }

}
