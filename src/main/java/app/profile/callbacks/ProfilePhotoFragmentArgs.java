/*
 * Holds the navigation arguments of the profile photo fragment in a HashMap keyed by argument
 * name. fromBundle fills all three keys, with null, false and true as defaults for
 * profilePhotoData, isBackgroundImageEdit and isEditable. The getters read the map back with
 * casts, and equals, hashCode and toString are all built on those getters.
 */
package app.profile.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;

import java.io.Serializable;
import java.util.HashMap;

public final class ProfilePhotoFragmentArgs implements NavArgs {
    /**
     * This map is public and mutable. An instance made with the constructor starts empty, and
     * isBackgroundImageEdit or isEditable then throw a NullPointerException when unboxing the
     * missing value.
     */
    public final HashMap arguments = new HashMap();

    public static ProfilePhotoFragmentArgs fromBundle(Bundle bundle) {
        ProfilePhotoFragmentArgs __result = new ProfilePhotoFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal Parcelable values of app classes such
        // as ProfileHeaderData.
        bundle.setClassLoader(ProfilePhotoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profilePhotoData")) {
            // The test is on the class, not the value, so for a present key it either always
            // passes or always throws. A key mapped to null stores null.
            if (Parcelable.class.isAssignableFrom(ProfileHeaderData.class) || Serializable.class.isAssignableFrom(ProfileHeaderData.class)) {
                __result.arguments.put("profilePhotoData", (ProfileHeaderData) bundle.get("profilePhotoData"));
            } else {
                throw new UnsupportedOperationException(ProfileHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("profilePhotoData", null);
        }
        if (bundle.containsKey("isBackgroundImageEdit")) {
            // getBoolean returns false for a value that is not a boolean, so a wrongly typed entry
            // reads as false.
            boolean isBackgroundImageEdit = bundle.getBoolean("isBackgroundImageEdit");
__result.arguments.put("isBackgroundImageEdit", isBackgroundImageEdit);
        } else {
            __result.arguments.put("isBackgroundImageEdit", false);
        }
        if (bundle.containsKey("isEditable")) {
            boolean isEditable = bundle.getBoolean("isEditable");
__result.arguments.put("isEditable", isEditable);
        } else {
            // isEditable defaults to true, unlike isBackgroundImageEdit, so a bundle without the
            // key yields isEditable() == true.
            __result.arguments.put("isEditable", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public ProfileHeaderData getProfilePhotoData() {
        return (ProfileHeaderData) arguments.get("profilePhotoData");
    }

    @SuppressWarnings("unchecked")

    public boolean isBackgroundImageEdit() {
        return (boolean) arguments.get("isBackgroundImageEdit");
    }

    @SuppressWarnings("unchecked")

    public boolean isEditable() {
        return (boolean) arguments.get("isEditable");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfilePhotoFragmentArgs that = (ProfilePhotoFragmentArgs) object;
        // Key presence is compared before values, so an instance holding null under a key differs
        // from one that lacks the key.
        if (arguments.containsKey("profilePhotoData") != that.arguments.containsKey("profilePhotoData")) {
            return false;
        }
        if (getProfilePhotoData() != null ? !getProfilePhotoData().equals(that.getProfilePhotoData()) : that.getProfilePhotoData() != null) {
            return false;
        }
        if (arguments.containsKey("isBackgroundImageEdit") != that.arguments.containsKey("isBackgroundImageEdit")) {
            return false;
        }
        if (isBackgroundImageEdit() != that.isBackgroundImageEdit()) {
            return false;
        }
        if (arguments.containsKey("isEditable") != that.arguments.containsKey("isEditable")) {
            return false;
        }
        if (isEditable() != that.isEditable()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With the defaults (null, false, true), the hash is ((1*31+0)*31+0)*31+1 = 29792.
        result = 31 * result + (getProfilePhotoData() != null ? getProfilePhotoData().hashCode() : 0);
        result = 31 * result + (isBackgroundImageEdit() ? 1 : 0);
        result = 31 * result + (isEditable() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfilePhotoFragmentArgs{"
            + "profilePhotoData=" + getProfilePhotoData()
            + ", isBackgroundImageEdit=" + isBackgroundImageEdit()
            + ", isEditable=" + isEditable()
            + "}";
    }
}
