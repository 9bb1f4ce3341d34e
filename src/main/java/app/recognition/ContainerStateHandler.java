/*
 * Stores each RecognitionFlowData on the container fragment as formState and enables the next
 * button according to which views the data flags. Each flag is checked separately, so when several
 * are set the last matching check decides the button; the module selection flag instead starts
 * flow setup.
 */
package app.recognition;

import app.newsfeed.recognition.RecognitionFlowData;

import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerStateHandler extends Lambda implements Function1 {
   public final RecognitionContainerFragment containerFragment;

   public ContainerStateHandler(RecognitionContainerFragment fragment) {
      super(1);
      this.containerFragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      RecognitionFlowData flowData = (RecognitionFlowData) o;
      Intrinsics.checkNotNullExpressionValue(flowData, "it");
      RecognitionContainerFragment fragment = this.containerFragment;
      fragment.formState = flowData;
      if (flowData.isUsersSelectionView) {
         // Users selection needs at least one member, module list needs a non-empty moduleId, and
         // description needs non-empty text.
         RecognitionContainerFragment.setNextButtonEnabled(fragment, !flowData.members.isEmpty());
      }

      if (flowData.isModuleList) {
         RecognitionContainerFragment.setNextButtonEnabled(fragment, flowData.moduleId.length() > 0);
      }

      if (flowData.isDescriptionTextView) {
         RecognitionContainerFragment.setNextButtonEnabled(fragment, flowData.descriptionText.length() > 0);
      }

      if (flowData.isModuleSelectionView) {
         // pendingFlowSetup is set before setupRecognitionFlow runs.
         fragment.pendingFlowSetup = true;
         fragment.setupRecognitionFlow();
      }

      if (flowData.isAddPointsView) {
         // The add-points view enables next only after a non-zero pointsForEach has been chosen.
         RecognitionContainerFragment.setNextButtonEnabled(fragment, flowData.addPointsInfo.pointsForEach != 0);
      }

      return Unit.INSTANCE;
   }
}
