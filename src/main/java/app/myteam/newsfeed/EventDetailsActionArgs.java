/*
 * Collects the arguments for navigating from the team newsfeed to the event details screen in a
 * string-keyed map, and turns them into a Bundle in b(), filling any key left unset with a
 * default. Setters write into the map and getters read it back. equals, hashCode and toString read
 * the same map, mostly through the getters. a() returns the resource id of the navigation action
 * these arguments belong to. Only eventData and the two comment-click flags have setters here; the
 * other keys can be filled only through the public arguments map.
 */
package app.myteam.newsfeed;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import java.io.Serializable;
import java.util.HashMap;

public final class EventDetailsActionArgs implements p4.w_2 {
    /**
     * Maps each bundle key to its value. Whether a key is present matters on its own: equals
     * compares presence as well as value, so a key set to null is not equal to a key never set.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        // Each key is written to the Bundle whether it was set or not, so the receiving screen
        // always finds every key present; unset values become null, false or -1.
        if (this.arguments.containsKey("eventData")) {
            NewsfeedEventUiData eventData = (NewsfeedEventUiData) this.arguments.get("eventData");
            // The class check gives the same answer on every call for this type, so one branch is
            // always taken. A null value takes the Parcelable branch regardless, and putParcelable
            // then stores a null.
            if (Parcelable.class.isAssignableFrom(NewsfeedEventUiData.class) || eventData == null) {
                bundle.putParcelable("eventData", (Parcelable) Parcelable.class.cast(eventData));
            } else if (Serializable.class.isAssignableFrom(NewsfeedEventUiData.class)) {
                bundle.putSerializable("eventData", (Serializable) Serializable.class.cast(eventData));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(NewsfeedEventUiData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An unset eventData is written as null through putSerializable; the stored value is
            // null either way, and only the put method differs.
            bundle.putSerializable("eventData", null);
        }
        if (this.arguments.containsKey("isFromNewsfeedCommentClick")) {
            // When this key is set through its setter, the stored value is never null, because the
            // setter takes a primitive boolean.
            bundle.putBoolean("isFromNewsfeedCommentClick", (Boolean) this.arguments.get("isFromNewsfeedCommentClick"));
        } else {
            bundle.putBoolean("isFromNewsfeedCommentClick", false);
        }
        if (this.arguments.containsKey("isFromNumberOfCommentClick")) {
            bundle.putBoolean("isFromNumberOfCommentClick", (Boolean) this.arguments.get("isFromNumberOfCommentClick"));
        } else {
            bundle.putBoolean("isFromNumberOfCommentClick", false);
        }
        if (this.arguments.containsKey("eventId")) {
            bundle.putString("eventId", (String) this.arguments.get("eventId"));
        } else {
            bundle.putString("eventId", null);
        }
        if (this.arguments.containsKey("isFromEditEvent")) {
            bundle.putBoolean("isFromEditEvent", (Boolean) this.arguments.get("isFromEditEvent"));
        } else {
            bundle.putBoolean("isFromEditEvent", false);
        }
        if (this.arguments.containsKey("accessCode")) {
            bundle.putString("accessCode", (String) this.arguments.get("accessCode"));
        } else {
            bundle.putString("accessCode", null);
        }
        if (this.arguments.containsKey("commentId")) {
            bundle.putString("commentId", (String) this.arguments.get("commentId"));
        } else {
            bundle.putString("commentId", null);
        }
        if (this.arguments.containsKey("isFromNotification")) {
            bundle.putBoolean("isFromNotification", (Boolean) this.arguments.get("isFromNotification"));
        } else {
            bundle.putBoolean("isFromNotification", false);
        }
        if (this.arguments.containsKey("eventPosition")) {
            bundle.putInt("eventPosition", (Integer) this.arguments.get("eventPosition"));
        } else {
            // -1 is the position used when none was given, matching what getEventPosition returns.
            bundle.putInt("eventPosition", -1);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EventDetailsActionArgs that = (EventDetailsActionArgs) obj;
        // Presence is compared before value. For example, one instance calls setEventData(null)
        // and another never sets it; both getters return null, yet the presence check makes them
        // unequal.
        if (this.arguments.containsKey("eventData") != that.arguments.containsKey("eventData")) {
            return false;
        }
        if (getEventData() == null ? that.getEventData() != null : !getEventData().equals(that.getEventData())) {
            return false;
        }
        if (this.arguments.containsKey("isFromNewsfeedCommentClick") != that.arguments.containsKey("isFromNewsfeedCommentClick")) {
            return false;
        }
        if (getIsFromNewsfeedCommentClick() != that.getIsFromNewsfeedCommentClick()) {
            return false;
        }
        if (this.arguments.containsKey("isFromNumberOfCommentClick") != that.arguments.containsKey("isFromNumberOfCommentClick")) {
            return false;
        }
        if (getIsFromNumberOfCommentClick() != that.getIsFromNumberOfCommentClick()) {
            return false;
        }
        if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
            return false;
        }
        if (getEventId() == null ? that.getEventId() != null : !getEventId().equals(that.getEventId())) {
            return false;
        }
        if (this.arguments.containsKey("isFromEditEvent") != that.arguments.containsKey("isFromEditEvent")) {
            return false;
        }
        if (getIsFromEditEvent() != that.getIsFromEditEvent()) {
            return false;
        }
        if (this.arguments.containsKey("accessCode") != that.arguments.containsKey("accessCode")) {
            return false;
        }
        if (getAccessCode() == null ? that.getAccessCode() != null : !getAccessCode().equals(that.getAccessCode())) {
            return false;
        }
        if (this.arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
            return false;
        }
        if (getCommentId() == null ? that.getCommentId() != null : !getCommentId().equals(that.getCommentId())) {
            return false;
        }
        if (this.arguments.containsKey("isFromNotification") != that.arguments.containsKey("isFromNotification")) {
            return false;
        }
        if (getIsFromNotification() != that.getIsFromNotification()) {
            return false;
        }
        if (this.arguments.containsKey("eventPosition") != that.arguments.containsKey("eventPosition")) {
            return false;
        }
        // No action id is compared, since both sides are this same class and a() returns a
        // constant.
        return getEventPosition() == that.getEventPosition();
    }

    @Override
    public final int hashCode() {
        // Folds the values in the same fixed order as equals, multiplying by 31 at each step. For
        // example, a null eventData turns the starting 1 into 31, and a false comment-click flag
        // then turns 31 into 961.
        int result = 1;
        result = 31 * result + (getEventData() != null ? getEventData().hashCode() : 0);
        result = 31 * result + (getIsFromNewsfeedCommentClick() ? 1 : 0);
        result = 31 * result + (getIsFromNumberOfCommentClick() ? 1 : 0);
        result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
        result = 31 * result + (getIsFromEditEvent() ? 1 : 0);
        result = 31 * result + (getAccessCode() != null ? getAccessCode().hashCode() : 0);
        result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
        result = 31 * result + (getIsFromNotification() ? 1 : 0);
        // An unset position contributes -1 here, because getEventPosition returns -1 for it.
        result = 31 * result + getEventPosition();
        // A fixed constant is folded in last, and it is the same for every instance.
        result = 31 * result + 2131361886;
        return result;
    }

    @Override
    public final String toString() {
        // Built only from getters, so an unset key with a default prints that default, for example
        // eventPosition=-1.
        return "ActionMyTeamNewsfeedFragmentToEventDetailsFragment(actionId=2131361886){eventData=" + getEventData()
                + ", isFromNewsfeedCommentClick=" + getIsFromNewsfeedCommentClick() + ", isFromNumberOfCommentClick="
                + getIsFromNumberOfCommentClick() + ", eventId=" + getEventId() + ", isFromEditEvent="
                + getIsFromEditEvent() + ", accessCode=" + getAccessCode() + ", commentId=" + getCommentId()
                + ", isFromNotification=" + getIsFromNotification() + ", eventPosition=" + getEventPosition() + "}";
    }

    @Override
    public final int a() {
        // The destination action is fixed for this class; b() supplies its arguments.
        return R.id.action_myTeamNewsfeedFragment_to_eventDetailsFragment;
    }

    public final String getAccessCode() {
        return (String) this.arguments.get("accessCode");
    }

    public final String getCommentId() {
        return (String) this.arguments.get("commentId");
    }

    /**
     * Returns null both when eventData was never set and when it was set to null; only containsKey
     * tells the two apart.
     */
    public final NewsfeedEventUiData getEventData() {
        return (NewsfeedEventUiData) this.arguments.get("eventData");
    }

