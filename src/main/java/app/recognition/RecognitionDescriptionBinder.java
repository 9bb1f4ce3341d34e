/*
 * Fills a bottom sheet used to edit a recognition description. Given the sheet dialog, its content
 * binding and a fragment, it copies the text from the description view's multi-line field into the
 * sheet's text field. It then posts a DispatchRunnable on that field 180 ms later and sets the
 * click listener of the sheet's chevron. Content of any other binding type leaves the sheet
 * untouched. The fragment and view used come from construction, and the fragment argument is only
 * checked for null.
 */
package app.recognition;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.memberlist.ActionClickListener;
import app.ui.binding.RecognitionDescriptionBinding;
import fragment.dispatch.DispatchRunnable;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.recognition.ui.RecognitionDescriptionTextFragment;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Fills the description text sheet from the description view and binds its chevron
public final class RecognitionDescriptionBinder extends Lambda implements xq.q {
    public final RecognitionDescriptionTextFragment descriptionFragment;
    public final OsirisRecognitionDescriptionView descriptionView;

    public RecognitionDescriptionBinder(RecognitionDescriptionTextFragment descriptionFragment,
            OsirisRecognitionDescriptionView descriptionView) {
        super(3);
        this.descriptionFragment = descriptionFragment;
        this.descriptionView = descriptionView;
    }

    @Override
    public final Object N(Object any, Object any2, Object any3) {
        ModalBottomSheetDialog modalBottomSheetDialog = (ModalBottomSheetDialog) any;
        androidx.viewbinding.ViewBinding sheetContent = (androidx.viewbinding.ViewBinding) any2;
        Fragment fragment = (Fragment) any3;
        // Both checks throw NullPointerException on null input. A null sheet content fails the
        // instanceof test below and is skipped.
        Intrinsics.checkNotNullParameter(modalBottomSheetDialog, "$this$$receiver");
        Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 1>");
        RecognitionDescriptionBinding bindingData =
                sheetContent instanceof RecognitionDescriptionBinding
                        ? (RecognitionDescriptionBinding) sheetContent : null;
        if (bindingData != null) {
            EditText editText = bindingData.recoDescriptionText;
            Intrinsics.checkNotNullExpressionValue(editText, "recoDescriptionText");

            OsirisRecognitionDescriptionView view = descriptionView;
            // The text is read at call time, so the sheet starts with whatever the view holds when
            // the sheet is filled.
            CharSequence enteredText = view.getBinding().editTextTextMultiLine.getText();
            Intrinsics.checkNotNullExpressionValue(enteredText, "descriptionView.binding.editTextTextMultiLine.text");

            int i = RecognitionDescriptionTextFragment.initialIndex;
            // getClass here only forces a NullPointerException when descriptionFragment is null.
            descriptionFragment.getClass();
            editText.setText(enteredText);
            // The runnable is posted after setText, so it runs on the field with the copied text
            // already in place. postDelayed takes its delay in milliseconds.
            editText.postDelayed(new DispatchRunnable(editText, 3, descriptionFragment), 180L);

            // chevron click handling
            ActionClickListener closeListener = new ActionClickListener(
                    descriptionFragment, view, bindingData, 1);
            // The listener holds the fragment, the source description view and this sheet binding.
            bindingData.recognitionChevron.setOnClickListener(closeListener);
        }
        return kotlin.Unit.INSTANCE;
    }
}
