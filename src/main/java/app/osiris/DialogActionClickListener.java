/*
 * Dispatches a click to one of five handlers selected by kind, with owner and data holding that
 * handler's captured objects. The handlers cover the take-photo sheet button, a team member's
 * recognition link from the profile dialog, announcement rows, menu item cells and the social
 * action layout, whose default branch here honours the reactions setting. In each branch the
 * captured values are null-checked before any side effect.
 */
package app.osiris;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.l_2;

import app.di2.ActionToRecognitionMoments;
import app.menu.repository.MenuItemSpecification;
import app.newsfeed.cell.AnnouncementViewHolder;
import app.newsfeed2.ReactionType2;
import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.osiris.uicomponents.OsirisMenuItemCell;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import adapter.BindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import myteam.model.TeamMemberStatsItem;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    /**
     * Values 0 to 3 select named branches; any other value runs the reaction branch.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.data;
        Object obj2 = this.owner;
        switch (kind) {
            case 0:
                // Invokes the photo action, then dismisses the sheet.
                Function0 function0 = (Function0) obj2;
                BottomSheetDialogFragment sheetFragment = (ModalBottomSheetDialog) obj;
                Intrinsics.checkNotNullParameter(function0, "$takePhoto");
                Intrinsics.checkNotNullParameter(sheetFragment, "$this_$receiver");
                function0.invoke();
                sheetFragment.dismiss();
                return;
            case 1:
                MyTeamFragment myTeamFragment = (MyTeamFragment) obj2;
                TeamMemberStatsItem teamMemberStatsItem = (TeamMemberStatsItem) obj;
                int selectedMonth = MyTeamFragment.selectedMonth;
                Intrinsics.checkNotNullParameter(myTeamFragment, "this$0");
                Intrinsics.checkNotNullParameter(teamMemberStatsItem, "$data");
                // The profile dialog must already be set. When it is null, the click throws
                // UninitializedPropertyAccessException and no navigation happens.
                Dialog dialog = myTeamFragment.userProfileDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // After the dismiss, builds the navigation action and stores the member's id
                    // under the "userPK" argument key. Only then are the controller and action
                    // passed to OsirisUiUtils.removeMenuItem.
                    androidx.navigation.NavController navController = l_2.n(myTeamFragment);
                    ActionToRecognitionMoments actionToRecognitionMoments = new ActionToRecognitionMoments();
                    String userPk = teamMemberStatsItem.getUserId();
                    actionToRecognitionMoments.arguments.put("userPK", userPk);
                    OsirisUiUtils.removeMenuItem(navController, actionToRecognitionMoments);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userProfileDialog");
                throw null;
            case 2:
                BindingViewHolder announcementViewHolder = (AnnouncementViewHolder) obj2;
                Announcement announcement = (Announcement) obj;
                int viewType = AnnouncementViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(announcementViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(announcement, "$data");
                // A null clickHandler ignores the click; otherwise the handler gets the view and
                // the captured announcement.
                Function2 function2 = announcementViewHolder.clickHandler;
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function2.invoke(view, announcement);
                    return;
                }
                return;
            case 3:
                OsirisMenuItemCell osirisMenuItemCell = (OsirisMenuItemCell) obj2;
                MenuItemSpecification menuItemSpecification = (MenuItemSpecification) obj;
                int defaultValue = OsirisMenuItemCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(osirisMenuItemCell, "this$0");
                Intrinsics.checkNotNullParameter(menuItemSpecification, "$menuItemSpecification");
                // Forwards the captured menu specification rather than data read from the view;
                // with no handler the click does nothing.
                Function2 function22 = osirisMenuItemCell.getOnItemClickEvent();
                if (function22 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function22.invoke(view, menuItemSpecification);
                }
                return;
            default:
                Function1 function1 = (Function1) obj;
                SocialActionLayout socialActionLayout = (SocialActionLayout) obj2;
                int unset = SocialActionLayout.UNSET;
                Intrinsics.checkNotNullParameter(socialActionLayout, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$listener");
                // With reactions enabled, the reaction listener gets the current reaction, except
                // that NONE is sent as LIKED. So an item with no reaction becomes a like, while a
                // reaction already set is sent unchanged. With reactions off, the plain listener
                // gets the layout.
                if (OsirisUiUtils.isReactionsEnabled()) {
                    ReactionType2 reactionType = socialActionLayout.reactionType;
                    ReactionType2 reactionType2 = ReactionType2.NONE;
                    ReactionType2 reactionType3 = ReactionType2.LIKED;
                    if (reactionType == reactionType2) {
                        reactionType = reactionType3;
                    }
                    socialActionLayout.reactionListener.invoke(reactionType);
                    return;
                }
                function1.invoke(socialActionLayout);
                return;
        }
    }

    /**
     * Arguments come in the order owner, kind, data, matching the other kind-based listeners.
     */
    public DialogActionClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.data = obj2;
    }
}
