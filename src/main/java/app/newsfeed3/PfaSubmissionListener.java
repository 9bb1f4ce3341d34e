/*
 * Fragment-result callback that shows the report-submitted dialog on the stored activity when the
 * result bundle has pfaSubmissionStatus set to true. A missing key counts as false, and the
 * request key is not checked.
 */
package app.newsfeed3;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.valbemex.client.activity.newsfeed.NewsfeedActivity;

import app.osiris.OsirisUiUtils;

public final class PfaSubmissionListener implements FragmentResultListener {
   public final NewsfeedActivity activity;

   public PfaSubmissionListener(final NewsfeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle result) {
      if (result.getBoolean("pfaSubmissionStatus", false)) {
         OsirisUiUtils.showReportSubmittedDialog(this.activity);
      }
   }
}
