/*
 * Holds the navigation arguments of the event details screen in a HashMap keyed by argument name.
 * fromBundle is how values get in: it reads each of the seven keys from a Bundle and stores either
 * the bundled value or a default, so every key is present afterwards. The typed getters cast those
 * map entries, and equals, hashCode and toString are all built from the getters.
 */
package app.newsfeed.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import java.io.Serializable;
import java.util.HashMap;

public final class EventDetailsFragmentArgs implements NavArgs {

    /**
     * Booleans and the position are stored boxed, and the getters unbox them. An instance made
     * with the default constructor has an empty map, so calling a boolean or int getter on it
     * throws NullPointerException during unboxing.
     */
    public final HashMap arguments = new HashMap();

    public static EventDetailsFragmentArgs fromBundle(Bundle bundle) {
        EventDetailsFragmentArgs eventDetailsFragmentArgs = new EventDetailsFragmentArgs();
        // Setting the class loader lets the Bundle rebuild the parcelled NewsfeedEventUiData with
        // this app's classes when it is read.
        bundle.setClassLoader(EventDetailsFragmentArgs.class.getClassLoader());
        HashMap hashMap = eventDetailsFragmentArgs.arguments;
        if (bundle.containsKey("eventData")) {
            NewsfeedEventUiData newsfeedEventUiData = (NewsfeedEventUiData) bundle.get("eventData");
            // This check runs after the value has already been read and cast. It depends only on
            // the NewsfeedEventUiData class, not on the bundled value, and throws
            // UnsupportedOperationException when the class implements neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(NewsfeedEventUiData.class) && !Serializable.class.isAssignableFrom(NewsfeedEventUiData.class)) {
                throw new UnsupportedOperationException(NewsfeedEventUiData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            hashMap.put("eventData", newsfeedEventUiData);
        } else {
            // A missing eventData is stored as null, so getEventData returns null instead of
            // failing; eventId is handled the same way below.
            hashMap.put("eventData", null);
        }
        if (bundle.containsKey("isFromNewsfeedCommentClick")) {
            // Bundle.getBoolean also yields false when the stored value is not a boolean.
            hashMap.put("isFromNewsfeedCommentClick", Boolean.valueOf(bundle.getBoolean("isFromNewsfeedCommentClick")));
        } else {
            hashMap.put("isFromNewsfeedCommentClick", Boolean.FALSE);
        }
        if (bundle.containsKey("isFromNumberOfCommentClick")) {
            hashMap.put("isFromNumberOfCommentClick", Boolean.valueOf(bundle.getBoolean("isFromNumberOfCommentClick")));
        } else {
            hashMap.put("isFromNumberOfCommentClick", Boolean.FALSE);
        }
        if (bundle.containsKey("eventId")) {
            hashMap.put("eventId", bundle.getString("eventId"));
        } else {
            hashMap.put("eventId", null);
        }
        if (bundle.containsKey("isFromEditEvent")) {
            hashMap.put("isFromEditEvent", Boolean.valueOf(bundle.getBoolean("isFromEditEvent")));
        } else {
            hashMap.put("isFromEditEvent", Boolean.FALSE);
        }
        if (bundle.containsKey("isFromNotification")) {
            hashMap.put("isFromNotification", Boolean.valueOf(bundle.getBoolean("isFromNotification")));
        } else {
            hashMap.put("isFromNotification", Boolean.FALSE);
        }
        if (bundle.containsKey("eventPosition")) {
            hashMap.put("eventPosition", Integer.valueOf(bundle.getInt("eventPosition")));
        } else {
            // Without eventPosition the position defaults to -1; a present key is read with
            // getInt.
            hashMap.put("eventPosition", -1);
        }
        return eventDetailsFragmentArgs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check rejects null and every other type.
        if (obj == null || EventDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        EventDetailsFragmentArgs eventDetailsFragmentArgs = (EventDetailsFragmentArgs) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("eventData");
        HashMap hashMap2 = eventDetailsFragmentArgs.arguments;
        // For each argument, presence of the key is compared first and then the value. Maps built
        // by fromBundle hold every key, so for them the values decide.
        if (containsKey != hashMap2.containsKey("eventData")) {
            return false;
        }
        // Two null eventData values count as equal; a null against a non-null value does not.
        if (getEventData() == null ? eventDetailsFragmentArgs.getEventData() != null : !getEventData().equals(eventDetailsFragmentArgs.getEventData())) {
            return false;
        }
        if (hashMap.containsKey("isFromNewsfeedCommentClick") != hashMap2.containsKey("isFromNewsfeedCommentClick") || isFromNewsfeedCommentClick() != eventDetailsFragmentArgs.isFromNewsfeedCommentClick()) {
            return false;
        }
        if (hashMap.containsKey("isFromNumberOfCommentClick") != hashMap2.containsKey("isFromNumberOfCommentClick") || isFromNumberOfCommentClick() != eventDetailsFragmentArgs.isFromNumberOfCommentClick() || hashMap.containsKey("eventId") != hashMap2.containsKey("eventId")) {
            return false;
        }
        if (getEventId() == null ? eventDetailsFragmentArgs.getEventId() != null : !getEventId().equals(eventDetailsFragmentArgs.getEventId())) {
            return false;
        }
        if (hashMap.containsKey("isFromEditEvent") != hashMap2.containsKey("isFromEditEvent") || isFromEditEvent() != eventDetailsFragmentArgs.isFromEditEvent() || hashMap.containsKey("isFromNotification") != hashMap2.containsKey("isFromNotification") || isFromNotification() != eventDetailsFragmentArgs.isFromNotification() || hashMap.containsKey("eventPosition") != hashMap2.containsKey("eventPosition") || getEventPosition() != eventDetailsFragmentArgs.getEventPosition()) {
            return false;
        }
        return true;
    }

    public final NewsfeedEventUiData getEventData() {
        return (NewsfeedEventUiData) this.arguments.get("eventData");
    }

    public final String getEventId() {
        return (String) this.arguments.get("eventId");
    }

    public final int getEventPosition() {
        return ((Integer) this.arguments.get("eventPosition")).intValue();
    }

    public final int hashCode() {
        // The hash starts from the eventData hash (0 when null) plus 31. It then folds in each
        // boolean as 1 or 0, and the eventId hash, with multiplications by 31, and adds
        // eventPosition last. Int overflow wraps silently. Equal args give equal hashes because
        // both methods use the same getters.
        return getEventPosition() + (((((((((getEventId() != null ? getEventId().hashCode() : 0) + (((((getEventData() != null ? getEventData().hashCode() : 0) + 31) * 31) + (isFromNewsfeedCommentClick() ? 1 : 0)) * 31) + (isFromNumberOfCommentClick() ? 1 : 0)) * 31)) * 31) + (isFromEditEvent() ? 1 : 0)) * 31) + (isFromNotification() ? 1 : 0)) * 31);
    }

    public final boolean isFromEditEvent() {
        return ((Boolean) this.arguments.get("isFromEditEvent")).booleanValue();
    }

    public final boolean isFromNewsfeedCommentClick() {
        return ((Boolean) this.arguments.get("isFromNewsfeedCommentClick")).booleanValue();
    }

    public final boolean isFromNotification() {
        return ((Boolean) this.arguments.get("isFromNotification")).booleanValue();
    }

    public final boolean isFromNumberOfCommentClick() {
        return ((Boolean) this.arguments.get("isFromNumberOfCommentClick")).booleanValue();
    }

    public final String toString() {
        return "EventDetailsFragmentArgs{eventData=" + getEventData() + ", isFromNewsfeedCommentClick=" + isFromNewsfeedCommentClick() + ", isFromNumberOfCommentClick=" + isFromNumberOfCommentClick() + ", eventId=" + getEventId() + ", isFromEditEvent=" + isFromEditEvent() + ", isFromNotification=" + isFromNotification() + ", eventPosition=" + getEventPosition() + "}";
    }
}
