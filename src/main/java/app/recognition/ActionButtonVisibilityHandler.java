/*
 * Shows or hides the container fragment's next and previous recognition buttons together,
 * following the hideBottomAction flag of the RecognitionDescriptionData it receives.
 */
package app.recognition;

import android.view.View;
import android.widget.Button;

import app.newsfeed.recognition.RecognitionDescriptionData;
import com.valbemex.client.databinding.FragmentRecognitionContainerBinding;

import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 bound to one container fragment at construction; invoke casts its argument to
 * RecognitionDescriptionData and always returns Unit.
 */
public final class ActionButtonVisibilityHandler extends Lambda implements Function1 {
   public final RecognitionContainerFragment containerFragment;

   public ActionButtonVisibilityHandler(RecognitionContainerFragment fragment) {
      super(1);
      this.containerFragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      boolean hide = ((RecognitionDescriptionData) o).hideBottomAction;
      View actionView = null;
      RecognitionContainerFragment fragment = this.containerFragment;
      // When hiding, both buttons are set to 8 (View.GONE); otherwise both are set to 0
      // (View.VISIBLE), so the two buttons always end in the same state.
      if (hide) {
         // The binding is read again before each button, and a null binding skips that button
         // instead of failing.
         FragmentRecognitionContainerBinding binding = fragment.binding;
         View primary;
         if (binding != null) {
            primary = (Button) binding.nextRecognitionButton;
         } else {
            primary = null;
         }

         if (primary != null) {
            primary.setVisibility(8);
         }

         FragmentRecognitionContainerBinding actionBinding = fragment.binding;
         if (actionBinding != null) {
            actionView = (Button) actionBinding.previousRecognitionButton;
         }

         if (actionView != null) {
            actionView.setVisibility(8);
         }
      } else {
         FragmentRecognitionContainerBinding binding = fragment.binding;
         View primary;
         if (binding != null) {
            primary = (Button) binding.nextRecognitionButton;
         } else {
            primary = null;
         }

         if (primary != null) {
            primary.setVisibility(0);
         }

         FragmentRecognitionContainerBinding actionBinding = fragment.binding;
         if (actionBinding != null) {
            actionView = (Button) actionBinding.previousRecognitionButton;
         }

         if (actionView != null) {
            actionView.setVisibility(0);
         }
      }

      return Unit.INSTANCE;
   }
}
