package com.valbemex.client.osiris.newsfeed.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.valbemex.client.R;
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;

import java.util.ArrayList;
import java.util.List;

import app.core.ReviewRequester;
import app.newsfeed.NewsfeedAdapter;
import app.newsfeed.actions.CommentMenuHandler;
import app.newsfeed.actions.CommentSaveHandler;
import app.newsfeed.actions.CommentUpdateHandler;
import app.newsfeed.actions.EventDetailsBoostObserver;
import app.newsfeed.actions.EventDetailsCommentDeleteObserver;
import app.newsfeed.actions.EventDetailsFragmentArgs;
import app.newsfeed.actions.EventDetailsStateObserver;
import app.newsfeed.actions.EventFocusLayoutListener;
import app.newsfeed.actions.EventListResultHandler;
import app.newsfeed.actions.EventCompleteHandler;
import app.newsfeed.actions.EventCompleteHandlerAlt;
import app.newsfeed.actions.EventTitleUpdateHandler;
import app.osiris.OsirisUiUtils;
import app.newsfeed.cell.EventReactionsKt;
import app.newsfeed.recognition.CommentUiData;
import app.newsfeed.recognition.SocialCount;
import app.newsfeed2.ReactionType2;
import app.osiris.OsirisUiUtilsKt;
import app.reactions.jobs.NewsfeedEventListener;
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;
import app.newsfeed2.EventCommentSpecification;
import app.ui.binding.CommentInputBinding;
import app.ui.binding.EventDetailsBinding;
import app.ui.binding.ProgressStatusBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import quavenix.TwoTabsPagerAdapter;

/**
 * The details of one newsfeed event: the event on top, its comments below, and the comment input.
 * The handlers in app.newsfeed.actions read and write the fields here, so they stay public.
 */
