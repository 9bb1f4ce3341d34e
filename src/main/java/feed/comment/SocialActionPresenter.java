/*
 * Binds one NewsfeedEvent to the action bar inherited from SocialActionBar and answers the bar's
 * state questions from the event's JSON flags and the current user's settings. The event-based
 * predicates return false while no event is bound. bindEvent stores the event, sets the
 * accessibility labels and redraws the buttons. A like or unlike tap flips the local user_likes
 * flag and like-user list at once, sends the toggle request and cross-fades the two buttons;
 * AnimationEndListener redraws them when the fade ends. Sharing and thanking are always off here.
 */
package feed.comment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valbemex.client.R;

import app.api.EventRequests;
import app.api.ServiceLocator;
import app.approvals.ResponseHandler;
import app.di2.MainApplication;
import app.model3.Comment;
import app.model3.NewsfeedEvent;
import app.network.ErrorHandler;

import interpolator.BezierInterpolator;

import java.util.List;

import org.json.JSONException;

import com.android.volley.VolleyError;

public class SocialActionPresenter extends SocialActionBar {
    public static final class NoOpCallback extends ErrorHandler {
        @Override  // app.network.ErrorHandler
        public void onError(VolleyError error) {
        }
    }

    public NewsfeedEvent event;
    public boolean expanded;
    /**
     * Errors from the like toggle are ignored, so a failed request leaves the local flag as
     * already flipped.
     */
    public final SocialActionPresenter.NoOpCallback emptyCallback;
    public final BezierInterpolator interpolator;
    public final ResponseHandler likeCallback;

    public SocialActionPresenter(View view, SocialActionBar.ActionListener actionListener) {
        super(view, actionListener);
        this.expanded = false;
        this.interpolator = BezierInterpolator.getEaseInterpolator();
        this.likeCallback = new ResponseHandler(4, this);
        this.emptyCallback = new NoOpCallback();
    }

    @Override
    public NewsfeedEvent getEvent() {
        return this.event;
    }

    @Override
    public boolean isBoostEnabled() {
        // Needs the can_boost_event_type flag, and hasAffordableAccount must accept the boost's
        // total points.
        return this.event != null && this.event.getBoolean("can_boost_event_type") && MainApplication.settings.hasAffordableAccount(this.event.getBoost().getBoostTotalPoints());
    }

    @Override
    public boolean isBoostPending() {
        return this.event != null && this.event.flagged;
    }

    @Override
    public boolean isBoosted() {
        return this.event != null && this.event.getBoolean("you_boosted");
    }

    @Override
    public boolean isCommentActive() {
        if(this.event == null) {
            return false;
        }
        for(Comment comment: this.event.getComments()) {
            // True when any comment's member equals the current user's settings object.
            if(MainApplication.settings.equals(comment.getMember())) {
                return true;
            }
        }
        return false;
    }

    /** The event screen sets expanded: there the report button shows inline, not as an option. */
    @Override
    public boolean isReportable() {
        return this.expanded;
    }

    @Override
    public boolean isLiked() {
        return this.event != null && this.event.getBoolean("user_likes");
    }

    @Override
    public boolean isShared() {
        return false;
    }

    @Override
    public boolean isSigned() {
        if(this.event == null) {
            return false;
        }
        if(this.event.getCelebration() == null) {
            return false;
        }
        return this.event.getCelebration().didMemberSign(MainApplication.settings.asMember());
    }

    @Override
    public boolean canBoost() {
        if(this.event == null) {
            return false;
        }
        // An event the user has already boosted counts as boostable before the disabled check is
        // reached.
        if(this.event.getBoolean("you_boosted")) {
            return true;
        }
        // Otherwise boost_disabled must be present and false, and the boost must be absent or hold
        // more than zero points; a missing key gives false. For example, boost_disabled false with
        // 0 total points gives false.
        return (!this.event.has("boost_disabled") ? false : !this.event.getBoolean("boost_disabled")) && (this.event.getBoost() == null || this.event.getBoost().getBoostTotalPoints() > 0);
    }

    @Override
    public boolean canComment() {
        // Celebration events are excluded here, so canComment and canSign never both hold for one
        // event.
        return this.event != null && this.event.canComment() && !this.event.hasCelebration();
    }

    @Override
    public boolean canLike() {
        // Announcements can be liked even without a newsfeed or its can_love flag.
        return this.event != null && (this.event.newsfeed != null && this.event.newsfeed.getBoolean("can_love") || this.event.isAnnouncement());
    }

