/*
 * Navigation action that passes two strings, uriData and announcementTitle, to an announcements
 * web screen. Nothing in the class writes them, so values go straight into the public map.
 * getArguments, the getters, equals, hashCode and toString all read from that map.
 */
package app.di2;

import android.os.Bundle;

import com.valbemex.client.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NavigateToAnnouncementsWebFragment implements NavDirections {
    /**
     * Values must be Strings. Anything else fails the cast in getArguments and the getters.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.navigate_to_announcementsWebFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is always written, with null when absent, so the destination's Bundle holds
        // both keys.
        if (this.arguments.containsKey("uriData")) {
            __result.putString("uriData", (String) this.arguments.get("uriData"));
        } else {
            __result.putString("uriData", null);
        }
        if (this.arguments.containsKey("announcementTitle")) {
            __result.putString("announcementTitle", (String) this.arguments.get("announcementTitle"));
        } else {
            __result.putString("announcementTitle", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NavigateToAnnouncementsWebFragment.class != object.getClass()) {
            return false;
        }
        NavigateToAnnouncementsWebFragment that = (NavigateToAnnouncementsWebFragment) object;
        // Key presence is compared before the strings themselves, so a key stored with null
        // differs from a missing key.
        if (this.arguments.containsKey("uriData") != that.arguments.containsKey("uriData")) {
            return false;
        }
        if (getUriData() != null) {
            if (!getUriData().equals(that.getUriData())) {
                return false;
            }
        } else if (that.getUriData() != null) {
            return false;
        }
        if (this.arguments.containsKey("announcementTitle") != that.arguments.containsKey("announcementTitle")) {
            return false;
        }
        if (getAnnouncementTitle() != null) {
            if (!getAnnouncementTitle().equals(that.getAnnouncementTitle())) {
                return false;
            }
        } else if (that.getAnnouncementTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with uriData "a" (hash 97) and no title: 31 * (31 * (31 + 97)) = 31 * 3968
        // = 123008, plus the action id.
        return (31 * ((31 * ((31 * 1) + (getUriData() != null ? getUriData().hashCode() : 0))) + (getAnnouncementTitle() != null ? getAnnouncementTitle().hashCode() : 0))) + R.id.navigate_to_announcementsWebFragment;
    }

    @Override
    public String toString() {
        // Unset strings print as "null", since the getters return null for missing keys.
        return "NavigateToAnnouncementsWebFragment(actionId=" + getActionId() + "){uriData=" + getUriData() + ", announcementTitle=" + getAnnouncementTitle() + "}";
    }

    public String getUriData() {
        // Returns null for a missing key, same as for a key stored with null.
        return (String) this.arguments.get("uriData");
    }

    public String getAnnouncementTitle() {
        return (String) this.arguments.get("announcementTitle");
    }
}