    public final String getEventId() {
        return (String) this.arguments.get("eventId");
    }

    /**
     * The Integer and Boolean getters unbox the stored value. eventPosition, isFromEditEvent and
     * isFromNotification fall back to the bundle defaults when unset; the others need their key to
     * have been set. equals, hashCode and toString call all of them.
     */
    public final int getEventPosition() {
        return this.arguments.containsKey("eventPosition") ? (Integer) this.arguments.get("eventPosition") : -1;
    }

    public final boolean getIsFromEditEvent() {
        return this.arguments.containsKey("isFromEditEvent") && (Boolean) this.arguments.get("isFromEditEvent");
    }

    public final boolean getIsFromNewsfeedCommentClick() {
        return (Boolean) this.arguments.get("isFromNewsfeedCommentClick");
    }

    public final boolean getIsFromNotification() {
        return this.arguments.containsKey("isFromNotification") && (Boolean) this.arguments.get("isFromNotification");
    }

    public final boolean getIsFromNumberOfCommentClick() {
        return (Boolean) this.arguments.get("isFromNumberOfCommentClick");
    }

    /**
     * Each setter returns this so calls can be chained. Putting a value marks the key present for
     * equals, even when the value is null.
     */
    public final EventDetailsActionArgs setEventData(NewsfeedEventUiData eventData) {
        this.arguments.put("eventData", eventData);
        return this;
    }

    public final EventDetailsActionArgs setIsFromNewsfeedCommentClick(boolean isFromNewsfeedCommentClick) {
        this.arguments.put("isFromNewsfeedCommentClick", isFromNewsfeedCommentClick);
        return this;
    }

    public final EventDetailsActionArgs setIsFromNumberOfCommentClick(boolean isFromNumberOfCommentClick) {
        this.arguments.put("isFromNumberOfCommentClick", isFromNumberOfCommentClick);
        return this;
    }
}
