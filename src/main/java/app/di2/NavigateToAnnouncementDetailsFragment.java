/*
 * Navigation action to an announcement details screen, with an announcement object, an
 * announcementId string and a utmMedium string held in one raw map. The class has getters only.
 * getArguments converts whatever is in the map into a fresh Bundle, and equals, hashCode and
 * toString inspect the same three entries in the same order.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.announcements.dto.Announcement;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Action carrying an announcement object, its id and a utmMedium string. getArguments writes all three
 * keys, using null for unset ones.
 */
public final class NavigateToAnnouncementDetailsFragment implements NavDirections {
    /**
     * Expected types are Announcement for "announcement" and String for the other two keys. A
     * mismatched value throws ClassCastException when read.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.navigate_to_announcementDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("announcement")) {
            Announcement announcement = (Announcement) this.arguments.get("announcement");
            // A non-null value of a non-Parcelable class goes through Serializable. If the class
            // implements neither, getArguments throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Announcement.class) && announcement != null) {
                if (Serializable.class.isAssignableFrom(Announcement.class)) {
                    __result.putSerializable("announcement", (Serializable) Serializable.class.cast(announcement));
                } else {
                    throw new UnsupportedOperationException(Announcement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Reached for Parcelable classes and also for a null announcement of any class,
                // since casting null succeeds.
                __result.putParcelable("announcement", (Parcelable) Parcelable.class.cast(announcement));
            }
        } else {
            __result.putSerializable("announcement", null);
        }
        // The id and the object are written independently. Nothing here requires them to match or
        // both to be set.
        if (this.arguments.containsKey("announcementId")) {
            __result.putString("announcementId", (String) this.arguments.get("announcementId"));
        } else {
            __result.putString("announcementId", null);
        }
        // utmMedium is copied without checks, so an empty string stays empty and null stays null.
        if (this.arguments.containsKey("utmMedium")) {
            __result.putString("utmMedium", (String) this.arguments.get("utmMedium"));
        } else {
            __result.putString("utmMedium", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NavigateToAnnouncementDetailsFragment.class != object.getClass()) {
            return false;
        }
        NavigateToAnnouncementDetailsFragment that = (NavigateToAnnouncementDetailsFragment) object;
        // Each of the three entries is checked for key presence first and then for value, so an
        // entry set to null is not equal to one never set.
        if (this.arguments.containsKey("announcement") != that.arguments.containsKey("announcement")) {
            return false;
        }
        if (getAnnouncement() != null) {
            if (!getAnnouncement().equals(that.getAnnouncement())) {
                return false;
            }
        } else if (that.getAnnouncement() != null) {
            return false;
        }
        if (this.arguments.containsKey("announcementId") != that.arguments.containsKey("announcementId")) {
            return false;
        }
        if (getAnnouncementId() != null) {
            if (!getAnnouncementId().equals(that.getAnnouncementId())) {
                return false;
            }
        } else if (that.getAnnouncementId() != null) {
            return false;
        }
        if (this.arguments.containsKey("utmMedium") != that.arguments.containsKey("utmMedium")) {
            return false;
        }
        if (getUtmMedium() != null) {
            if (!getUtmMedium().equals(that.getUtmMedium())) {
                return false;
            }
        } else if (that.getUtmMedium() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Entries are combined in order with multiplier 31 before the action id is added. With all
        // three unset this is 31 * 31 * 31 = 29791, plus the id.
        return (31 * ((31 * ((31 * ((31 * 1) + (getAnnouncement() != null ? getAnnouncement().hashCode() : 0))) + (getAnnouncementId() != null ? getAnnouncementId().hashCode() : 0))) + (getUtmMedium() != null ? getUtmMedium().hashCode() : 0))) + R.id.navigate_to_announcementDetailsFragment;
    }

    @Override
    public String toString() {
        // Getters return null for unset keys, so each missing value prints as "null".
        return "NavigateToAnnouncementDetailsFragment(actionId=" + getActionId() + "){announcement=" + getAnnouncement() + ", announcementId=" + getAnnouncementId() + ", utmMedium=" + getUtmMedium() + "}";
    }

    public Announcement getAnnouncement() {
        // Returns null both when the key is absent and when it was stored as null.
        return (Announcement) this.arguments.get("announcement");
    }

    public String getAnnouncementId() {
        return (String) this.arguments.get("announcementId");
    }

    public String getUtmMedium() {
        return (String) this.arguments.get("utmMedium");
    }
}
