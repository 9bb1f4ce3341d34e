/*
 * Carries the arguments for navigating to the event details destination. Values live in a raw
 * HashMap under string keys, typed getters cast them back, b() turns the map into a Bundle, and
 * a() returns the destination id. Only eventData and three of the boolean flags have setters;
 * eventId, isFromNotification and eventPosition can get into the map only through the public
 * arguments field. equals, hashCode and toString all read through the same getters, so they share
 * the getters' behaviour when a flag is missing.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToEventDetailsAction implements p4.w_2 {
    /**
     * The keys are the same strings that b() writes into the Bundle. b() and equals use
     * containsKey to tell a missing value apart from a stored null.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final int a() {
        return R.id.navigate_to_eventDetailsFragment;
    }

    public final NewsfeedEventUiData getEventData() {
        // Returns null both when eventData was never set and when it was set to null.
        return (NewsfeedEventUiData) arguments.get("eventData");
    }

    /**
     * The stored Boolean is unboxed, so reading a flag that was never set, or was set to null,
     * throws NullPointerException. isFromNumberOfCommentClick and isFromEditEvent behave the same
     * way; isFromNotification and getEventPosition return their defaults when unset.
     */
    public final boolean isFromNewsfeedCommentClick() {
        return (Boolean) arguments.get("isFromNewsfeedCommentClick");
    }

    public final boolean isFromNumberOfCommentClick() {
        return (Boolean) arguments.get("isFromNumberOfCommentClick");
    }

    public final String getEventId() {
        // This is a plain cast with no unboxing, so it returns null when the id is unset instead
        // of throwing.
        return (String) arguments.get("eventId");
    }

    public final boolean isFromEditEvent() {
        return (Boolean) arguments.get("isFromEditEvent");
    }

    public final boolean isFromNotification() {
        Boolean isFromNotification = (Boolean) arguments.get("isFromNotification");
        // An unset key and a stored null both read as false.
        return isFromNotification != null ? isFromNotification : false;
    }

    public final int getEventPosition() {
        Integer eventPosition = (Integer) arguments.get("eventPosition");
        // An unset key and a stored null both read as -1.
        return eventPosition != null ? eventPosition : -1;
    }

    // Arguments that were never set are written with their default values.
    @Override
    public final Bundle b() {
        Bundle __outBundle = new Bundle();

        if (arguments.containsKey("eventData")) {
            NewsfeedEventUiData eventData = (NewsfeedEventUiData) arguments.get("eventData");
            // The test is made on the declared class, not on the value, so every call takes the
            // same branch for a non-null value. A null value also takes the Parcelable branch,
            // because Class.cast lets null through.
            if (Parcelable.class.isAssignableFrom(NewsfeedEventUiData.class) || eventData == null) {
                __outBundle.putParcelable("eventData", (Parcelable) Parcelable.class.cast(eventData));
            } else if (Serializable.class.isAssignableFrom(NewsfeedEventUiData.class)) {
                __outBundle.putSerializable("eventData", (Serializable) Serializable.class.cast(eventData));
            } else {
                // Reached only for a non-null value whose declared class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(NewsfeedEventUiData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still writes eventData as null, so the receiver sees the key as
            // present.
            __outBundle.putSerializable("eventData", null);
        }
        if (arguments.containsKey("isFromNewsfeedCommentClick")) {
            // The value is unboxed, so a key that is present with a null value throws
            // NullPointerException here instead of writing false.
            boolean isFromNewsfeedCommentClick = (Boolean) arguments.get("isFromNewsfeedCommentClick");
            __outBundle.putBoolean("isFromNewsfeedCommentClick", isFromNewsfeedCommentClick);
        } else {
            __outBundle.putBoolean("isFromNewsfeedCommentClick", false);
        }
        if (arguments.containsKey("isFromNumberOfCommentClick")) {
            boolean isFromNumberOfCommentClick = (Boolean) arguments.get("isFromNumberOfCommentClick");
            __outBundle.putBoolean("isFromNumberOfCommentClick", isFromNumberOfCommentClick);
        } else {
            __outBundle.putBoolean("isFromNumberOfCommentClick", false);
        }
        if (arguments.containsKey("eventId")) {
            String eventId = (String) arguments.get("eventId");
            __outBundle.putString("eventId", eventId);
        } else {
            // Like eventData, eventId is written as null when absent rather than left out.
            __outBundle.putString("eventId", null);
        }
        if (arguments.containsKey("isFromEditEvent")) {
            boolean isFromEditEvent = (Boolean) arguments.get("isFromEditEvent");
            __outBundle.putBoolean("isFromEditEvent", isFromEditEvent);
        } else {
            __outBundle.putBoolean("isFromEditEvent", false);
        }
        if (arguments.containsKey("isFromNotification")) {
            boolean isFromNotification = (Boolean) arguments.get("isFromNotification");
            __outBundle.putBoolean("isFromNotification", isFromNotification);
        } else {
            __outBundle.putBoolean("isFromNotification", false);
        }
        if (arguments.containsKey("eventPosition")) {
            int eventPosition = (Integer) arguments.get("eventPosition");
            __outBundle.putInt("eventPosition", eventPosition);
        } else {
            // An unset position is written as -1, which is also what getEventPosition returns
            // for it.
            __outBundle.putInt("eventPosition", (int) -1);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            NavigateToEventDetailsAction that = (NavigateToEventDetailsAction) object;
            // Presence is compared before the value. An action whose eventData was set to null
            // therefore differs from one where it was never set, even though getEventData returns
            // null for both.
            if (arguments.containsKey("eventData") != that.arguments.containsKey("eventData")) {
                return false;
            }
            if (getEventData() != null ? !getEventData().equals(that.getEventData()) : that.getEventData() != null) {
                return false;
            }
            if (arguments.containsKey("isFromNewsfeedCommentClick") != that.arguments.containsKey("isFromNewsfeedCommentClick")) {
                return false;
            }
            // When only one action has the flag, the presence check above has already returned
            // false. When neither has it, this unboxing getter throws, so both actions need the
            // three settable flags present to be compared.
            if (isFromNewsfeedCommentClick() != that.isFromNewsfeedCommentClick()) {
                return false;
            }
            if (arguments.containsKey("isFromNumberOfCommentClick") != that.arguments.containsKey("isFromNumberOfCommentClick")) {
                return false;
            }
            if (isFromNumberOfCommentClick() != that.isFromNumberOfCommentClick()) {
                return false;
            }
            if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
                return false;
            }
            if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
                return false;
            }
            if (arguments.containsKey("isFromEditEvent") != that.arguments.containsKey("isFromEditEvent")) {
                return false;
            }
            if (isFromEditEvent() != that.isFromEditEvent()) {
                return false;
            }
            if (arguments.containsKey("isFromNotification") != that.arguments.containsKey("isFromNotification")) {
                return false;
            }
            // These two getters substitute defaults, so after the presence check their values
            // compare without throwing even when both are unset.
            if (isFromNotification() != that.isFromNotification()) {
                return false;
            }
            if (arguments.containsKey("eventPosition") != that.arguments.containsKey("eventPosition")) {
                return false;
            }
            if (getEventPosition() != that.getEventPosition()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Presence is not hashed. This stays consistent with equals, because presence differences only
     * ever make actions unequal. It reads the same getters, so the flags that have setters must be
     * set for it to return.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // Each part is folded in as result = 31 * result + part, starting from 1, in int
        // arithmetic, so large values wrap around without error.
        result = 31 * result + (getEventData() != null ? getEventData().hashCode() : 0);
        result = 31 * result + (isFromNewsfeedCommentClick() ? 1 : 0);
        result = 31 * result + (isFromNumberOfCommentClick() ? 1 : 0);
        result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
        result = 31 * result + (isFromEditEvent() ? 1 : 0);
        result = 31 * result + (isFromNotification() ? 1 : 0);
        result = 31 * result + getEventPosition();
        result = 31 * result + a();
        return result;
    }

    /**
     * Like hashCode, this unboxes the flags that have setters, so those must be set.
     */
    @Override
    public String toString() {
        return "NavigateToEventDetailsFragment(actionId=2131362860){"
                + "eventData=" + getEventData()
                + ", isFromNewsfeedCommentClick=" + isFromNewsfeedCommentClick()
                + ", isFromNumberOfCommentClick=" + isFromNumberOfCommentClick()
                + ", eventId=" + getEventId()
                + ", isFromEditEvent=" + isFromEditEvent()
                + ", isFromNotification=" + isFromNotification()
                + ", eventPosition=" + getEventPosition()
                + "}";
    }

    public final void setEventData(NewsfeedEventUiData eventData) {
        // Storing null still marks eventData as present, which equals distinguishes from never
        // calling this setter.
        arguments.put("eventData", eventData);
    }

    public final void setFromNewsfeedCommentClick(boolean isFromNewsfeedCommentClick) {
        // Stores the flag autoboxed. After this call, the matching getter, hashCode and toString
        // no longer throw on account of this flag.
        arguments.put("isFromNewsfeedCommentClick", isFromNewsfeedCommentClick);
    }

    public final void setFromNumberOfCommentClick(boolean isFromNumberOfCommentClick) {
        arguments.put("isFromNumberOfCommentClick", isFromNumberOfCommentClick);
    }

    public final void setFromEditEvent(boolean isFromEditEvent) {
        arguments.put("isFromEditEvent", isFromEditEvent);
    }
}
