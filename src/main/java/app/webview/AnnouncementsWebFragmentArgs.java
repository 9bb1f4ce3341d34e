/*
 * Navigation arguments holding two optional strings, uriData and announcementTitle, in a
 * key-to-value map. fromBundle copies them out of a Bundle. equals, hashCode and toString all read
 * them back through the two getters, so those keys alone decide an instance's identity.
 */
package app.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class AnnouncementsWebFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static AnnouncementsWebFragmentArgs fromBundle(Bundle bundle) {
        AnnouncementsWebFragmentArgs args = new AnnouncementsWebFragmentArgs();
        // The class loader is set before any key is read, so the Bundle unpacks its contents with
        // this class's loader; a null bundle throws here.
        bundle.setClassLoader(AnnouncementsWebFragmentArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("uriData");
        HashMap values = args.values;
        if (containsKey) {
            values.put("uriData", bundle.getString("uriData"));
        } else {
            values.put("uriData", null);
        }
        if (bundle.containsKey("announcementTitle")) {
            values.put("announcementTitle", bundle.getString("announcementTitle"));
        } else {
            values.put("announcementTitle", null);
        }
        return args;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            if (AnnouncementsWebFragmentArgs.class == c) {
                AnnouncementsWebFragmentArgs other = (AnnouncementsWebFragmentArgs) o;
                HashMap values = this.values;
                // Key presence is compared first because a null value and an absent key read the
                // same through the getter. An instance made with new, whose map is empty, and one
                // from fromBundle with no data therefore differ here.
                if (values.containsKey("uriData") != other.values.containsKey("uriData")) {
                    return false;
                }
                if (getUriData() != null ? !getUriData().equals(other.getUriData()) : other.getUriData() != null) {
                    return false;
                }
                if (values.containsKey("announcementTitle") != other.values.containsKey("announcementTitle")) {
                    return false;
                }
                if (getAnnouncementTitle() != null ? !getAnnouncementTitle().equals(other.getAnnouncementTitle()) : other.getAnnouncementTitle() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // When both values are null this gives (0 + 31) * 31 + 0 = 961; unlike equals, key
        // presence is not part of the hash.
        return ((getUriData() != null ? getUriData().hashCode() : 0) + 31) * 31 + (getAnnouncementTitle() != null ? getAnnouncementTitle().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AnnouncementsWebFragmentArgs{uriData=" + getUriData() + ", announcementTitle=" + getAnnouncementTitle() + "}";
    }

    public final String getAnnouncementTitle() {
        return (String) this.values.get("announcementTitle");
    }

    public final String getUriData() {
        return (String) this.values.get("uriData");
    }
}
