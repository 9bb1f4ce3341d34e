/*
 * A click listener for several views, chosen by an integer type, with target and extra cast in
 * each branch to what that branch expects. Type 0 runs an action on a given view, 1 runs a dismiss
 * callback and closes a bottom sheet, 2 forwards a search result click with its member, and any
 * other value calls a social-action callback. Objects that do not match the type cause a
 * ClassCastException on click.
 */
package app.osiris;

import android.view.View;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisSearchResultCell;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object extra;

    public ContextClickListener(Object target, int type, Object extra){
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                Function1<View, Unit> action = (Function1<View, Unit>) target;
                View view0 = (View) extra;
                // The action gets the view stored in extra, not the view that was clicked.
                action.invoke(view0);
                break;
            case 1:
                Function0<Unit> onModalDismissed = (Function0<Unit>) target;
                BottomSheetDialogFragment bottomSheetDialogFragment = (ModalBottomSheetDialog) extra;
                // The callback runs before dismiss, so it still sees the sheet open.
                onModalDismissed.invoke();
                bottomSheetDialogFragment.dismiss();
                break;
            case 2:
                OsirisSearchResultCell cell = (OsirisSearchResultCell) target;
                OsirisMember member = (OsirisMember)extra;
                int defaultIndex = OsirisSearchResultCell.DEFAULT_INDEX;
                // If the cell has no click handler, the click is ignored.
                Function2<View, OsirisMember, Unit> onItemClickEvent = (Function2) cell.getOnItemClickEvent();
                if (onItemClickEvent != null) {
                    onItemClickEvent.invoke(view, member);
                }
                break;
            default:
                Function1<SocialActionLayout, Unit> listener = (Function1<SocialActionLayout, Unit>) target;
                SocialActionLayout socialActionLayout = (SocialActionLayout)extra;
                int unset = SocialActionLayout.UNSET;
                listener.invoke(socialActionLayout);
                break;

        }
    }
}