public final class EventDetailsFragment extends Hilt_EventDetailsFragment
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, NewsfeedEventListener {

    /** Markers the handlers read when they act on this screen; the values carry no meaning. */
    public static final int Companion = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    // Set by FragmentInjector.onFragmentReady.
    public NewsfeedAdapter eventDetailsAdapter;
    public TwoTabsPagerAdapter.TwoTabsAdapterFactory followAdapterFactory;
    public ReviewRequester inAppReview;

    public EventDetailsBinding binding;
    public CommentInputBinding commentBinding;
    public ProgressStatusBinding deleteCommentBinding;
    public AppCompatDialog dialog;

    /** The event shown; index 0 of items. */
    public NewsfeedEventUiData eventData = NewsfeedEventUiData.EMPTY;
    /** The event followed by its comments, as the adapter shows them. */
    public List<Object> items = new ArrayList<>();
    /** Text typed while the comment is being sent, posted once the send animation ends. */
    public CharSequence draftText;
    /** The boost search text. */
    public String query = "";
    public boolean firstLoad = true;
    public boolean replyMode;
    public boolean messageSet;
    public CommentUiData selectedComment;
    public OsirisCommentUiData commentData;
    /** The comment being edited or replied to. */
    public EventCommentSpecification scrollState = new EventCommentSpecification("", null, null, null, null, 30);
    public final ScrollHelper scrollHelper = new ScrollHelper();
    public final PageListener pageListener = new PageListener();
    public Lazy<Object> userSearchViewModel;

    private EventDetailsViewModel eventDetailsViewModel;
    private OsirisNewsfeedViewModel newsfeedViewModel;
    private ReactionsViewModel reactionsViewModel;
    private OsirisContainerViewModel containerViewModel;

    /** Whether the list shows its first rows; a refreshed list then scrolls to the first comment. */
    public static final class ScrollHelper extends RecyclerView.OnScrollListener {
        public boolean isAtTop = true;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            isAtTop = !recyclerView.canScrollVertically(-1);
        }
    }

    /** True while a page of comments is loading, so a second request is not started. */
    public static final class PageListener extends RecyclerView.OnScrollListener {
        public boolean loading;
    }

    public EventDetailsViewModel getEventDetailsViewModel() {
        if (eventDetailsViewModel == null) {
            eventDetailsViewModel = new ViewModelProvider(this).get(EventDetailsViewModel.class);
        }
        return eventDetailsViewModel;
    }

    public OsirisNewsfeedViewModel getNewsfeedViewModel() {
        if (newsfeedViewModel == null) {
            newsfeedViewModel = new ViewModelProvider(requireActivity()).get(OsirisNewsfeedViewModel.class);
        }
        return newsfeedViewModel;
    }

    public ReactionsViewModel getReactionsViewModel() {
        if (reactionsViewModel == null) {
            reactionsViewModel = new ViewModelProvider(requireActivity()).get(ReactionsViewModel.class);
        }
        return reactionsViewModel;
    }

    public OsirisContainerViewModel getContainerViewModel() {
        if (containerViewModel == null) {
            containerViewModel = new ViewModelProvider(requireActivity()).get(OsirisContainerViewModel.class);
        }
        return containerViewModel;
    }

    public NewsfeedAdapter getEventDetailsAdapter() {
        return eventDetailsAdapter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EventDetailsBinding.inflate(inflater, container, false);
        commentBinding = CommentInputBinding.bind(binding.commentComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            NewsfeedEventUiData event = EventDetailsFragmentArgs.fromBundle(getArguments()).getEventData();
            if (event != null) {
                eventData = event;
            }
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(eventDetailsAdapter);
        recyclerView.addOnScrollListener(scrollHelper);
        recyclerView.addOnScrollListener(pageListener);
        binding.commentComponent.setHint(eventData.getEventType());
        commentBinding.commentEditText.setOnFocusChangeListener(new EventFocusLayoutListener(this));
        commentBinding.sendIcon.setOnClickListener(icon -> sendComment());
        eventDetailsAdapter.setOnCommentOptionClick(new CommentMenuHandler(this));

        EventDetailsViewModel model = getEventDetailsViewModel();
        observe(model.getResultHolder(), new EventListResultHandler(this));
        observe(model.getDetailsLiveData(), new EventCompleteHandler(this, eventData));
        observe(model.getDetailsAltLiveData(), new EventCompleteHandlerAlt(this, eventData));
        observe(model.getDeleteLiveData(), new EventDetailsCommentDeleteObserver(this));
        observe(model.getCommentLiveData(), new EventDetailsCommentDeleteObserver(this));
        // An edit is saved by the service whose list shows (the REST one's answer holds no comment-service row).
        if (!OsirisUiUtils.isCommentMicroserviceEnabled()) {
            observe(model.getCommentEditLiveData(), new CommentSaveHandler(this));
        } else {
            observe(model.getSharedLiveData(), new CommentUpdateHandler(this));
        }
        observe(model.getCommentsLiveData(), new EventDetailsBoostObserver(this));
        observe(model.getCommentActionLiveData(), new EventDetailsStateObserver(this));

        // The event is shown at once; its comments follow from the detail request.
        model.setEventUiData(eventData);
        // Flags 2, 4, 8 and 16: no text, no comment id, the first page, no mentions. The comment service reads
        // the page as a cursor, so its first page is an empty one (flags 2, 4 and 16; "1" would skip a comment).
        if (OsirisUiUtils.isCommentMicroserviceEnabled()) {
            model.getDetailsRequestsAlt().setValue(new EventCommentSpecification(eventData.getNewsfeedId(), null, null, "", null, 22));
        } else {
            model.getDetailsRequests().setValue(new EventCommentSpecification(eventData.getNewsfeedId(), null, null, null, null, 30));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void observe(LiveData liveData, Function1 handler) {
        liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(handler));
    }

    /** Hands each value a LiveData delivers to a result handler. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class LiveDataObserver implements Observer<Object> {
        private final Function1 handler;

        public LiveDataObserver(Function1 handler) {
            this.handler = handler;
        }

        @Override
        public void onChanged(Object value) {
            handler.invoke(value);
        }
    }

    /** The app bar's title names the kind of event shown. */
    @Override
    public void onResume() {
        super.onResume();
        OsirisUiUtils.updateAppBar(this, new EventTitleUpdateHandler(this));
    }

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroyView();
        binding = null;
        commentBinding = null;
    }

    /** The cancel button of the delete-comment dialog. */
    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        setViewVisibility(binding != null ? binding.commentInputContainer : null, View.GONE);
    }

    /** While the comment input has focus, the dim shows when the keyboard is up. */
    @Override
    public void onGlobalLayout() {
        if (binding == null) {
            return;
        }
        View root = binding.root;
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        boolean keyboardShown = root.getRootView().getHeight() - visible.bottom > root.getRootView().getHeight() / 4;
        setDimVisibility(this, keyboardShown ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides a view that may be missing (null) once the view is destroyed. */
    public void setViewVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setDimVisibility(EventDetailsFragment fragment, int visibility) {
        if (fragment.binding != null) {
            fragment.binding.dimView.setVisibility(visibility);
        }
    }

    /** Brings the comment input back, ready for typing, after a send fails. */
    public static void showCommentInput(EventDetailsFragment fragment) {
        CommentInputBinding input = fragment.commentBinding;
        if (input != null) {
            input.loader.setVisibility(View.GONE);
            input.sendIcon.setImageResource(R.drawable.osiris_comment_send);
            input.sendIcon.setVisibility(View.VISIBLE);
        }
    }

    /** The delete dialog shows its progress and cannot be pressed again. */
    public static void showDeleteProgress(EventDetailsFragment fragment) {
        ProgressStatusBinding delete = fragment.deleteCommentBinding;
        if (delete != null) {
            delete.progressBar.setVisibility(View.VISIBLE);
            delete.titleView.setEnabled(false);
            delete.editField.setEnabled(false);
        }
    }

    public void showCommentEditor() {
        CommentInputBinding input = commentBinding;
        if (input != null) {
            input.commentEditText.requestFocus();
            input.commentEditText.setSelection(input.commentEditText.length());
        }
        setDimVisibility(this, View.VISIBLE);
    }

    /** After a comment is sent the input is empty, reply mode ends and the dim goes away. */
    public void resetCommentInput() {
        replyMode = false;
        messageSet = false;
        draftText = null;
        if (commentBinding != null) {
            commentBinding.commentEditText.clearFocus();
        }
        setDimVisibility(this, View.GONE);
    }

    /** The send icon: saves the comment being edited (reply mode, from its menu's edit), else posts a new one. */
    public void sendComment() {
        CharSequence text = commentBinding.commentEditText.getText();
        if (!replyMode) {
            submitComment(eventData, text);
            return;
        }
        String commentId = selectedComment != null ? selectedComment.commentId : commentData != null ? commentData.getId() : "";
        scrollState = new EventCommentSpecification(eventData.getNewsfeedId(), text.toString(), commentId, null, null, 24);
        commentBinding.loader.setVisibility(View.VISIBLE);
        commentBinding.sendIcon.setVisibility(View.GONE);
        getEventDetailsViewModel().sharedRequests.setValue(scrollState);
    }

    public void submitComment(NewsfeedEventUiData event, CharSequence text) {
        if (commentBinding != null) {
            commentBinding.loader.setVisibility(View.VISIBLE);
            commentBinding.sendIcon.setVisibility(View.GONE);
        }
        getEventDetailsViewModel().postComment(event.getNewsfeedId(), text.toString(), null);
    }

    public void showError(String message, boolean hideInput) {
        if (hideInput) {
            showCommentInput(this);
        }
        View view = getView();
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public void showDefaultError() {
        showDefaultError(this, null, 0);
    }

    /** A snackbar with the message, or the general error when there is none. */
    public static void showDefaultError(EventDetailsFragment fragment, @Nullable String message, int unused) {
        View view = fragment.getView();
        if (view != null) {
            String text = message != null && !message.isEmpty() ? message : view.getResources().getString(R.string.comment_error_message);
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * The reactions view model's update shown at once, before its request answers (ReactionClickHandler
     * hands this screen as the listener): a tap takes the reaction back, a long press adds it, as the
     * feed does.
     */
    @Override
    public void onEventClick(NewsfeedEventUiData event, ReactionType2 reactionType) {
        showReaction(EventReactionsKt.removeReaction(event, reactionType));
    }

    @Override
    public void onEventLongClick(NewsfeedEventUiData event, ReactionType2 reactionType) {
        showReaction(EventReactionsKt.addReaction(event, reactionType));
    }

    private void showReaction(NewsfeedEventUiData data) {
        eventData = data;
        getEventDetailsViewModel().setEventUiData(data);
        if (eventDetailsAdapter != null) {
            eventDetailsAdapter.notifyItemChanged(0);
        }
    }

    /** The members behind the love and boost counts, in the sheet the feed shows; closing it reloads the event. */
    public static void showUserList(EventDetailsFragment fragment, SocialCount socialCount,
            OsirisListOfUsersWithTwoTabsLayout.SocialCountTab tab) {
        OsirisUiUtilsKt.showSocialCountSheet(fragment.getChildFragmentManager(), tab, socialCount, fragment.followAdapterFactory, () -> {
            if (OsirisUiUtils.isCommentMicroserviceEnabled()) {
                fragment.getEventDetailsViewModel().getDetailsRequestsAlt().setValue(
                        new EventCommentSpecification(fragment.eventData.getNewsfeedId(), null, null, "", null, 22));
            } else {
                fragment.getEventDetailsViewModel().getDetailsRequests().setValue(
                        new EventCommentSpecification(fragment.eventData.getNewsfeedId(), null, null, null, null, 30));
            }
            return Unit.INSTANCE;
        });
    }
}
