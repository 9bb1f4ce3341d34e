/*
 * Shows one newsfeed event in full: a toolbar tinted by event type, a hero image, the nominees,
 * the custom fields, boost and like stats, a favourite toggle and a comment list with
 * mention-aware input. showEvent either adds a new instance under its canonical class name tag or
 * reuses the one already there by swapping in the event and the preloaded flag. onCreateView binds
 * every view, builds the social action presenter and the comment input controller, then calls
 * refreshView(true), which renders everything from the event field. onResume fetches the event
 * unless it was preloaded, and scrolling to the bottom requests further comment pages. EventBus
 * delivers boost updates only between onStart and onStop, and onDestroyView cancels open requests
 * and nulls the view fields, so methods that touch views need a live view.
 */
package com.valbemex.client.activity.newsfeed;

import app.analytics.AnalyticsEvents;
import app.analytics.ColorUtils;
import app.analytics.CrashReporter;
import app.analytics.Logger;
import app.api.EventRequests;
import app.api.ImageLoader;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.approvals.FeedResponseCallback;
import app.approvals.ResponseHandler;
import app.celebration.ui.MultiCallback;
import app.celebration.ui.PopupMenuItemListener;
import app.di2.MainApplication;
import app.form.field.FieldJson;
import app.member2.CurrentMember;
import app.member2.UserProfile;
import app.model2.ContentItem;
import app.model3.Comment;
import app.model3.NewsfeedEvent;
import app.model3.VideoStream;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.newsfeed3.CommentMentionsController;
import app.newsfeed3.EmptyErrorCallback;
import app.newsfeed3.EventErrorCallback;
import app.newsfeed3.FeedItemRef;
import app.newsfeed3.InjectableFragment;
import app.osiris.MultiActionClickListener;
import app.osiris.OsirisUiUtils;
import app.task.PendingAction;
import app.ui.widgets.FontLoader;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.compose.ui.platform.w_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.celebrations.SayThanksModalFragment;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.dto.newsfeed.Celebration;
import com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel;
import com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment;
import com.valbemex.client.osiris.uicomponents.CommentMentionsView;
import com.valbemex.client.view.ActionStateButton;
import com.valbemex.client.view.CircleImageView;
import com.valbemex.client.view.EntityPill;
import com.valbemex.client.view.SocialActionButton;
import com.google.android.material.internal.FlowLayout;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import analytics4.AnalyticsTracker;

import feed.comment.AutoFitTextView;
import feed.comment.CommentInputController;
import feed.comment.EntityPillRow;
import feed.comment.SocialActionBar;
import feed.comment.SocialActionPresenter;

import androidx.core.content.ContextCompat;

import interpolator.BezierInterpolator;

import jsonmodel.JsonModel;
import jsonmodel.JsonModelVariantTwo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;


