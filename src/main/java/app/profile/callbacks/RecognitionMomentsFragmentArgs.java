/*
 * Holds the navigation arguments of the recognition moments fragment, profileData and userPK, in a
 * HashMap. fromBundle always stores both keys, with null as the default for each. The getters,
 * equals, hashCode and toString read the map through casts.
 */
package app.profile.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;

import java.io.Serializable;
import java.util.HashMap;

public final class RecognitionMomentsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static RecognitionMomentsFragmentArgs fromBundle(Bundle bundle) {
        RecognitionMomentsFragmentArgs __result = new RecognitionMomentsFragmentArgs();
        // The class loader is set first so that Parcelable ProfileHeaderData values can be
        // unmarshalled from the Bundle.
        bundle.setClassLoader(RecognitionMomentsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profileData")) {
            // The test depends only on the interfaces ProfileHeaderData declares, so a present key
            // either always succeeds or always throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ProfileHeaderData.class) || Serializable.class.isAssignableFrom(ProfileHeaderData.class)) {
                __result.arguments.put("profileData", (ProfileHeaderData) bundle.get("profileData"));
            } else {
                throw new UnsupportedOperationException(ProfileHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("profileData", null);
        }
        if (bundle.containsKey("userPK")) {
            // getString gives null both for a null entry and for a value that is not a String, so
            // such an entry is stored as null.
            String userPK = bundle.getString("userPK");
__result.arguments.put("userPK", userPK);
        } else {
            __result.arguments.put("userPK", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public ProfileHeaderData getProfileData() {
        return (ProfileHeaderData) arguments.get("profileData");
    }

    @SuppressWarnings("unchecked")

    public String getUserPK() {
        return (String) arguments.get("userPK");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RecognitionMomentsFragmentArgs that = (RecognitionMomentsFragmentArgs) object;
        // Presence checks come first. An instance filled by fromBundle always has both keys, but
        // one built with the constructor and left empty differs from it, even though every getter
        // returns null.
        if (arguments.containsKey("profileData") != that.arguments.containsKey("profileData")) {
            return false;
        }
        if (getProfileData() != null ? !getProfileData().equals(that.getProfileData()) : that.getProfileData() != null) {
            return false;
        }
        if (arguments.containsKey("userPK") != that.arguments.containsKey("userPK")) {
            return false;
        }
        if (getUserPK() != null ? !getUserPK().equals(that.getUserPK()) : that.getUserPK() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With both values null, the hash is (1*31+0)*31+0 = 961.
        result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
        result = 31 * result + (getUserPK() != null ? getUserPK().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RecognitionMomentsFragmentArgs{"
            + "profileData=" + getProfileData()
            + ", userPK=" + getUserPK()
            + "}";
    }
}
