/*
 * Carries the details screen's three optional arguments, the announcement, its id and a UTM
 * medium, in a single raw map filled by fromBundle. fromBundle always puts all three keys, writing
 * null for any that are absent, so the getters return null instead of failing. equals compares
 * both key presence and values, while hashCode and toString use only the values.
 */
package app.announcements;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.osiris.announcements.dto.Announcement;

import java.io.Serializable;
import java.util.HashMap;

import p4.g_2;

/** Arguments of the announcement details screen */
public final class AnnouncementDetailsFragmentArgs implements g_2 {

    /**
     * Keys are "announcement", "announcementId" and "utmMedium". The no-argument constructor
     * leaves the map empty, so such an instance differs in equals from one built by fromBundle on
     * an empty Bundle, even though both hash to 29791.
     */
    public final HashMap values = new HashMap();

    public AnnouncementDetailsFragmentArgs() {
    }

    public static AnnouncementDetailsFragmentArgs fromBundle(Bundle bundle) {
        AnnouncementDetailsFragmentArgs __result = new AnnouncementDetailsFragmentArgs();
        // Unparcelling Announcement needs the app's class loader; the Bundle's default loader may
        // not find that class.
        bundle.setClassLoader(AnnouncementDetailsFragmentArgs.class.getClassLoader());
        // retrieve announcement
        if (bundle.containsKey("announcement")) {
            // The check is about the type, not the value, so for a given Announcement class it
            // either always throws or never does. It runs only when the key is present.
            if (!Parcelable.class.isAssignableFrom(Announcement.class) &&
            !Serializable.class.isAssignableFrom(Announcement.class)) 
                throw new UnsupportedOperationException
                (Announcement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            // Bundle.get returns Object, so a value of another type stored under this key throws
            // ClassCastException here.
            Announcement announcement = (Announcement) bundle.get("announcement");
            __result.values.put("announcement", announcement);
        } else {
            // A null is stored rather than the key being left out, so key presence in equals
            // matches between any two fromBundle results.
            __result.values.put("announcement", null);
        }
        // retrieve announcement id
        if (bundle.containsKey("announcementId")) {
            // Bundle.getString returns null when the stored value is not a String, so a wrong type
            // yields a null id rather than an exception.
            String announcementId = bundle.getString("announcementId");
            __result.values.put("announcementId", announcementId);
        } else {
            __result.values.put("announcementId", null);
        }
        // retrieve utm medium
        if (bundle.containsKey("utmMedium")) {
            String utmMedium = bundle.getString("utmMedium");
            __result.values.put("utmMedium", utmMedium);
        } else {
            __result.values.put("utmMedium", null);
        }
        return __result;
    }

    public Announcement getAnnouncement() {
        return ((Announcement) values.get("announcement"));
    }

    public String getAnnouncementId() {
        return ((String) values.get("announcementId"));
    }

    public String getUtmMedium() {
        return ((String) values.get("utmMedium"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) 
            return true;
        if (object == null || getClass() != object.getClass()) 
            return false;
        AnnouncementDetailsFragmentArgs other = (AnnouncementDetailsFragmentArgs) object;
        // Key presence is compared before the value, so a missing key and a key mapped to null
        // count as different.
        if (values.containsKey("announcement") != 
        other.values.containsKey("announcement")) 
            return false;
        if (getAnnouncement() != null ? !getAnnouncement().equals
        (other.getAnnouncement()) : other.getAnnouncement() != null) 
            return false;
        if (values.containsKey("announcementId") != 
        other.values.containsKey("announcementId")) 
            return false;
        if (getAnnouncementId() != null ? !getAnnouncementId().equals
        (other.getAnnouncementId()) : other.getAnnouncementId() != null) 
            return false;
        if (values.containsKey("utmMedium") != 
        other.values.containsKey("utmMedium")) 
            return false;
        if (getUtmMedium() != null ? !getUtmMedium().equals
        (other.getUtmMedium()) : other.getUtmMedium() != null) 
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and is multiplied by 31 before each value is added, with 0 for
        // null. With all three values null that gives 31, then 961, then 29791.
        int result = 1;
        result = 
        31 * result + (getAnnouncement() != null ? getAnnouncement().hashCode() : 0);
        result = 
        31 * result + (getAnnouncementId() != null ? getAnnouncementId().hashCode() : 0);
        result = 
        31 * result + (getUtmMedium() != null ? getUtmMedium().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return 
        "AnnouncementDetailsFragmentArgs{"
        + "announcement=" + getAnnouncement()
        + ", announcementId=" + getAnnouncementId()
        + ", utmMedium=" + getUtmMedium()
        + "}";
    }
}