import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventFragment extends InjectableFragment implements SocialActionBar.ActionListener, CommentInputController.CommentInputListener, View.OnClickListener, SayThanksActionFragment.SayThanksListener, ViewTreeObserver.OnScrollChangedListener {
    public static final int DEFAULT_VALUE3 = 0;
    public AssetManager assets;
    public CommentMentionsController mentionsHelper;
    public int accentColor;
    public FlowLayout boostPills;
    public TextView criterion;
    public LinearLayout customFieldsContainer;
    public LinearLayout commentLayout;
    public RelativeLayout commentField;
    public ImageView heroImage;
    public AppCompatImageView playIcon;
    public EntityPillRow nomineePillsView;
    public AutoFitTextView nomineeNamesView;
    public TextView eventText;
    public TextView eventLink;
    public TextView eventTitle;
    public EntityPill nominatorPill;
    public TextView nominatorName;
    public NestedScrollView detailsScroll;
    public ToolbarHelper toolbarHelper;
    public TextView timestamp;
    public TextView socialStatsView;
    public AppCompatImageView favoriteIcon;
    public TextView favoriteLabel;
    public RelativeLayout favoriteLayout;
    public ActionStateButton loginButton;
    public SocialActionPresenter socialActions;
    public CircleImageView eventIcon;
    public ApiRequest pendingRequest;
    public Resources resources;
    public LinearLayout eventDetails;
    public LayoutInflater layoutInflater;
    public int maxImageHeight;
    public TestableProgressBar commentLoader;
    public ApiRequest commentsRequest;
    public LinearLayout commentLayoutMentions;
    /**
     * Next comment page to request. It starts at 2, is reset to 2 in onResume and onCommentSent,
     * and grows by one on every scroll callback that finds the bottom.
     */
    public int commentPage = 2;
    public CommentMentionsView commentMentionsView;
    public CommentInputController commentController;
    /**
     * Paging metadata read by onScrollChanged. While null the next page is always requested;
     * otherwise a page is requested only while its "page" is below "totalPages". It is cleared
     * together with commentPage.
     */
    public JsonModelVariantTwo pageInfo;
    public CelebrationListener listener;
    public UserSearchViewModel userSearchViewModel;
    /**
     * When set, the next onResume focuses the comment input and opens the keyboard once, if the
     * event allows comments, and then clears the flag; showEvent sets it to false for new
     * instances.
     */
    public boolean focusCommentOnResume;
    /**
     * True when the event handed in is already complete enough to show, so onResume skips the
     * network fetch.
     */
    public boolean preloaded;
    /**
     * Primary key of a comment to look for in onViewCreated; empty means no target, and it is
     * emptied once a matching comment is found so the search is not repeated.
     */
    public String targetCommentPk = "";
    /**
     * Starts at -1 and is set to 1 by onViewCreated when the target comment is among the event's
     * comments.
     */
    public int highlightState = -1;
    /**
     * Starts as an empty event so view code can run before showEvent assigns one; refreshView
     * hides the content while the event has no primary key.
     */
    public NewsfeedEvent event = new NewsfeedEvent();

    /**
     * Returns without doing anything when the activity is null or no longer alive. On reuse only
     * event and preloaded are replaced: focusCommentOnResume and targetCommentPk keep their old
     * values and no redraw is triggered here. A new instance is added with slide animations or,
     * when useSlideAnimation is false, with fade animations.
     */
    public static void showEvent(BaseActivity activity, NewsfeedEvent newsfeedEvent, boolean cachedOrFullEvent, boolean useSlideAnimation, String targetPk) {
        if (activity == null || !activity.isActivityAlive()) {
            return;
        }
        EventFragment f = (EventFragment) activity.getSupportFragmentManager().findFragmentByTag(EventFragment.class.getCanonicalName());
        if (f == null) {
            f = new EventFragment();
            f.event = newsfeedEvent;
            f.focusCommentOnResume = false;
            f.preloaded = cachedOrFullEvent;
            f.targetCommentPk = targetPk;
            if (useSlideAnimation) {
                r2_2.h(activity.getSupportFragmentManager(), f, EventFragment.class.getCanonicalName(), true, new int[] { R.animator.slide_in_up, R.animator.slide_out_down, R.animator.slide_in_up, R.animator.slide_out_down });
            } else {
                r2_2.h(activity.getSupportFragmentManager(), f, EventFragment.class.getCanonicalName(), true, new int[] { R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out });
            }
        } else {
            f.event = newsfeedEvent;
            f.preloaded = cachedOrFullEvent;
        }
    }

    /**
     * Lazily builds the controller from the comment field, mentions view, mentions helper and
     * event held at the moment of the first call, so that call must come after onCreateView has
     * bound those views. onDestroyView sets it back to null so the next view gets its own
     * controller.
     */
    public final CommentInputController commentController() {
        if (commentController == null) {
            commentController = new CommentInputController(commentField, commentMentionsView, mentionsHelper, event);
        }
        return commentController;
    }

    /**
     * Used by onCreateView and again at the end of refreshView, so the toolbar follows the event
     * after a reload; resources must already be set. Points, achievement and announcement events,
     * and events whose "type" is empty, get the transparent toolbar drawable; any other type gets
     * the colour resource named by getColor.
     */
    public final Drawable createBackground() {
        if (event == null) {
            return new ColorDrawable(Color.WHITE);
        }
        if (event.isPointsEvent() || event.isAchievement() || event.isAnnouncement() || TextUtils.isEmpty(event.getStringOrEmpty("type"))) {
            return resources.getDrawable(R.drawable.transparent_toolbar);
        }

        int colour = resources.getColor(event.getColor());
        return new ColorDrawable(colour);
    }

    /**
     * The request is kept in pendingRequest so onDestroyView can cancel it. Failures go to
     * RequestErrorListener, which ignores them, so a failed fetch leaves the screen as it was.
     * Called from onResume when not preloaded and from onThanksSent.
     */
    public final void loadEventDetails() {
        if (event == null) {
            return;
        }

        pendingRequest = ServiceLocator.getService(EventRequests.class).fetchEvent(MainApplication.requestQueue, new ResponseHandler(1, this), new RequestErrorListener(), event.getPk());
    }

    /**
     * Redraws the whole screen from event in a fixed order: layout anchoring, comments, the image
     * if asked, the social bar, nominees, icon, custom fields, texts, nominator, stats, favourite,
     * timestamp and toolbar. Passing false skips the hero image reload.
     */
    public final void refreshView(boolean includeImages) {
        if (!isActive()) {
            timber.log.Timber.Forest.d("Activity for event fragment is destroyed, skip refreshing view", new Object[0]);
            return;
        }
        // An event with no primary key, such as the default empty one, hides the details and the
        // comment area instead of drawing empty views.
        if (event == null || TextUtils.isEmpty(event.getPk())) {
            detailsScroll.setVisibility(View.INVISIBLE);
            commentLayoutMentions.setVisibility(View.INVISIBLE);
            return;
        }

        detailsScroll.setVisibility(View.VISIBLE);
        commentLayoutMentions.setVisibility(View.VISIBLE);

        // The rules array is changed in place. The scroll view sits above the comment bar when
        // commenting is allowed, above the login button when that is shown, and otherwise is
        // pinned to the parent's bottom; writing 0 clears a rule.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) detailsScroll.getLayoutParams();
        int[] rules = params.getRules();
        if (event.canComment()) {
            commentLayoutMentions.setVisibility(View.VISIBLE);
            rules[RelativeLayout.ABOVE] = commentLayoutMentions.getId();
            rules[RelativeLayout.ALIGN_PARENT_BOTTOM] = 0;
        } else {
            commentLayoutMentions.setVisibility(View.GONE);
            if (loginButton.getVisibility() == View.VISIBLE) {
                rules[RelativeLayout.ABOVE] = loginButton.getId();
                rules[RelativeLayout.ALIGN_PARENT_BOTTOM] = 0;
            } else {
                rules[RelativeLayout.ABOVE] = 0;
                rules[RelativeLayout.ALIGN_PARENT_BOTTOM] = 1;
            }
        }

        renderComments();

        if (includeImages) {
            updateImageView();
        }
        // The pill row gets every nominee and a visible limit equal to the nominee count before it
        // redraws its pills.
        List<UserProfile> nominees = event.getEventUsers();

        socialActions.bindEvent(event);

        EntityPillRow pillRow = nomineePillsView;
        pillRow.entities = nominees;
        pillRow.maxVisible = nominees.size();
        nomineePillsView.refreshPills();

        if (event.isPointsEvent() || event.isAchievement() || event.isAnnouncement()) {
            eventIcon.setVisibility(View.GONE);
        } else {
            eventIcon.setVisibility(View.VISIBLE);
            eventIcon.setDefaultImageResId(event.getIconResId());
            eventIcon.setResourceFillColour(event.getColor());
        }

        // Announcements hide both nominee views, but the nominee summary text is still set on the
        // hidden names view below.
        if (event.isAnnouncement()) {
            nomineeNamesView.view.setVisibility(View.GONE);
            nomineePillsView.container.setVisibility(View.GONE);
        }
        nomineeNamesView.setTexts(ServiceLocator.getService(EventRequests.class).summarizeTitles(nominees, null, 1));
        AutoFitTextView autoFitHelper = nomineeNamesView;
        autoFitHelper.view.post(new w_2(7, autoFitHelper));

        // custom fields are parsed once and cached on the event
        if (event.customFields == null) {
            event.customFields = event.getAJSONObjectArray(FieldJson.class, "custom_fields");
        }
        List<FieldJson> customFields = event.customFields;
        // The container is emptied first so repeated refreshes don't stack duplicate question and
        // answer rows.
        customFieldsContainer.removeAllViews();

        for (FieldJson customField : customFields) {
            View customFieldView = layoutInflater.inflate(R.layout.custom_field_question_answer, customFieldsContainer, false);
            TextView fieldQuestion = (TextView) customFieldView.findViewById(R.id.customFieldQuestion);
            TextView fieldAnswer = (TextView) customFieldView.findViewById(R.id.customFieldAnswer);

            FontLoader.applyTypeface(fieldQuestion, 7, assets);
            FontLoader.applyTypeface(fieldAnswer, 7, assets);

            fieldQuestion.setText(customField.getString("name", true, true));
            fieldAnswer.setText(customField.getString("value", true, true));
            customFieldsContainer.addView(customFieldView);
        }

        // The tagline is given the program's "point_name" setting from the global settings.
        eventText.setText(event.getTagline(resources, MainApplication.settings.getProgramSettings().getStringOrEmpty("point_name")));
        String sharedLink = event.getStringOrEmpty("shared_link", false, false);

        // An empty shared link hides the link view; otherwise a click on it reaches onClick, which
        // shows the external link alert.
        if (TextUtils.isEmpty(sharedLink)) {
            eventLink.setVisibility(View.GONE);
        } else {
            eventLink.setVisibility(View.VISIBLE);
            eventLink.setText(event.getStringOrEmpty("shared_link", false, false));
            eventLink.setOnClickListener(this);
        }

        // The criterion appears only for points events, and its text is cleared for other types so
        // no stale text remains.
        criterion.setVisibility(event.isPointsEvent() ? View.VISIBLE : View.GONE);
        criterion.setText(event.isPointsEvent() ? event.getCriteriaName() : "");

        eventTitle.setVisibility(event.isAnnouncement() ? View.VISIBLE : View.GONE);
        eventTitle.setText(event.isAnnouncement() ? event.getStringOrEmpty(NewsfeedEvent.TITLE_KEYS) : "");

        // The recognizer is shown as pill and full name only for points events and announcements;
        // clicks on either open that profile.
        if (event.isPointsEvent() || event.isAnnouncement()) {
            nominatorPill.setVisibility(View.VISIBLE);
            nominatorName.setVisibility(View.VISIBLE);
            nominatorPill.setEntity(event.getRecognizer());
            nominatorName.setText(event.getRecognizer().getTitle(ContentItem.TitleFormat.FULL_FORMAT));
        } else {
            nominatorPill.setVisibility(View.GONE);
            nominatorName.setVisibility(View.GONE);
        }

        updateStats();
        updateFavoriteState();

        // falls back to a fixed pattern when the localized one can't be parsed
        String timestampText = "";
        // SimpleDateFormat throws on a pattern it can't parse. The failure is reported to the
        // crash reporter and the fixed "LLLL d, yyyy" pattern (stand-alone month name, day,
        // four-digit year) is tried in the same locale; if that also fails the timestamp stays
        // empty.
        String pattern = resources.getString(R.string.no_time_date_format);
        Locale locale = resources.getConfiguration().locale;
        SimpleDateFormat dateFormat;
        try {
            dateFormat = new SimpleDateFormat(pattern, locale);
        } catch (Exception e) {
            CrashReporter.captureMessage(e.getMessage());
            dateFormat = null;
        }
        if (dateFormat == null) {
            Locale fallbackLocale = resources.getConfiguration().locale;
            SimpleDateFormat fallbackFormat = null;
            try {
                fallbackFormat = new SimpleDateFormat("LLLL d, yyyy", fallbackLocale);
            } catch (Exception e) {
                CrashReporter.captureMessage(e.getMessage());
            }
            if (fallbackFormat != null) {
                timestampText = event.formatEventTime(fallbackFormat);
            }
        } else {
            timestampText = event.formatEventTime(dateFormat);
        }
        timestamp.setText(timestampText);

        toolbarHelper.toolbar.setBackground(createBackground());
    }

    /**
     * Points and announcement events get the default user picture tinted with a colour derived
     * from the nominees plus the recognizer, achievements get the gold badge picture, and any
     * other type gets no placeholder but reserves height for the image plus the toolbar. The same
     * placeholder is passed for both placeholder slots of the loader.
     */
    private void updateImageView() {
        try {

            Drawable placeholder = null;
            if (event.isPointsEvent() || event.isAnnouncement()) {
                EventRequests eventRequests = ServiceLocator.getService(EventRequests.class);
                ArrayList<UserProfile> tintUsers = new ArrayList<>();
                tintUsers.addAll(event.getEventUsers());
                tintUsers.add(event.getRecognizer());
                int colour = eventRequests.getTintColour(getResources(), tintUsers);
                placeholder = ColorUtils.tintDrawable(getResources().getDrawable(R.drawable.default_user_picture), colour);
            } else if (event.isAchievement()) {
                placeholder = getResources().getDrawable(R.drawable.badge_gold_default_photo_icon);
            } else {
                eventDetails.setMinimumHeight(maxImageHeight + toolbarHelper.toolbar.getLayoutParams().height);
            }

            ServiceLocator.getService(ImageLoader.class).loadImageForFragment(this, event.getThumbnailUrl(), heroImage, placeholder, placeholder, true);


        } catch (OutOfMemoryError error) {
            Logger.logDebugWithTag("updateImageView OOM:%s", error.getMessage());
        }

        // Runs even after an OutOfMemoryError; the play overlay is shown whenever the event has
        // video variants, which a tap on the image opens in onClick.
        playIcon.setVisibility(event.getVideoVariants() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps one booster pill per boost user after the first child of boostPills, which is not a
     * booster pill, so pill i sits at child i + 1. Then builds the stats line from the plural
     * boost and like strings.
     */
    public final void updateStats() {
        List<UserProfile> boosters = event.getBoostUsers();
        String boostString = null;
        if (!boosters.isEmpty()) {
            int numberOfBoosters = event.getBoostUsers().size();
            // Example: 1 booster and 4 children gives 3 visible pills; the loop below removes
            // child 3 and then child 2, leaving the first child and one pill. With 3 boosters and
            // only the first child, 3 pills are inflated.
            int visibleBooters = boostPills.getChildCount() - 1;
            if (numberOfBoosters > visibleBooters) {
                for (int i = 0; i < numberOfBoosters - visibleBooters; ++i) {
                    EntityPill newPill = (EntityPill) layoutInflater.inflate(R.layout.boost_pill, boostPills, false);
                    boostPills.addView(newPill);
                }
            } else if (numberOfBoosters < visibleBooters) {
                for (int i = visibleBooters; i > numberOfBoosters; --i) {
                    boostPills.removeViewAt(i);
                }
            }
            boostPills.setVisibility(View.VISIBLE);
            for (int i = 0; i < boosters.size(); ++i) {
                ContentItem booster = boosters.get(i);
                EntityPill pill = (EntityPill) boostPills.getChildAt(i + 1);
                // Only pills showing a different member are rebound, which avoids reloading
                // unchanged avatars.
                if (!booster.equals(pill.getEntity())) {
                    pill.setEntity(booster);
                }
            }
            boostString = String.format(resources.getQuantityString(R.plurals.newsfeed_boost_stats, boosters.size()), boosters.size());
        } else {
            // With no boosters the row is hidden but its pills stay attached and are reconciled on
            // the next call.
            boostPills.setVisibility(View.GONE);
        }

        String likeString = null;
        List<UserProfile> likes = event.getLikeUsers();
        if (!likes.isEmpty()) {
            likeString = String.format(resources.getQuantityString(R.plurals.newsfeed_like_stats, likes.size()), likes.size());
        }

        socialStatsView.setVisibility(View.VISIBLE);
        // Both counts present use the locale-aware concatenation string; one count alone is shown
        // as is; with neither the stats view is hidden.
        if (!TextUtils.isEmpty(boostString) && !TextUtils.isEmpty(likeString)) {
            socialStatsView.setText(String.format(resources.getConfiguration().locale, resources.getString(R.string.newsfeed_boost_and_like_stats_concat), boostString, likeString));
        } else if (boostString != null) {
            socialStatsView.setText(boostString);
        } else if (likeString != null) {
            socialStatsView.setText(likeString);
        } else {
            socialStatsView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the comment list from scratch on every call. A null comment list leaves it empty.
     * For announcements the allowCommentsAnnouncements field wins when set; otherwise the
     * "allow_comments_announcements" value decides, and a disallowed announcement shows no
     * comments.
     */
    public final void renderComments() {
        commentLayout.removeAllViews();
        List<Comment> notifComments = event.getComments();
        if (notifComments != null) {
            if (event.isAnnouncement()) {
                Boolean allowComments = event.allowCommentsAnnouncements;
                if (allowComments != null ? !allowComments.booleanValue() : !event.getBoolean("allow_comments_announcements")) {
                    return;
                }
            }

            for (int i = 0; i < notifComments.size(); i++) {
                Comment comment = notifComments.get(i);
                // Every row but the last gets a bottom border: with 3 comments, rows 0 and 1 show
                // it and row 2 does not.
                boolean showBottomBorder = (i < notifComments.size() - 1);
                View commentView = LayoutInflater.from(commentLayout.getContext()).inflate(R.layout.newsfeed_event_comment, commentLayout, false);
                // These locals shadow the assets and resources fields and come from the row's own
                // context.
                AssetManager assets = commentView.getContext().getAssets();

                EntityPill commentPill = (EntityPill) commentView.findViewById(R.id.commenter_pill);
                commentPill.setEntity(comment.getMember());

                TextView commentMessage = (TextView) commentView.findViewById(R.id.comment);
                FontLoader.applyTypeface(commentMessage, 7, assets);
                commentMessage.setText(comment.getMessage());

                // Mentions become coloured spans. Mention objects are used when the comment
                // microservice is enabled, the raw user data otherwise.
                if(comment.getMentionData().hasData()){
                    if(OsirisUiUtils.isCommentMicroserviceEnabled()) {
                        OsirisUiUtils.linkifyMentions(commentMessage, comment.getMentionData().toMentions(), R.color.mentioned_user_color, null);
                    }else{
                        OsirisUiUtils.linkifyUserSpans(commentMessage, comment.getMentionData().getUserData(), R.color.mentioned_user_color, null);
                    }

                }
                TextView commentAttribute = (TextView) commentView.findViewById(R.id.commenter);
                Resources resources = commentLayout.getContext().getResources();
                FontLoader.applyTypeface(commentAttribute, 7, assets);
                commentAttribute.setText(String.format("%s - %s", comment.getMember().getTitle(ContentItem.TitleFormat.FULL_FORMAT), comment.getTimestampText(resources)));

                commentView.findViewById(R.id.bottom_border).setVisibility(showBottomBorder ? View.VISIBLE : View.GONE);

                commentLayout.addView(commentView);
            }
        }
    }

    /**
     * The layout is only ever shown here, never hidden, so it keeps whatever visibility it had
     * when the event can't be favourited. The favourite state picks the accent colour, anything
     * else grey65.
     */
    public final void updateFavoriteState() {
        if (event.canBeFavourite()) {
            favoriteLayout.setVisibility(View.VISIBLE);
        }

        if (event.isFavourite()) {
            favoriteLabel.setTextColor(accentColor);
            // mutate() gives this view its own drawable state, so the colour filter doesn't spread
            // to other uses of the same icon drawable.
            favoriteIcon.getDrawable().mutate().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        } else {
            favoriteLabel.setTextColor(getResources().getColor(R.color.grey65));
            favoriteIcon.getDrawable().mutate().setColorFilter(getResources().getColor(R.color.grey65), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Redraws the comments and resets paging, so the next scroll to the bottom asks for page 2
     * again with no page limit known.
     */
    @Override
    public final void onCommentSent() {
        renderComments();
        detailsScroll.post(new w_2(4, this));
        commentPage = 2;
        pageInfo = null;
    }

    /**
     * Same focus and keyboard steps as the focus-on-resume path in onResume; SHOW_IMPLICIT marks
     * it as a request the user did not make explicitly.
     */
    @Override
    public final void onInputFocused() {
        CommentInputController controller = commentController();
        View input = controller.commentInput;
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) controller.commentInput.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Clears the chosen thank recipients both in the field and under the "membersToThank" key,
     * then fetches the event again. socialActions is null once the view is destroyed, hence its
     * separate check.
     */
    @Override
    public final void onThanksSent() {
        if (event != null) {
            event.membersToThank = new ArrayList<>();
            event.remove("membersToThank");
            loadEventDetails();
        }
        if (socialActions != null) {
            socialActions.bindEvent(event);
        }
    }

    /**
     * Hosts that are BaseActivity show an error dialog with the comment retry message and button,
     * whose action gets the controller, the typed text and the event. Other hosts only get a log
     * entry.
     */
    @Override
    public final void onCommentSubmitRequested(CommentInputController controller, NewsfeedEvent event, Editable text) {
        FragmentActivity activity = getActivity();

        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;

            baseActivity.showErrorDialogWithAction(R.string.newsfeed_comment_retry_message, R.string.newsfeed_comment_retry_button, new MultiActionClickListener(controller, text, event, 2), 0);
        } else {
            Logger.logDebugWithTag("ee.b", activity.getClass().getCanonicalName() + " is not an instance of BaseActivity!");
        }
    }

    /**
     * BOOST opens the boost screen only if the member has not boosted yet, as "you_boosted" shows,
     * and records the tap. THANK opens the thanks modal with this fragment as listener, so
     * onThanksSent or onThanksDismissed follow. REPORT opens the report screen with the event's
     * key under "eventId". Any other action only refreshes the stats.
     */
    @Override
    public final void onAction(Object feedItem, SocialActionBar.ActionType action) {
        switch (action) {
            case BOOST: {
                if (!event.getBoolean("you_boosted")) {
                    BoostFragment fragment = new BoostFragment();
                    fragment.boostRequest = event;
                    r2_2.h(getFragmentManager(), fragment, "com.valbemex.client.activity.newsfeed.BoostFragment", true, new int[] { R.animator.slide_in_up, R.animator.slide_out_down, R.animator.slide_in_up, R.animator.slide_out_down });
                    AnalyticsEvents.trackItemTap("Event landing page", "PFA (Android)");
                }
                break;
            }
            case THANK: {
                SayThanksModalFragment fragment = new SayThanksModalFragment();
                fragment.celebrationEvent = event;
                fragment.listener = this;
                r2_2.h(getFragmentManager(), fragment, "com.valbemex.client.activity.celebrations.SayThanksModalFragment", true, new int[] { R.animator.slide_in_up, R.animator.slide_out_down, R.animator.slide_in_up, R.animator.slide_out_down });
                break;
            }
            case REPORT: {
                Fragment fragment = new PFAEventReportFragment();
                Bundle arguments = new Bundle();
                arguments.putString("eventId", event.getPk());
                fragment.setArguments(arguments);
                r2_2.f(getParentFragmentManager(), fragment, "com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment", true);
                break;
            }
            default:
                updateStats();
                break;
        }
    }

    /**
     * The scroll listener is added here because detailsScroll is bound in onCreateView;
     * onDestroyView removes it again.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        detailsScroll.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    /**
     * The host is kept as listener only when it implements CelebrationListener; otherwise the
     * field is left as it was.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof CelebrationListener) {
            listener = (CelebrationListener) context;
        }
    }

    /**
     * Delivered on the main thread, and only while the fragment is between onStart and onStop.
     * Updates for other events are ignored by comparing primary keys. Position 3 shows the boost
     * error; any other position refreshes the stats and the boost button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoostEvent(FeedItemRef ref) {
        if (ref.item != null && event != null && ref.item.getPk().equals(event.getPk())) {
            if (ref.position == 3) {
                showMessageResource(R.string.boost_error_message, -1);
            } else {
                updateStats();
                socialActions.updateBoostButton();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        // Read only by the favourite branch, which builds the request path from this member's id.
        UserProfile member = MainApplication.currentMember;

        // logged-out users may only use the login button, the image and the shared link
        if (!CurrentMember.isLoggedIn() && viewId != R.id.image && viewId != R.id.action_login && viewId != R.id.event_link_text_view) {
            return;
        }
        switch (viewId) {
            // Finishes the host with RESULT_OK and its own launch intent, handing the login choice
            // back to whatever started it.
            case R.id.action_login: {
                final BaseActivity activity = (BaseActivity) getActivity();
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                break;
            }
            // Opens the URL of the variant that VideoStream.selectBest picks; nothing happens when
            // the event has no video variants or no variant is chosen.
            case R.id.image:
                if (event.getVideoVariants() != null) {
                    JsonModel recommendedVideo = VideoStream.selectBest(event.getVideoVariants());
                    if (recommendedVideo != null) {
                        ServiceLocator.getService(IntentNavigator.class).openViewUri((BaseActivity) getActivity(), recommendedVideo.getString("url", false, true));
                    }
                }
                break;
            case R.id.boost_pills:
            case R.id.social_stats: {
                // Likes and boosts are merged, so one member who both liked and boosted counts
                // twice. Only a merged size of exactly 1 opens a profile directly; anything else,
                // including 0, opens the member list with both lists.
                ArrayList<UserProfile> profile = new ArrayList<>();
                profile.addAll(event.getLikeUsers());
                profile.addAll(event.getBoostUsers());
                if (profile.size() == 1) {
                    ServiceLocator.getService(IntentNavigator.class).startProfile((BaseActivity) getActivity(), profile.get(0));
                } else {
                    FragmentManager fragmentManager = getFragmentManager();
                    List<UserProfile> likesUsers = event.getLikeUsers();
                    List<UserProfile> boostUsers = event.getBoostUsers();
                    MemberListFragment fragment = new MemberListFragment();
                    fragment.likes = likesUsers;
                    fragment.boosts = boostUsers;

                    r2_2.f(fragmentManager, fragment, MemberListFragment.class.getCanonicalName(), true);
                }
                break;
            }
            case R.id.nominee_names:
            case R.id.nominee_pills: {
                // A single nominee opens that profile; a null list is replaced by an empty one
                // before the member list opens.
                List<UserProfile> nomineesList = event.getEventUsers();
                if (nomineesList != null && nomineesList.size() == 1) {
                    ServiceLocator.getService(IntentNavigator.class).startProfile((BaseActivity) getActivity(), nomineesList.get(0));
                } else {
                    FragmentManager fragmentManager = getFragmentManager();
                    if (nomineesList == null) {
                        nomineesList = new ArrayList<>();
                    }

                    MemberListFragment fragment = new MemberListFragment();
                    fragment.nominees = nomineesList;
                    r2_2.f(fragmentManager, fragment, MemberListFragment.class.getCanonicalName(), true);
                }
                break;
            }
            case R.id.nominator_pill:
            case R.id.nominator_name:
                ServiceLocator.getService(IntentNavigator.class).startProfile((BaseActivity) getActivity(), event.getRecognizer());
                break;
            case R.id.favorite_label:
            case R.id.favorite_icon:
            case R.id.favorite_layout: {
                final BezierInterpolator easing = BezierInterpolator.getEaseInterpolator();

                Animation animationFadeIn =
                        AnimationUtils.loadAnimation(MainApplication.appContext,
                                R.anim.action_like_fade_in);
                animationFadeIn.setInterpolator(easing);

                // The target state is the opposite of the current one. The request body carries
                // "recognitionId" and the new "isFavourite" value, and the path uses the member id
                // and "recognitionPK".
                EventRequests.FavoriteState state = event.isFavourite() ? EventRequests.FavoriteState.UNFAVORITED : EventRequests.FavoriteState.FAVORITED;
                ServiceLocator.getService(EventRequests.class);
                RequestDispatcher dispatcher = MainApplication.requestQueue;
                PopupMenuItemListener successListener = new PopupMenuItemListener(this, 0, state);
                ErrorHandler errorHandler = new EmptyErrorCallback();
                try {
                    JSONObject body = new JSONObject();
                    body.put("recognitionId", event.getStringOrEmpty("recognitionPK"));
                    int method;
                    if (state == EventRequests.FavoriteState.FAVORITED) {
                        body.put("isFavourite", true);
                        method = 2;
                    } else {
                        body.put("isFavourite", false);
                        method = 3;
                    }
                    String path = "/api/v5/users/" + member.getMemberId() + "/favourite-recognitions/"
                            + event.getStringOrEmpty("recognitionPK");
                    ApiRequest favoriteRequest = new ApiRequest(method, NetworkHelper.buildUrl(path), JSONObjectInstrumentation.toString(body), successListener, errorHandler);
                    // Favouriting is sent once with zero retries, while unfavouriting keeps the
                    // request's default retry policy.
                    if (method == 2) {
                        favoriteRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(com.android.volley.DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    }
                    dispatcher.add(favoriteRequest);
                } catch (Exception e) {
                    errorHandler.onErrorResponse(new VolleyError("Unsupported Encoding Exception", e.getCause()));
                }
                // The fade-in plays on every tap whatever the request's outcome; the favourite
                // state and colours are not changed in this method.
                favoriteIcon.startAnimation(animationFadeIn);
                break;
            }
            case R.id.event_link_text_view:
                OsirisUiUtils.showExternalLinkAlert(requireActivity(), event.getStringOrEmpty("shared_link", false, false), null);
                break;
            default:
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment so the user search state outlives recreated views; the mentions
        // controller built in onCreateView uses it.
        userSearchViewModel = new ViewModelProvider(this).get(UserSearchViewModel.class);

    }

    /**
     * The order matters: resources comes before createBackground, the comment field and mentions
     * views and mentionsHelper come before the first commentController() call, and
     * refreshView(true) runs only after every view is bound.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        resources = getResources();
        assets = resources.getAssets();
        accentColor = theme.ColorUtils.getAccentColor(MainApplication.apiClient);

        layoutInflater = inflater;

        View view = inflater.inflate(R.layout.fragment_event_details, container, false);

        toolbarHelper = new ToolbarHelper((Toolbar) view.findViewById(R.id.toolbar), resources);
        toolbarHelper.navigationListener = this;
        toolbarHelper.showCloseIcon(-1);
        toolbarHelper.setTitle(-1, "");
        toolbarHelper.toolbar.setBackground(createBackground());

        View toolbarSeam = view.findViewById(R.id.toolbar_seam);
        toolbarSeam.setVisibility(View.GONE);

        loginButton = (ActionStateButton) view.findViewById(R.id.action_login);

        if (!CurrentMember.isLoggedIn()) {
            loginButton.setVisibility(View.VISIBLE);
            loginButton.setOnClickListener(this);
            FontLoader.applyTypeface(loginButton, 3, assets);
        }

        detailsScroll = (NestedScrollView) view.findViewById(R.id.details_scroll);

        commentLoader = (TestableProgressBar) view.findViewById(R.id.commentLoader);
        commentLoader.setVisibility(View.GONE);

        eventDetails = (LinearLayout) view.findViewById(R.id.event_details);
        eventIcon = (CircleImageView) view.findViewById(R.id.event_icon);
        heroImage = (ImageView) view.findViewById(R.id.image);
        heroImage.setOnClickListener(this);
        playIcon = (AppCompatImageView) view.findViewById(R.id.play);
        // The image may take up to 66% of the screen height: a 2000-pixel-high display gives a
        // maximum of 1320 pixels, and the same value feeds the reserved height in updateImageView.
        maxImageHeight = Math.round(Resources.getSystem().getDisplayMetrics().heightPixels * 0.66f);
        heroImage.setMaxHeight(maxImageHeight);
        heroImage.setMinimumHeight(100);

        LinearLayout nomineePills = (LinearLayout) view.findViewById(R.id.nominee_pills);
        nomineePillsView = new EntityPillRow(nomineePills);
        nomineePillsView.showOverflowCount = true;
        nomineePills.setOnClickListener(this);

        TextView nomineeNames = (TextView) view.findViewById(R.id.nominee_names);
        FontLoader.applyTypeface(nomineeNames, 7, assets);
        nomineeNamesView = new AutoFitTextView(nomineeNames);
        nomineeNames.setOnClickListener(this);

        eventTitle = (TextView) view.findViewById(R.id.event_title);
        eventText = (TextView) view.findViewById(R.id.event_text_view);
        eventLink = (TextView) view.findViewById(R.id.event_link_text_view);
        criterion = (TextView) view.findViewById(R.id.criterion);
        nominatorPill = (EntityPill) view.findViewById(R.id.nominator_pill);
        nominatorName = (TextView) view.findViewById(R.id.nominator_name);
        nominatorName.setOnClickListener(this);
        nominatorPill.setOnClickListener(this);
        timestamp = (TextView) view.findViewById(R.id.timestamp);

        socialStatsView = (TextView) view.findViewById(R.id.social_stats);
        socialStatsView.setOnClickListener(this);
        favoriteLabel = (TextView) view.findViewById(R.id.favorite_label);
        favoriteLabel.setOnClickListener(this);

        favoriteIcon = (AppCompatImageView) view.findViewById(R.id.favorite_icon);
        favoriteIcon.setOnClickListener(this);
        favoriteLayout = view.findViewById(R.id.favorite_layout);
        boostPills = view.findViewById(R.id.boost_pills);
        boostPills.setOnClickListener(this);

        FontLoader.applyTypeface(eventText, 7, assets);
        FontLoader.applyTypeface(eventLink, 7, assets);
        FontLoader.applyTypeface(criterion, 8, assets);
        FontLoader.applyTypeface(nominatorName, 7, assets);
        FontLoader.applyTypeface(socialStatsView, 7, assets);
        FontLoader.applyTypeface(favoriteLabel, 7, assets);
        FontLoader.applyTypeface(timestamp, 7, assets);

        // The presenter never offers commenting, since comments use the input at the bottom.
        // Thanking is offered only for the five listed type codes, and never without an event.
        socialActions = new SocialActionPresenter(view, this) {
            @Override
            public final boolean canComment() {
                return false;
            }

            // only these event types offer a thank-you action
            @Override
            public final boolean canThank() {
                NewsfeedEvent current = EventFragment.this.event;
                return current != null && (current.getType() == 16 || current.getType() == 15 || current.getType() == 2
                        || current.getType() == 32 || current.getType() == 19);
            }
        };

        // Inactive buttons such as unlike use grey65 and the like button uses the accent colour;
        // both buttons may be missing from the layout, hence the null checks.
        final int iconColor = resources.getColor(R.color.grey65);
        socialActions.inactiveColor = iconColor;
        if (socialActions.unlikeButton != null) {
            socialActions.unlikeButton.setIconColor(iconColor);
            socialActions.unlikeButton.setTextColor(iconColor);
        }

        SocialActionBar actionBar = socialActions;
        actionBar.activeColor = accentColor;
        SocialActionButton activeButton = actionBar.likeButton;
        if (activeButton != null) {
            activeButton.setIconColor(accentColor);
            activeButton.setTextColor(accentColor);
        }
        socialActions.expanded = true;

        customFieldsContainer = (LinearLayout) view.findViewById(R.id.customFieldsQuestionAnswerContainer);
        commentLayout = view.findViewById(R.id.comment_layout);

        commentField = view.findViewById(R.id.comment_field);
        commentMentionsView = view.findViewById(R.id.comment_mentions_view);
        commentLayoutMentions = view.findViewById(R.id.comment_layout_mentions);

        EntityPill commenterPill = commentField.findViewById(R.id.commenter_pill);
        commenterPill.setEntity(MainApplication.currentMember);
        mentionsHelper = new CommentMentionsController(userSearchViewModel, getViewLifecycleOwner(), commentMentionsView);

        commentMentionsView.setBackgroundColor(ContextCompat.getColor(commentMentionsView.getContext(), R.color.grey85));
        commentMentionsView.binding.messageView.setTextColor(Color.WHITE);

        CommentInputController commentInputController = commentController();
        commentInputController.listener = this;

        TextView commentInput = (EditText) commentField.findViewById(R.id.comment_input);
        Button postButton = commentField.findViewById(R.id.post_button_button);
        postButton.setTypeface(FontLoader.loadTypeface(9, assets));
        commentInput.setTypeface(FontLoader.loadTypeface(7, assets));
        // Logged-out members never see the comment list or input; logged-in members lose them only
        // on an announcement that disallows comments, decided as in renderComments.
        if (CurrentMember.isLoggedIn()) {
            if (event != null) {
                Boolean allowComments = event.allowCommentsAnnouncements;
                if ((allowComments != null ? !allowComments.booleanValue() : !event.getBoolean("allow_comments_announcements")) && event.isAnnouncement()) {
                    commentLayout.setVisibility(View.GONE);
                    commentController().commentInput.setVisibility(View.GONE);
                }
            }
        } else {
            commentLayout.setVisibility(View.GONE);
            commentController().commentInput.setVisibility(View.GONE);
        }
        refreshView(true);
        // Results posted under "pfaReportSubmission" on the child fragment manager go to the
        // callback registered here.
        getChildFragmentManager().setFragmentResultListener("pfaReportSubmission", this, new MultiCallback(0, this));

        View button = view.findViewById(R.id.dynamic_spacer);
        button.post(new PendingAction(3, button));

        // The announcement open is logged each time a view is created for an announcement.
        if (event != null && event.isAnnouncement()) {
            ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("opened_announcement");
        }
        return view;
    }

    /**
     * Open requests are cancelled first so their callbacks don't reach views that are about to be
     * nulled. commentController() builds a controller if none exists, so the keyboard can always
     * be hidden before the controller is dropped.
     */
    @Override
    public final void onDestroyView() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        if (commentsRequest != null) {
            commentsRequest.cancel();
            commentsRequest = null;
        }

        CommentInputController commentInputController = commentController();
        commentInputController.hideKeyboard(commentInputController.commentInput);

        if (detailsScroll != null && detailsScroll.getViewTreeObserver().isAlive()) {
            detailsScroll.getViewTreeObserver().removeOnScrollChangedListener(this);
        }

        heroImage = null;
        playIcon = null;
        nomineePillsView = null;
        nomineeNamesView = null;
        commentController = null;
        eventText = null;
        eventLink = null;
        criterion = null;
        nominatorPill = null;
        nominatorName = null;
        socialStatsView = null;
        timestamp = null;
        socialActions = null;
        boostPills = null;
        commentLayout = null;
        customFieldsContainer = null;
        commentField = null;
        commentLayoutMentions = null;
        detailsScroll = null;
        eventIcon = null;
        loginButton = null;
        assets = null;
        resources = null;
        layoutInflater = null;
        super.onDestroyView();
    }

    /**
     * Paging is reset so each visit starts from page 2, and the screen view is tracked on every
     * resume. A preloaded event is not fetched again.
     */
    @Override
    public final void onResume() {
        super.onResume();

        commentPage = 2;
        pageInfo = null;
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(getActivity(), "Event details card");
        if (focusCommentOnResume && event != null) {
            if (event.canComment()) {
                focusCommentOnResume = false;
                CommentInputController controller = commentController();
                View input = controller.commentInput;
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) controller.commentInput.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        if (!preloaded) {
            loadEventDetails();
        }
    }

    /**
     * Fires on every scroll change. Logged-in members who can no longer scroll down trigger the
     * next page of 5 comments. commentPage advances on each such callback, whether or not a
     * request was sent.
     */
    @Override
    public final void onScrollChanged() {
        if (detailsScroll == null) {
            return;
        }

        // reaching the bottom loads the next page of comments
        if (CurrentMember.isLoggedIn() && !detailsScroll.canScrollVertically(1)) {
            commentLoader.setVisibility(View.VISIBLE);
            int page = commentPage;
            if (event != null) {

                // Example: pageInfo with "page" 3 and "totalPages" 3 sends nothing and hides the
                // loader; "page" 2 of 3 requests the page held in commentPage.
                if (pageInfo == null || pageInfo.getInt("page") < pageInfo.getInt("totalPages")) {
                    ServiceLocator.getService(EventRequests.class);
                    RequestDispatcher dispatcher = MainApplication.requestQueue;
                    FeedResponseCallback callback = new FeedResponseCallback(1, this);
                    EventErrorCallback errorCallback = new EventErrorCallback(this);
                    String pk = event.getPk();
                    String pageNumber = String.valueOf(page);
                    ApiRequest request;
                    // When the request can't be validated nothing is sent and commentsRequest
                    // becomes null, so there is nothing for onDestroyView to cancel.
                    if (!NetworkHelper.validateRequest(dispatcher, callback, errorCallback)) {
                        request = null;
                    } else {
                        Uri.Builder builder = Uri.parse(NetworkHelper.buildUrl(String.format("api/v5/newsfeed-events/%1$s/comments", pk)))
                                .buildUpon();
                        builder.appendQueryParameter("page", pageNumber);
                        builder.appendQueryParameter("pageSize", "5");
                        request = new ApiRequest(0, builder.build().toString(), null, callback, errorCallback);
                        dispatcher.add(request);
                    }
                    commentsRequest = request;
                } else {
                    commentLoader.setVisibility(View.GONE);
                }
            } else {
                commentLoader.setVisibility(View.GONE);
            }
            ++commentPage;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so onBoostEvent only runs while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The search needs a target key and at least one comment. On a match the key is cleared so
        // later passes skip the search; the runnable is posted to the scroll view whenever
        // comments exist, matched or not.
        if (!targetCommentPk.isEmpty() && event.getComments() != null && event.getComments().size() > 0) {
            for (Comment comment : event.getComments()) {
                if (comment.getStringOrEmpty("news_feed_event_comment_pk").equals(targetCommentPk)) {
                    highlightState = 1;
                    break;
                }
            }
            if (highlightState == 1)
                targetCommentPk = "";
            detailsScroll.post(new w_2(4, this));
        }
    }

    @Override
    public final void onThanksDismissed() {
        // Dismissing the thanks flow without sending shows the failure message.
        showMessageResource(R.string.say_thanks_failed, 0);
    }

    /**
     * Implemented by the host activity and captured in onAttach.
     */
    public interface CelebrationListener {
        void onCelebrationSelected(Celebration celebration);
    }
}
