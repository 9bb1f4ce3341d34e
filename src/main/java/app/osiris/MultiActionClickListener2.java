/*
 * One listener type covers five unrelated clicks, chosen by mode. target and payload are cast
 * differently in each branch, so they must be given in the pairing that mode expects. Mode 0 runs
 * an edit action, then dismisses a bottom sheet. Mode 1 scrolls a newsfeed back to the top and
 * dismisses a snackbar. Mode 2 dismisses a stored alert dialog, pops the back stack and logs an
 * analytics event. Mode 3 forwards a member click. Any other mode forwards a recognition module
 * click. The constructor order is target, mode, payload.
 */
package app.osiris;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.recognition.dto.RecognitionModule;
import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;
import com.valbemex.client.osiris.uicomponents.MemberListItemCell;
import com.valbemex.client.osiris.uicomponents.RecognitionModuleItemCell;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.ui.binding.NewsfeedBinding;
import android.app.Dialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.selection.SelectedMember;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int mode;
    /**
     * Its type depends on mode, for example a Function0 in mode 0 but a NewsfeedBaseFragment in
     * mode 1. A wrong pairing throws ClassCastException on click.
     */
    public final Object target;
    public final Object payload;

    public MultiActionClickListener2(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            // Any mode outside 0 to 3 comes here. The cell's listener is read at click time, so a
            // listener set or cleared after binding is respected. With none set, the click does
            // nothing.
            default: {
                RecognitionModuleItemCell cell = (RecognitionModuleItemCell) target;
                RecognitionModule moduleData = (RecognitionModule) payload;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                Intrinsics.checkNotNullParameter(moduleData, "$moduleData");
                Function2 itemClickListener = cell.itemClickListener;
                if (itemClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    itemClickListener.invoke(view, moduleData);
                }
                break;
            }
            case 3: {
                MemberListItemCell cell = (MemberListItemCell) target;
                OsirisMember member = (OsirisMember) payload;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                Intrinsics.checkNotNullParameter(member, "$member");
                // Same pattern as the default branch: the listener is read when the click happens,
                // and a null listener makes the click a no-op.
                Function2 onItemClickListener = cell.onItemClickListener;
                if (onItemClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // The member is wrapped in a SelectedMember with false as its second argument
                    // before being passed on.
                    SelectedMember selectedMember = new SelectedMember(member, false);
                    onItemClickListener.invoke(view, selectedMember);
                }
                break;
            }
            case 2: {
                Ref.ObjectRef materialDialogBuilder = (Ref.ObjectRef) target;
                RecognitionContainerFragment fragment = (RecognitionContainerFragment) payload;
                Intrinsics.checkNotNullParameter(materialDialogBuilder, "$materialDialogBuilder");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog lives in a shared holder and may not exist yet. A null element skips
                // the dismiss, but the back stack is still popped and the event still logged.
                Dialog dialog = (androidx.appcompat.app.AlertDialog) materialDialogBuilder.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // popBackStack and the analytics event with argument 1 always run after the dialog
                // step, whether or not a dialog was dismissed.
                androidx.appcompat.widget.l_2.n(fragment).popBackStack();
                fragment.trackAnalyticsEvent(1);
                break;
            }
            case 1: {
                NewsfeedBaseFragment fragment = (NewsfeedBaseFragment) target;
                BaseTransientBottomBar bar = (Snackbar) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NewsfeedBinding binding = fragment.binding;
                // g0(0) runs only when the fragment's binding and recycler view both exist. The bar is
                // dismissed either way.
                if (binding != null) {
                    RecyclerView newsfeedRecyclerView = binding.newsfeedRecyclerView;
                    if (newsfeedRecyclerView != null) {
                        // The scroll to position 0 is animated rather than a jump.
                        newsfeedRecyclerView.smoothScrollToPosition(0);
                    }
                }
                // The snackbar is dismissed unconditionally, so tapping it never leaves it
                // showing, even when the view is gone.
                bar.dismiss();
                break;
            }
            case 0: {
                Function0 editRecording = (Function0) target;
                BottomSheetDialogFragment dialog = (ModalBottomSheetDialog) payload;
                Intrinsics.checkNotNullParameter(editRecording, "$editRecording");
                Intrinsics.checkNotNullParameter(dialog, "$this_$receiver");
                // The edit action runs before the sheet is dismissed; if it throws, the sheet
                // stays open.
                editRecording.invoke();
                dialog.dismiss();
            }
        }
    }
}
