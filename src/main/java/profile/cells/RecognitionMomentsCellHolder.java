/*
 * Binds RecognitionMomentsData into a cell that contains a nested list of moments and a view-more
 * button. Each bind builds a new NewsfeedAdapter2 and attaches it to the inner RecyclerView with a
 * linear layout manager and a transparent divider. It then submits the moments and wires each
 * adapter callback to a handler object built from the cell. The view-more button is shown only
 * when the data reports more items, and its clicks go through a ClickRouter carrying the cell and
 * the number 4.
 */
package profile.cells;

import android.view.View;

import adapter.BindingViewHolder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.callbacks.ClickRouter;
import app.newsfeed.NewsfeedAdapter2;
import app.newsfeed4.ViewMoreHandler;
import app.newsfeed4.EventActionMenuOpener;
import app.newsfeed4.RecognitionMomentsEditCallback;
import app.newsfeed4.RecognitionMomentsInfoCallback;
import app.newsfeed4.RecognitionMomentsEventIdCallback;
import app.newsfeed4.ViewMoreClickCallback;
import app.newsfeed4.RecognitionMomentsFeedbackCallback;
import app.newsfeed4.RecognitionMomentsEventCallback;
import app.newsfeed4.ViewMoreMomentsHandler;
import app.newsfeed4.RecognitionMomentsClickHandler;
import app.newsfeed4.NewsfeedEventClickRelay;
import app.newsfeed4.RecognitionMomentsListHandler;
import app.newsfeed4.NewsfeedEventSelectionHandler;
import app.osiris.OsirisUiUtils;
import app.profile.RecognitionMomentsData;
import databinding.RecognitionMomentsBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;

import java.util.List;

/**
 * ViewHolder for profile_recognition_moments_cell.xml
 */
public final class RecognitionMomentsCellHolder extends BindingViewHolder {

    public final ProfileRecognitionMomentsCell cell;

    public RecognitionMomentsCellHolder(View itemView) {
        super(itemView);
        cell = (ProfileRecognitionMomentsCell) itemView;
    }

    @Override
    public final void bind(Object item) {
        RecognitionMomentsData data = (RecognitionMomentsData) item;
        // A fresh adapter per bind means no list contents or callbacks from a previously bound
        // item carry over to this one.
        NewsfeedAdapter2 adapter = new NewsfeedAdapter2();
        RecognitionMomentsBinding binding = cell.binding;
        RecyclerView momentsList = (RecyclerView) binding.recognitionMomentsRecyclerView;
        momentsList.getContext();
        // Orientation 1 is vertical, and false keeps the normal, non-reversed item order.
        momentsList.setLayoutManager(new LinearLayoutManager(momentsList.getContext(), 1, false));
        momentsList.setAdapter(adapter);
        OsirisUiUtils.addRecyclerDivider(momentsList, R.drawable.recycler_transparent_divider);
        // The unchecked double cast only changes the static type of data.data; element types are
        // not checked here.
        adapter.submitList((List<Object>) (List) data.data);
        // These callbacks are assigned after submitList. Each wrapper is built from the cell
        // alone, so every adapter event is handed to an object holding this cell.
        adapter.onTextClicked = new RecognitionMomentsEventIdCallback(cell);
        adapter.onShareClicked = new ViewMoreClickCallback(cell);
        adapter.onProfileClicked = new RecognitionMomentsFeedbackCallback(cell);
        adapter.onEventClicked = new RecognitionMomentsEventCallback(cell);
        adapter.onDeleteClicked = new ViewMoreMomentsHandler(cell);
        adapter.onHideClicked = new RecognitionMomentsClickHandler(cell);
        adapter.onReactionClicked = new NewsfeedEventClickRelay(cell);
        adapter.onMembersClicked = new RecognitionMomentsListHandler(cell);
        adapter.onMoreClicked = new NewsfeedEventSelectionHandler(cell);
        adapter.onLikeClicked = new ViewMoreHandler(cell);
        adapter.onBoostClicked = new EventActionMenuOpener(cell);
        adapter.onCommentClicked = new RecognitionMomentsEditCallback(cell);
        adapter.onMenuClicked = new RecognitionMomentsInfoCallback(cell);
        boolean hasMore = data.hasMoreItems;
        View viewAllButton = binding.recognitionViewMore;
        // Both branches set visibility, so a rebound holder never keeps the previous item's button
        // state; a listener set by an earlier visible bind stays attached while hidden.
        if (hasMore) {
            viewAllButton.setVisibility(View.VISIBLE);
            viewAllButton.setOnClickListener(new ClickRouter(cell, 4));
        } else {
            viewAllButton.setVisibility(View.GONE);
        }
        cell.setOnItemClickEvent(clickHandler);
    }

}
