/*
 * Click listener that dispatches on an integer code and casts its single tag to the type that code
 * expects: adding a tapped chip's filter in global search, checking recording permission,
 * dismissing a dialog held in a Ref.ObjectRef, or passing profile-image and upload-image clicks to
 * cell callbacks.
 */
package globalsearch;

import android.view.View;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchChip;
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;
import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.valbemex.client.osiris.uicomponents.OsirisProfileInfoCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUploadImageCell;

import app.newsfeed4.ProfileMenuOption;
import app.newsfeed5.QuickSearchFilter;
import app.newsfeed.recognition.RecognitionUploadTabData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ViewClickListener
        implements View.OnClickListener {

    //region Variables
    public final int code;
    public final Object tag;
    //endregion

    //region Initialization
    public ViewClickListener(int code, Object obj) {
        this.code = code;
        this.tag = obj;
    }
    //endregion

    //region OnClickListener
    @Override
    public void onClick(View v) {
        switch (code) {
            case 0:
                GlobalSearchFragment fragment = (GlobalSearchFragment) tag;

                // Only clicks on GlobalSearchChip views act; the chip's filter is added before
                // reprocessing, so the new filter is part of that pass.
                if (v instanceof GlobalSearchChip) {
                    GlobalSearchViewModel viewModel = fragment.getViewModel();
                    QuickSearchFilter filter = ((GlobalSearchChip) v).getData();
                    viewModel.addSelectedResult(filter);
                    viewModel.processSelectedSearchFilters();
                }
                break;
            case 1:
                PersonalInformationFragment personalInformationFragment = (PersonalInformationFragment) tag;

                personalInformationFragment.checkRecordingPermission();
                break;

            case 2:
                // The ObjectRef is read at click time, so the dialog can be stored into element
                // after this listener is built; until then element is null and the click does
                // nothing.
                Ref.ObjectRef materialDialogBuilder =
                        (Ref.ObjectRef) tag;

                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) materialDialogBuilder.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            case 3:
                OsirisProfileInfoCell cell = (OsirisProfileInfoCell) tag;

                Function2 listener = cell.itemClickListener;
                if (listener != null) {
                    // Reports the click as the PROFILE_IMAGE option together with the clicked
                    // view; with no listener set nothing happens.
                    listener.invoke(v, ProfileMenuOption.PROFILE_IMAGE);
                }
                break;

            // Every code other than 0 to 3 falls here, so the tag must then be an
            // OsirisRecognitionUploadImageCell or the cast throws.
            default:
                OsirisRecognitionUploadImageCell cell2 = (OsirisRecognitionUploadImageCell) tag;

                Function1<Object, Unit> function = cell2.onItemClickEvent;
                if (function != null) {
                    // A new RecognitionUploadTabData is built on every click.
                    function.invoke(new RecognitionUploadTabData(4));
                }
                break;

        }
    }
    //endregion
}
