/*
 * Builds two lists of message type ids from the user's notification toggles, one of subscribed ids
 * and one of unsubscribed ids, and passes them with the path users/updateSubscriptions to the
 * Iterable SDK objects. updateSubscriptions checks each toggle in a fixed order and appends its id
 * to one array or the other, so both arrays keep that order. MessageIdResolver does the reverse
 * for a single preference key, returning the id updateSubscriptions would use for it, or -1 for a
 * key it does not know.
 */
package app.media;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.analytics.ErrorCodes;
import app.di2.MainApplication;

import com.valbemex.client.R;
import com.valbemex.client.activity.settings.NotificationFragment;
import com.iterable.iterableapi.c_2;
import com.iterable.iterableapi.d_2;

import featureflag.service.FeatureFlags;

import java.util.Arrays;

import org.json.JSONObject;

public final class SubscriptionUpdater {

  /**
   * Five toggles are always read, and six more only when the feature flag passes. Each toggle that
   * is read puts its id in exactly one array, so with the flag on all eleven ids are reported.
   * With the flag off only five are reported, and the other six are absent from both arrays.
   */
  public static final void updateSubscriptions(Context context) {
    // Both arrays start empty and grow by one per append: Arrays.copyOf makes a copy one longer,
    // and the id is written at the old length, so from length 2 the new id lands at index 2 and
    // the length becomes 3.
    Integer[] subscribed = new Integer[0];
    Integer[] unsubscribed = new Integer[0];
    if (NotificationFragment.getBooleanPreference(context, R.string.announcement_comments_shared_preferences_key)) {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ANNOUNCEMENT_COMMENTS;
      // Writing index 0 directly works because this is the first append and both arrays are still
      // empty.
      subscribed = (Integer[]) Arrays.copyOf(subscribed, 1);
      subscribed[0] = messageId;
    } else {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ANNOUNCEMENT_COMMENTS;
      unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, 1);
      unsubscribed[0] = messageId;
    }
    // Celebrations counts as subscribed only when both the app setting and the user's toggle are
    // on. If the setting is off, the id goes to unsubscribed even when the toggle is on.
    if (MainApplication.settings.isCelebrationsEnabled() && NotificationFragment.getBooleanPreference(context, R.string.celebrations_shared_preferences_key)) {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_CELEBRATIONS;
      int length = subscribed.length;
      subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
      subscribed[length] = messageId;
    } else {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_CELEBRATIONS;
      int length = unsubscribed.length;
      unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
      unsubscribed[length] = messageId;
    }
    if (NotificationFragment.getBooleanPreference(context, R.string.mention_in_comment_key)) {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_MENTION_COMMENTS;
      int length = subscribed.length;
      subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
      subscribed[length] = messageId;
    } else {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_MENTION_COMMENTS;
      int length = unsubscribed.length;
      unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
      unsubscribed[length] = messageId;
    }
    // The sales and promotions toggle controls ITERABLE_MESSAGE_ID_ABONDONED_CART_NOTIFICATION,
    // not an id named after the toggle.
    if (NotificationFragment.getBooleanPreference(context, R.string.sales_and_promotions_shared_preferences_key)) {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ABONDONED_CART_NOTIFICATION;
      int length = subscribed.length;
      subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
      subscribed[length] = messageId;
    } else {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ABONDONED_CART_NOTIFICATION;
      int length = unsubscribed.length;
      unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
      unsubscribed[length] = messageId;
    }
    if (NotificationFragment.getBooleanPreference(context, R.string.trending_reco_shared_preferences_key)) {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_TRENDING_RECOGNITION;
      int length = subscribed.length;
      subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
      subscribed[length] = messageId;
    } else {
      Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_TRENDING_RECOGNITION;
      int length = unsubscribed.length;
      unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
      unsubscribed[length] = messageId;
    }
    // When the flag is off, this whole block is skipped: recognition, boost, pulse, newsfeed
    // activity, allie and announcements stay out of both arrays, and their ids are not sent by
    // this call.
    if (FeatureFlags.areAllEnabled("MOBILE-PRODEV-69592-UAIRSHIP-TO-ITERABLE-MIGRATION")) {
      if (NotificationFragment.getBooleanPreference(context, R.string.recognition_shared_preferences_key)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_RECOGNITION_RECEIVED;
        int length = subscribed.length;
        subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
        subscribed[length] = messageId;
      } else {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_RECOGNITION_RECEIVED;
        int length = unsubscribed.length;
        unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
        unsubscribed[length] = messageId;
      }
      if (NotificationFragment.getBooleanPreference(context, R.string.boost_shared_preferences_key)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_BOOST;
        int length = subscribed.length;
        subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
        subscribed[length] = messageId;
      } else {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_BOOST;
        int length = unsubscribed.length;
        unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
        unsubscribed[length] = messageId;
      }
      // The pulse toggle maps to ITERABLE_MESSAGE_ID_SURVEY.
      if (NotificationFragment.getBooleanPreference(context, R.string.pulse_shared_preferences_key)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_SURVEY;
        int length = subscribed.length;
        subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
        subscribed[length] = messageId;
      } else {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_SURVEY;
        int length = unsubscribed.length;
        unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
        unsubscribed[length] = messageId;
      }
      // The newsfeed activity toggle maps to ITERABLE_MESSAGE_ID_RECOGNITION_COMMENT.
      if (NotificationFragment.getBooleanPreference(context, R.string.newsfeed_activity_shared_preferences_key)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_RECOGNITION_COMMENT;
        int length = subscribed.length;
        subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
        subscribed[length] = messageId;
      } else {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_RECOGNITION_COMMENT;
        int length = unsubscribed.length;
        unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
        unsubscribed[length] = messageId;
      }
      // The allie toggle maps to ITERABLE_MESSAGE_ID_LISTEN.
      if (NotificationFragment.getBooleanPreference(context, R.string.allie_shared_preferences_key)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_LISTEN;
        int length = subscribed.length;
        subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
        subscribed[length] = messageId;
      } else {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_LISTEN;
        int length = unsubscribed.length;
        unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
        unsubscribed[length] = messageId;
      }
      if (NotificationFragment.getBooleanPreference(context, R.string.announcements_shared_preferences_key)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ANNOUNCEMENT;
        int length = subscribed.length;
        subscribed = (Integer[]) Arrays.copyOf(subscribed, length + 1);
        subscribed[length] = messageId;
      } else {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ANNOUNCEMENT;
        int length = unsubscribed.length;
        unsubscribed = (Integer[]) Arrays.copyOf(unsubscribed, length + 1);
        unsubscribed[length] = messageId;
      }
    }
    c_2 iterable = c_2.r;
    // Empty lists are sent as absent
    Integer[] unsubscribedArray = unsubscribed.length == 0 ? null : unsubscribed;
    Integer[] subscribedArray = subscribed.length == 0 ? null : subscribed;
    // Nothing is built or sent unless iterable.a() returns true; otherwise the arrays computed
    // above are dropped.
    if (iterable.a()) {
      d_2 iterableApi = iterable.k;
      // The object goes to iterableApi.a first, then to d_2.h once for each key with its array,
      // and only then to iterableApi.e with the path.
      JSONObject obj = new JSONObject();
      iterableApi.a(obj);
      d_2.h(obj, "unsubscribedMessageTypeIds", unsubscribedArray);
      d_2.h(obj, "subscribedMessageTypeIds", subscribedArray);
      iterableApi.e("users/updateSubscriptions", obj);
    }
  }

  /**
   * Reverse lookup for one preference key, checked against the same eleven keys that
   * updateSubscriptions reads, in the same order, with the first match winning. Unlike
   * updateSubscriptions, it applies neither the feature flag nor the celebrations setting, so
   * flag-gated keys still resolve when the flag is off.
   */
  public static final class MessageIdResolver {
    /**
     * Each key string is loaded from the host's resources on every call; key must not be null,
     * since equals is called on it.
     */
    public static int resolveMessageId(FragmentActivity host, String key) {
      String announcementCommentsKey = host.getString(R.string.announcement_comments_shared_preferences_key);
      if (key.equals(announcementCommentsKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ANNOUNCEMENT_COMMENTS;
        return messageId.intValue();
      }
      String celebrationsKey = host.getString(R.string.celebrations_shared_preferences_key);
      if (key.equals(celebrationsKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_CELEBRATIONS;
        return messageId.intValue();
      }
      String mentionInCommentKey = host.getString(R.string.mention_in_comment_key);
      if (key.equals(mentionInCommentKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_MENTION_COMMENTS;
        return messageId.intValue();
      }
      String salesAndPromotionsKey = host.getString(R.string.sales_and_promotions_shared_preferences_key);
      if (key.equals(salesAndPromotionsKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ABONDONED_CART_NOTIFICATION;
        return messageId.intValue();
      }
      String trendingRecoKey = host.getString(R.string.trending_reco_shared_preferences_key);
      if (key.equals(trendingRecoKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_TRENDING_RECOGNITION;
        return messageId.intValue();
      }
      String recognitionKey = host.getString(R.string.recognition_shared_preferences_key);
      if (key.equals(recognitionKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_RECOGNITION_RECEIVED;
        return messageId.intValue();
      }
      String boostKey = host.getString(R.string.boost_shared_preferences_key);
      if (key.equals(boostKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_BOOST;
        return messageId.intValue();
      }
      String pulseKey = host.getString(R.string.pulse_shared_preferences_key);
      if (key.equals(pulseKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_SURVEY;
        return messageId.intValue();
      }
      String newsfeedActivityKey = host.getString(R.string.newsfeed_activity_shared_preferences_key);
      if (key.equals(newsfeedActivityKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_RECOGNITION_COMMENT;
        return messageId.intValue();
      }
      String allieKey = host.getString(R.string.allie_shared_preferences_key);
      if (key.equals(allieKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_LISTEN;
        return messageId.intValue();
      }
      String announcementsKey = host.getString(R.string.announcements_shared_preferences_key);
      if (key.equals(announcementsKey)) {
        Integer messageId = ErrorCodes.ITERABLE_MESSAGE_ID_ANNOUNCEMENT;
        return messageId.intValue();
      }
      // Returned for any key that matches none of the eleven above.
      return -1;
    }
  }
}
