/*
 * A click listener for several list and recording views, selected by an integer type, with target
 * and extra cast per branch. Type 0 plays back a recording with its timer and animation views.
 * Types 1 and 2 forward a clicked team member or member row to the holder's click handler. Type 3
 * opens the first participant of a newsfeed event. Type 4 forwards a comment's option click. Any
 * other value triggers a social boost unless it is already selected. A type paired with objects of
 * the wrong classes fails with a ClassCastException.
 */
package app.osiris;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.AudioRecordingBinding;
import app.newsfeed.cell.MemberViewHolder;
import app.ui.cells.MyTeamDirectReportViewHolder;
import app.newsfeed.recognition.StabilityHolder;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisCelebrationCell;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCommentView;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import com.airbnb.lottie.LottieAnimationView;

import myteam.model.TeamMemberStatsItem;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object extra;

    public ItemClickListener(Object target, int type, Object extra){

        this.target = target;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                final Function2<View, View, Unit> onPlayBack =
                        (Function2<View, View, Unit>) target;
                final AudioRecordingBinding binding = (AudioRecordingBinding) extra;
                final AppCompatTextView displayTimer = binding.displayTimer;
                final LottieAnimationView voiceAnimation = binding.voiceAnimation;
                // The timer and the animation are read from the binding at click time, so views
                // rebound later are the ones passed on.
                onPlayBack.invoke(displayTimer, voiceAnimation);
                break;

            case 1:

                final MyTeamDirectReportViewHolder cell2 = (MyTeamDirectReportViewHolder) target;
                final TeamMemberStatsItem data = (TeamMemberStatsItem) extra;
                int defaultIndex = MyTeamDirectReportViewHolder.DEFAULT_INDEX;
                // The handler is read from the holder when the click happens, and a null handler
                // means the click is ignored.
                Function2<? super View, Object, Unit> clickHandler = cell2.clickHandler;
                if (clickHandler != null) {
                    clickHandler.invoke(view, data);
                }
                break;
            case 2:
                final MemberViewHolder memberViewHolder = (MemberViewHolder) target;
                final OsirisMember osirisMember = (OsirisMember) extra;
                int defaultViewType = MemberViewHolder.DEFAULT_VIEW_TYPE;
                Function2<? super View, Object, Unit> clickHandler2 = memberViewHolder.clickHandler;
                if (clickHandler2 != null) {
                    clickHandler2.invoke(view, osirisMember);
                }
                break;
            case 3:
                final NewsfeedEventUiData item = (NewsfeedEventUiData) target;
                final Function1 onEntityPillClickListener = (Function1) extra;
                int defaultIndex2 = OsirisCelebrationCell.DEFAULT_INDEX;
                // Only the first participant is passed, wrapped in a one-element list. An event
                // with no participants is ignored, so first() is never called on an empty list.
                if (true ^ item.getParticipants().isEmpty()) {
                    onEntityPillClickListener.invoke(CollectionsKt.listOf(CollectionsKt.first(item.getParticipants())));
                }
                break;
            case 4:
                final Function2<View,StabilityHolder,Unit> onItemOptionClickListener = (Function2<View,StabilityHolder,Unit>) target;
                final StabilityHolder commentUiData = (StabilityHolder) extra;
                int defaultIndex3 = OsirisNewsfeedCommentView.ZERO;
                // The clicked view and the comment holder are passed on unchanged, and the
                // holder's concrete type is left to the callback.
                onItemOptionClickListener.invoke(view, commentUiData);
                break;
            default:
                final SocialActionLayout socialActionLayout = (SocialActionLayout)target;
                final Function1<SocialActionLayout,Unit> listener = (Function1<SocialActionLayout,Unit>) extra;
                int unset = SocialActionLayout.UNSET;
                // The boost callback runs only while the boost action is not selected, so tapping
                // an already selected boost does nothing here.
                if (!socialActionLayout.binding.boostAction.isSelected()) {
                    listener.invoke(socialActionLayout);
                }
        }
    }
}
