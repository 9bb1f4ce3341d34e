/*
 * Handles a Success carrying a MediaUploadSpecification for a recognition container fragment,
 * acting only on results marked as the review screen. The file id is stored in pendingText, then
 * the status ordinal from EventTypes decides the next button: 0 disables it, 1 enables it, and 2
 * also removes the dim overlay and shows a failure alert whose action resets the container. Other
 * ordinals change nothing beyond pendingText.
 */
package app.recognition;

import android.view.View;

import app.core.Success;
import app.member.requests.MediaUploadSpecification;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;

import util.EventTypes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaResultHandler extends Lambda implements Function1 {
   public final RecognitionContainerFragment containerFragment;

   public MediaResultHandler(RecognitionContainerFragment fragment) {
      super(1);
      this.containerFragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Success result = (Success) o;
      Intrinsics.checkNotNullParameter(result, "data");
      MediaUploadSpecification spec = (MediaUploadSpecification) result.data;
      if (spec.isReviewScreen) {
         RecognitionContainerFragment fragment = this.containerFragment;
         // pendingText is written before the status is examined, so it holds the file id even when
         // the upload fails.
         fragment.pendingText = spec.fileId;
         int status = EventTypes.ordinal(spec.status);
         if (status != 0) {
            if (status != 1) {
               if (status == 2) {
                  OsirisUiUtils.setDimRootVisible(fragment, false);
                  View view = fragment.getView();
                  if (view != null) {
                     // The alert is built only when the fragment still has a view, but the next
                     // button is enabled in either case.
                     OsirisUiUtils.createAlertDialog(view, com.valbemex.client.R.string.recognition_media_fail_message, 0, null,
                           com.valbemex.client.R.string.dialog_action_ok, 0, new RecognitionContainerReset(fragment), 16123).show();
                  }

                  RecognitionContainerFragment.setNextButtonEnabled(fragment, true);
               }
            } else {
               RecognitionContainerFragment.setNextButtonEnabled(fragment, true);
            }
         } else {
            RecognitionContainerFragment.setNextButtonEnabled(fragment, false);
         }
      }

      return Unit.INSTANCE;
   }
}
