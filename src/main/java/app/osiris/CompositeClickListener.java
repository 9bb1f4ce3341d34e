/*
 * One click listener class that serves four unrelated views, choosing the behaviour from the
 * integer type given at construction. target and extra are plain Objects that each branch casts to
 * the types it expects. A type paired with the wrong objects fails with a ClassCastException at
 * click time. Type 0 opens a guideline link with a dialog's context, 1 acts on a comment on the
 * event details screen, 2 forwards an announcement cell click, and any other value calls a
 * social-action callback.
 */
package app.osiris;

import android.content.Context;
import android.view.View;

import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementListItemCell;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.newsfeed2.EventCommentSpecification;
import app.newsfeed.recognition.CommentUiData;
import app.newsfeed.recognition.StabilityHolder;

public final class CompositeClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * The argument order is target, type, extra, which differs from the field order.
     */
    public CompositeClickListener(Object target, int type, Object extra){
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {

        switch (type){

            case 0:
                Function1<Context, Unit> onGuidelineLink = (Function1<Context, Unit>) target;
                ModalBottomSheetDialog modalBottomSheetDialog = (ModalBottomSheetDialog) extra;

                // requireContext throws if the dialog fragment is not attached, so this branch
                // only works while the dialog is shown.
                Context context = modalBottomSheetDialog.requireContext();
                onGuidelineLink.invoke(context);
                break;

            case 1:
                StabilityHolder commentUiData = (StabilityHolder) target;
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment)extra;
                // For a CommentUiData, the comment is first set as the sort filter. A delete
                // request built from the event's newsfeed id and the comment id is then posted.
                // Holder types other than the two checked here do nothing.
                if (commentUiData instanceof CommentUiData) {
                    int defaultIndex = EventDetailsFragment.DEFAULT_INDEX;
                    EventDetailsViewModel model = eventDetailsFragment.getEventDetailsViewModel();
                    String newsfeedId = eventDetailsFragment.eventData.getNewsfeedId();
                    CommentUiData comment = (CommentUiData) commentUiData;
                    model.setSortFilter(comment);
                    model.deleteRequests.setValue(new EventCommentSpecification(newsfeedId, null, comment.commentId, null, null, 26));
                }else if(commentUiData instanceof OsirisCommentUiData){
                    int defaultIndex = EventDetailsFragment.DEFAULT_INDEX;
                    EventDetailsViewModel model = eventDetailsFragment.getEventDetailsViewModel();
                    String id = ((OsirisCommentUiData)commentUiData).getId();
                    // For an OsirisCommentUiData, only its id is posted to commentUuidRequests.
                    model.commentUuidRequests.setValue(id);
                }
                break;

            case 2:

                OsirisAnnouncementListItemCell osirisAnnouncementListItemCell = (OsirisAnnouncementListItemCell)target;
                Announcement announcement = (Announcement)extra;
                int cellIndex = OsirisAnnouncementListItemCell.DEFAULT_INDEX;
                // The cell's onItemClickEvent is read at click time, not when the listener is
                // built, so a handler set later is still used. If it is null the click is dropped.
                Function2<View, Announcement, Unit> onItemEvent = (Function2) osirisAnnouncementListItemCell.onItemClickEvent;
                if (onItemEvent != null) {
                    onItemEvent.invoke(view, announcement);
                }
                break;

            // Every type other than 0, 1 or 2 lands here, and target must then be a callback that
            // takes a SocialActionLayout.
            default:

                Function1<SocialActionLayout, Unit> listener = (Function1<SocialActionLayout, Unit>) target;
                SocialActionLayout socialActionLayout = (SocialActionLayout)extra;
                int unset = SocialActionLayout.UNSET;

                listener.invoke(socialActionLayout);


        }

    }
}
