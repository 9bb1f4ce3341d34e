/*
 * Binds the social action buttons of an event view to a listener and keeps their visibility,
 * colors, enabled state and accessibility labels in line with state that a subclass reports. The
 * constructor looks up each optional button by id, applies fonts and registers this object as
 * click listener. onClick maps the clicked view's id to an ActionType and passes it, with
 * getEvent(), to the listener. updateButtons reads the abstract can/is methods and redraws every
 * button, so it must be called again whenever that state changes.
 */
package feed.comment;

import app.analytics.Logger;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valbemex.client.R;
import com.valbemex.client.view.SocialActionButton;

import app.api.ServiceLocator;

import analytics4.AnalyticsTracker;

import app.model3.NewsfeedEvent;

/**
 * A presenter for a set of social action buttons.
 */
public abstract class SocialActionBar implements View.OnClickListener {
  /**
   * Root view searched for every button; its context also supplies strings and animations.
   */
  public final View view;
  /**
   * The like/unlike pair is looked up only inside this container, so both stay null when it is
   * missing.
   */
  public final View likeWrapper;
  /**
   * Shown when the event is already liked, and clicking it reports UNLIKE. It cannot be final
   * because the constructor assigns it only when likeWrapper exists.
   */
  public SocialActionButton likeButton;
  public SocialActionButton unlikeButton;
  public final SocialActionButton boostButton;
  public final SocialActionButton commentButton;
  public final SocialActionButton shareButton;
  public final SocialActionButton signButton;
  public final SocialActionButton thanksButton;
  public final SocialActionButton optionReportButton;
  public final SocialActionButton reportButton;
  /**
   * Used for active states (liked, commented, signed, boosted, shared). Both colors are read again
   * on every updateButtons call, so values set after construction take effect there.
   */
  public int activeColor;
  public int inactiveColor;
  /**
   * May be null; onClick then sends no action but still logs the comment and like analytics
   * events.
   */
  public final ActionListener listener;

