package app.recognition;

import android.view.View;
import android.widget.Button;

import app.newsfeed.recognition.RecognitionDescriptionData;
import app.ui.binding.RefreshablePagerBinding;

import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows or hides the primary button and the action text together, driven by hideBottomAction.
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
      // 8 is View.GONE, so hidden buttons take no layout space.
      if (hide) {
         RefreshablePagerBinding binding = fragment.binding;
         View primary;
         // Without a binding the views are left unchanged.
         if (binding != null) {
            primary = (Button) binding.primaryButton;
         } else {
            primary = null;
         }

         if (primary != null) {
            primary.setVisibility(8);
         }

         RefreshablePagerBinding actionBinding = fragment.binding;
         if (actionBinding != null) {
            actionView = (Button) actionBinding.actionText;
         }

         if (actionView != null) {
            actionView.setVisibility(8);
         }
      } else {
         // 0 is View.VISIBLE.
         RefreshablePagerBinding binding = fragment.binding;
         View primary;
         if (binding != null) {
            primary = (Button) binding.primaryButton;
         } else {
            primary = null;
         }

         if (primary != null) {
            primary.setVisibility(0);
         }

         RefreshablePagerBinding actionBinding = fragment.binding;
         if (actionBinding != null) {
            actionView = (Button) actionBinding.actionText;
         }

         if (actionView != null) {
            actionView.setVisibility(0);
         }
      }

      return Unit.INSTANCE;
   }
}