    @Override
    public boolean canReport() {
        // Requires the reportNewsFeedEvent setting, a recognizer other than the current user, and
        // a points or achievement event.
        return this.event != null && MainApplication.settings.getBoolean("reportNewsFeedEvent") && !MainApplication.settings.getUserPk().equals(this.event.getRecognizer().getUserPk()) && (this.event.isPointsEvent() || this.event.isAchievement());
    }

    @Override
    public boolean canShare() {
        return false;
    }

    @Override
    public boolean canSign() {
        // Signing applies only to celebrations whose recipient is someone other than the current
        // user.
        return this.event != null && this.event.canComment() && this.event.hasCelebration() && !this.event.getCelebration().getRecipient().equals(MainApplication.settings.asMember());
    }

    /**
     * Always false here, which makes updateExtras hide the thanks button unless a subclass
     * overrides this method.
     */
    public boolean canThank() {
        return false;
    }

    public final void bindEvent(NewsfeedEvent event) {
        this.event = event;
        // Only the first summarized title is used, and an empty string is used when there is none.
        // updateButtons runs last so the buttons reflect the new event.
        List titles = ((EventRequests)ServiceLocator.getService(EventRequests.class)).summarizeTitles(event.getEventUsers(), null, 1);
        if(!titles.isEmpty()) {
            this.applyAccessibilityLabels(((String)titles.get(0)));
        }
        else {
            this.applyAccessibilityLabels("");
        }
        this.updateButtons();
    }

    @Override
    public void onClick(View view) {
        Animation unlikeAnimation;
        Animation likeAnimation;
        if(view.getId() == R.id.action_like || view.getId() == R.id.action_unlike) {
            // Requires bindEvent to have run first. The state is flipped locally before the
            // request is sent, so the UI changes at once.
            boolean liked = this.event.getBoolean("user_likes");
            if(liked) {
                try {
                    this.event.put("user_likes", false);
                }
                catch(JSONException ignored) {
                }
                this.event.getLikeUsers().remove(MainApplication.settings);
                unlikeAnimation = AnimationUtils.loadAnimation(this.view.getContext().getApplicationContext(), R.anim.action_unlike_fade_in);
                likeAnimation = AnimationUtils.loadAnimation(this.view.getContext().getApplicationContext(), R.anim.action_unlike_fade_out);
                ((EventRequests)ServiceLocator.getService(EventRequests.class)).sendLikeToggle(MainApplication.dataStore, this.likeCallback, this.emptyCallback, this.event, false);
            }
            else {
                try {
                    this.event.put("user_likes", true);
                }
                catch(JSONException ignored) {
                }
                this.event.getLikeUsers().add(MainApplication.settings.asMember());
                likeAnimation = AnimationUtils.loadAnimation(this.view.getContext().getApplicationContext(), R.anim.action_like_fade_in);
                unlikeAnimation = AnimationUtils.loadAnimation(this.view.getContext().getApplicationContext(), R.anim.action_like_fade_out);
                ((EventRequests)ServiceLocator.getService(EventRequests.class)).sendLikeToggle(MainApplication.dataStore, this.likeCallback, this.emptyCallback, this.event, true);
            }
            unlikeAnimation.setInterpolator(this.interpolator);
            likeAnimation.setInterpolator(this.interpolator);
            // Only the like button's animation carries the end listener, so updateButtons runs
            // once per tap, when that animation finishes.
            likeAnimation.setAnimationListener(new AnimationEndListener(this));
            if(this.unlikeButton != null) {
                // Both buttons are made visible for the cross-fade, and updateButtons settles
                // their final visibility.
                this.unlikeButton.setVisibility(0);
                this.unlikeButton.startAnimation(unlikeAnimation);
            }
            if(this.likeButton != null) {
                this.likeButton.setVisibility(0);
                this.likeButton.startAnimation(likeAnimation);
            }
        }
        // The base class still receives every click, like taps included.
        super.onClick(view);
    }

    @Override
    public void updateExtras() {
        if(this.event != null && this.thanksButton != null) {
            boolean isEventUser = this.event.getEventUsers().contains(MainApplication.settings);
            if(!this.canThank() || !isEventUser) {
                this.thanksButton.setVisibility(8);
                return;
            }
            this.thanksButton.setVisibility(0);
            // The event is non-null here, so this only tests whether any members are left to
            // thank. When none are left, the button is shown in the active colour and disabled.
            if((this.event != null ? this.event.getMembersToThank().isEmpty() : false)) {
                this.thanksButton.setIconColor(this.activeColor);
                this.thanksButton.setTextColor(this.activeColor);
                this.thanksButton.setEnabled(false);
                return;
            }
            this.thanksButton.setIconColor(this.inactiveColor);
            this.thanksButton.setTextColor(this.inactiveColor);
            this.thanksButton.setEnabled(!this.event.getMembersToThank().isEmpty());
        }
    }
}