  public SocialActionBar(View view, ActionListener listener) {
    this.view = view;
    this.listener = listener;
    // Passed to each button's applyFont; optionReportButton is the only button found that gets no
    // font.
    final AssetManager typefaces = view.getResources().getAssets();

    likeWrapper = view.findViewById(R.id.like_wrapper);
    if (likeWrapper != null) {
      // Any button may be absent from the layout, so each one is null-checked before setup and
      // again wherever it is used.
      likeButton = (SocialActionButton) likeWrapper.findViewById(R.id.action_like);
    }
    if (likeButton != null) {
      likeButton.applyFont(typefaces);
      likeButton.setIconColor(activeColor);
      likeButton.setTextColor(activeColor);
      likeButton.setOnClickListener(this);
    }

    if (likeWrapper != null) {
      unlikeButton = (SocialActionButton) likeWrapper.findViewById(R.id.action_unlike);
    }
    if (unlikeButton != null) {
      unlikeButton.applyFont(typefaces);
      unlikeButton.setIconColor(inactiveColor);
      unlikeButton.setTextColor(inactiveColor);
      unlikeButton.setOnClickListener(this);
    }

    thanksButton = view.findViewById(R.id.action_thanks);
    if (thanksButton != null) {
      thanksButton.applyFont(typefaces);
      thanksButton.setOnClickListener(this);
    }

    commentButton = view.findViewById(R.id.action_comment);
    if (commentButton != null) {
      commentButton.applyFont(typefaces);
      commentButton.setOnClickListener(this);
    }

    boostButton = view.findViewById(R.id.action_boost);
    if (boostButton != null) {
      boostButton.applyFont(typefaces);
      boostButton.setOnClickListener(this);
    }

    shareButton = view.findViewById(R.id.action_share);
    if (shareButton != null) {
      shareButton.applyFont(typefaces);
      shareButton.setOnClickListener(this);
    }

    signButton = view.findViewById(R.id.action_sign);
    if (signButton != null) {
      signButton.applyFont(typefaces);
      signButton.setOnClickListener(this);
    }

    optionReportButton = view.findViewById(R.id.option_report);
    if (optionReportButton != null) {
      optionReportButton.setOnClickListener(this);
    }

    reportButton = view.findViewById(R.id.action_report);
    if (reportButton != null) {
      reportButton.applyFont(typefaces);
      reportButton.setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.action_comment -> {
        // Logged before the listener check, so it is recorded even when no listener is set.
        ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("Comment");
        if (listener != null) {
          listener.onAction(getEvent(), ActionType.COMMENT);
        }
      }
      case R.id.action_like -> {
        if (listener != null) {
          // likeButton is the liked-state button, so its click asks to unlike. Focus moves to
          // unlikeButton, which is the button updateButtons shows for the unliked state.
          listener.onAction(getEvent(), ActionType.UNLIKE);
          unlikeButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
      }
      case R.id.action_unlike -> {
        // unlikeButton is the one shown for an event not yet liked, so its click is a like.
        ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("Like");
        if (listener != null) {
          listener.onAction(getEvent(), ActionType.LIKE);
          likeButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
      }
      // The celebration thanks id also maps to THANK, though the constructor registers no view
      // under it.
      case R.id.action_thanks, R.id.action_celebration_thanks -> {
        if (listener != null) {
          listener.onAction(getEvent(), ActionType.THANK);
        }
      }
      case R.id.action_boost -> {
        if (listener != null) {
          listener.onAction(getEvent(), ActionType.BOOST);
        }
      }
      case R.id.action_sign -> {
        if (listener != null) {
          listener.onAction(getEvent(), ActionType.SIGN);
        }
      }
      case R.id.action_share -> {
        if (listener != null) {
          listener.onAction(getEvent(), ActionType.SHARE);
        }
      }
      case R.id.action_report, R.id.option_report -> {
        if (listener != null) {
          listener.onAction(getEvent(), ActionType.REPORT);
        }
      }
      // Ids of other views are ignored.
      default -> {}
    }
  }

  /**
   * Sent as the first argument of every onAction call.
   */
  public abstract NewsfeedEvent getEvent();

  /**
   * Gates the like pair; isLiked then chooses which of the two buttons shows.
   */
  public abstract boolean canLike();

  public abstract boolean canComment();

  public abstract boolean canSign();

  public abstract boolean canBoost();

  public abstract boolean canShare();

  public abstract boolean canReport();

  /**
   * When canReport is true, picks the inline report button (true) or the option report entry
   * (false).
   */
  public abstract boolean isReportable();

  public abstract boolean isLiked();

  public abstract boolean isCommentActive();

  public abstract boolean isSigned();

  public abstract boolean isBoostPending();

  public abstract boolean isBoosted();

  public abstract boolean isBoostEnabled();

  public abstract boolean isShared();

  /**
   * Subclass hook that updateButtons runs after the share button and before the report buttons.
   */
  public abstract void updateExtras();

  public final void updateButtons() {
    // The like pair must be both present or both absent. With neither, only the wrapper is hidden;
    // with just one, the wrapper is hidden and an error is logged.
    if (likeButton == null && unlikeButton == null) {
      if (likeWrapper != null) {
        likeWrapper.setVisibility(View.GONE);
      }
    } else if (likeButton != null && unlikeButton != null) {
      // Stops any animation still running on the pair and resets both colors before the liked
      // state is applied.
      likeButton.clearAnimation();
      unlikeButton.clearAnimation();
      likeButton.setIconColor(activeColor);
      likeButton.setTextColor(activeColor);
      unlikeButton.setIconColor(inactiveColor);
      unlikeButton.setTextColor(inactiveColor);

      if (canLike()) {
        if (likeWrapper != null) {
          likeWrapper.setVisibility(View.VISIBLE);
        }

        // Liked shows likeButton in the active color and hides unlikeButton; not liked does the
        // reverse.
        if (isLiked()) {
          likeButton.setVisibility(View.VISIBLE);
          unlikeButton.setVisibility(View.GONE);
        } else {
          likeButton.setVisibility(View.GONE);
          unlikeButton.setVisibility(View.VISIBLE);
        }
      } else {
        if (likeWrapper != null) {
          likeWrapper.setVisibility(View.GONE);
        }
      }
    } else {
      if (likeWrapper != null) {
        likeWrapper.setVisibility(View.GONE);
      }

      Logger.logError(
          "ee.i",
          "unpaired like/unlike buttons: like button ["
              + likeButton
              + "] unlike button: ["
              + unlikeButton
              + "]");
    }

    updateBoostButton();

    if (commentButton != null) {
      if (!canComment()) {
        commentButton.setVisibility(View.GONE);
      } else {
        commentButton.setVisibility(View.VISIBLE);
        if (isCommentActive()) {
          commentButton.setIconColor(activeColor);
          commentButton.setTextColor(activeColor);
        } else {
          commentButton.setIconColor(inactiveColor);
          commentButton.setTextColor(inactiveColor);
        }
      }
    }

    if (signButton != null) {
      if (!canSign()) {
        signButton.setVisibility(View.GONE);
      } else {
        signButton.setVisibility(View.VISIBLE);
        if (isSigned()) {
          signButton.setIconColor(activeColor);
          signButton.setTextColor(activeColor);
        } else {
          signButton.setIconColor(inactiveColor);
          signButton.setTextColor(inactiveColor);
        }
      }
    }

    updateShareButton();

    updateExtras();

    // With canReport true, exactly one of the two report views shows, chosen by isReportable; with
    // it false, both hide.
    if (canReport()) {
      if (reportButton != null) {
        reportButton.setVisibility(isReportable() ? View.VISIBLE : View.GONE);
      }

      if (optionReportButton != null) {
        optionReportButton.setVisibility(isReportable() ? View.GONE : View.VISIBLE);
      }
    } else {
      if (reportButton != null) {
        reportButton.setVisibility(View.GONE);
      }

      if (optionReportButton != null) {
        optionReportButton.setVisibility(View.GONE);
      }
    }
  }

  public final void updateBoostButton() {
    if (boostButton == null) {
      return;
    }

    // There are three visible states, checked in this order: boosted, pending, then idle (either
    // enabled or dimmed).
    if (canBoost()) {
      boostButton.setVisibility(View.VISIBLE);
      // Alpha and animation are reset first so a dimmed or spinning state from an earlier call
      // does not carry over.
      boostButton.setAlphaValue(255);
      boostButton.clearAnimation();
      final boolean isBoosted = isBoosted();
      if (isBoosted) {
        boostButton.setIconColor(activeColor);
        boostButton.setTextColor(activeColor);
        boostButton.setEnabled(false);
        // This replaces the description set by applyAccessibilityLabels, so whichever of the two
        // runs last wins.
        boostButton.setContentDescription(
            view.getContext().getString(R.string.newsfeed_event_boosted_action_accessibility));
      } else {
        // Pending changes only the icon color and leaves the text color as it was. The icon spins
        // without end until a later call clears the animation.
        if (isBoostPending()) {
          boostButton.setIconColor(inactiveColor);
          Animation rotate =
              AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_icon);
          rotate.setRepeatCount(Animation.INFINITE);
          boostButton.startAnimation(rotate);
          boostButton.setEnabled(false);
        } else {
          boostButton.setIconColor(inactiveColor);
          boostButton.setTextColor(inactiveColor);
          if (isBoostEnabled()) {
            boostButton.setAlphaValue(255);
            boostButton.setEnabled(true);
          } else {
            // A disabled boost stays visible but is drawn at alpha 100 instead of the 255 used in
            // the other states.
            boostButton.setAlphaValue(100);
            boostButton.setEnabled(false);
          }
        }
      }
    } else {
      boostButton.setVisibility(View.GONE);
    }
  }

  public final void updateShareButton() {
    if (shareButton == null) return;

    if (canShare()) {
      shareButton.setVisibility(View.VISIBLE);
      // Being shared only changes the color; this method never changes whether the share button is
      // enabled.
      if (isShared()) {
        shareButton.setIconColor(activeColor);
        shareButton.setTextColor(activeColor);
      } else {
        shareButton.setIconColor(inactiveColor);
        shareButton.setTextColor(inactiveColor);
      }
    } else {
      shareButton.setVisibility(View.GONE);
    }
  }

  /**
   * Each present button gets a description built from its action label and userName, formatted
   * through the two-argument first_name_and_last_name string.
   */
  public final void applyAccessibilityLabels(String userName) {
    final Context context = view.getContext();

    if (likeButton != null) {
      // likeButton takes the unlike label and unlikeButton the like label, matching the action
      // each click sends.
      likeButton.setContentDescription(
          context.getString(
              R.string.first_name_and_last_name,
              context.getString(R.string.newsfeed_event_unlike_action_label),
              userName));
    }

    if (unlikeButton != null) {
      unlikeButton.setContentDescription(
          context.getString(
              R.string.first_name_and_last_name,
              context.getString(R.string.newsfeed_event_like_action_label),
              userName));
    }

    if (boostButton != null) {
      boostButton.setContentDescription(
          context.getString(
              R.string.first_name_and_last_name,
              context.getString(R.string.newsfeed_event_boost_action_label),
              userName));
    }

    if (commentButton != null) {
      commentButton.setContentDescription(
          context.getString(
              R.string.first_name_and_last_name,
              context.getString(R.string.newsfeed_event_comment_action_label),
              userName));
    }

    if (signButton != null) {
      signButton.setContentDescription(
          context.getString(
              R.string.first_name_and_last_name,
              context.getString(R.string.newsfeed_event_sign_action_label),
              userName));
    }

    if (shareButton != null) {
      shareButton.setContentDescription(
          context.getString(
              R.string.first_name_and_last_name,
              context.getString(R.string.newsfeed_event_share_action_label),
              userName));
    }

    if (reportButton != null) {
      reportButton.setContentDescription(
          context.getString(
              R.string.first_name_and_last_name,
              context.getString(R.string.report),
              userName));
    }

    // Both report views share the same report label.
    if (optionReportButton != null) {
      optionReportButton.setContentDescription(
          context.getString(
              R.string.first_name_and_last_name,
              context.getString(R.string.report),
              userName));
    }
  }

  /**
   * onClick produces only LIKE through REPORT.
   */
  public enum ActionType {
    LIKE,
    UNLIKE,
    COMMENT,
    BOOST,
    SIGN,
    THANK,
    SHARE,
    REPORT,
    // The celebration screen's social tile also reports claps, hearts, reveals and points.
    CLAP,
    HEART,
    REVEAL,
    POINT,
  }

  public interface ActionListener {
    /**
     * Receives getEvent() as opaqueArgument, typed Object, together with the chosen action.
     */
    void onAction(Object opaqueArgument, ActionType type);
  }
}
