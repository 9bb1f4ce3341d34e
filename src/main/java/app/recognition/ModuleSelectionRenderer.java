/*
 * Dispatches on the type of an Outcome delivered to a recognition module selection fragment.
 * Loading makes the loader visible when the view binding still exists. Success attaches an
 * observer to modulesResultLiveData and asks the view model to update users with the current
 * members' ids joined by commas. Any other outcome hides the loader and shows an error snackbar if
 * the fragment still has a view.
 */
package app.recognition;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.collections.CollectionsKt;
import collections.CollectionDefaults;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed.recognition.RecognitionFlowData;
import app.osiris.OsirisUiUtils;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.ui.RecognitionModuleSelectionFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Reacts to the module loading outcome: shows the loader, refreshes the selected
 * users on success, or hides the loader and reports the failure.
 */
public final class ModuleSelectionRenderer extends Lambda implements Function1 {
    /**
     * Fragment that supplies the binding, view model, lifecycle owner and view; it is set once in
     * the constructor.
     */
    public final RecognitionModuleSelectionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        // One variable is reused: it holds the loader view in the loading and failure branches and
        // the joined id string on success, and stays null when neither is available.
        Object value = null;
        RecognitionModuleSelectionFragment selectionFragment = this.fragment;
        if (outcome instanceof Loading) {
            RecognitionFragmentBinding recognitionFragmentBinding = selectionFragment.binding;
            // The binding is null when no view is bound, so the loader is touched only when a
            // binding exists.
            if (recognitionFragmentBinding != null) {
                value = recognitionFragmentBinding.loader;
            }
            // 0 is View.VISIBLE.
            if (value != null) {
                ((TestableProgressBar) value).setVisibility(0);
            }
        } else if (outcome instanceof Success) {
            int initialIndex = RecognitionModuleSelectionFragment.initialIndex;
            LiveData liveData = selectionFragment.getRecognitionViewModel().modulesResultLiveData;
            LifecycleOwner viewLifecycleOwner = selectionFragment.getViewLifecycleOwner();
            ModuleSelectionProgressObserver moduleSelectionProgressObserver = new ModuleSelectionProgressObserver(selectionFragment);
            // Each Success attaches a fresh observer tied to the view's lifecycle owner, so
            // LiveData drops it when that view is destroyed.
            liveData.observe(viewLifecycleOwner, new RecognitionModuleSelectionFragment.ModuleSelectionObserver(moduleSelectionProgressObserver));
            RecognitionFlowData currentMemberState = selectionFragment.getRecognitionViewModel().getCurrentMemberState();
            // When there is no member state or no member list, value stays null and String.valueOf
            // passes the text "null" to updateUsers.
            if (currentMemberState != null) {
                Iterable members = currentMemberState.members;
                if (members != null) {
                    ArrayList memberIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
                    Iterator memberIterator = members.iterator();
                    while (memberIterator.hasNext()) {
                        memberIds.add(((OsirisMember) memberIterator.next()).getId());
                    }
                    // Ids are joined with commas, so members with ids 4 and 9 give "4,9".
                    value = CollectionDefaults.joinToString(memberIds, ",", null, null, null, 62);
                }
            }
            selectionFragment.getRecognitionViewModel().updateUsers(false, String.valueOf(value));
        } else {
            // Any outcome that is neither Loading nor Success is handled as a failure here.
            RecognitionFragmentBinding recognitionFragmentBinding = selectionFragment.binding;
            if (recognitionFragmentBinding != null) {
                value = recognitionFragmentBinding.loader;
            }
            // 8 is View.GONE, which hides the loader and frees its layout space.
            if (value != null) {
                ((TestableProgressBar) value).setVisibility(8);
            }
            View view = selectionFragment.getView();
            // The snackbar needs an attached view, so without one the failure is silent.
            if (view != null) {
                OsirisUiUtils.makeSnackbar(view, R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0,
                        R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
            }
        }
        return Unit.INSTANCE;
    }

    public ModuleSelectionRenderer(RecognitionModuleSelectionFragment recognitionModuleSelectionFragment) {
        super(1);
        this.fragment = recognitionModuleSelectionFragment;
    }
}
