/*
 * Carries the personal information screen's navigation argument, a ProfileHeaderData kept in a
 * HashMap under the key "personalData". fromBundle puts that key in every instance, with null when
 * the bundle lacks it, so getPersonalData returns null instead of failing. equals, hashCode and
 * toString all go through getPersonalData, so instances with equal data compare equal and hash
 * alike.
 */
package app.profile.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;

import java.io.Serializable;
import java.util.HashMap;

public final class PersonalInformationFragmentArgs implements p4.g_2 {
    public final HashMap arguments = new HashMap();

    public static PersonalInformationFragmentArgs fromBundle(Bundle bundle) {
        PersonalInformationFragmentArgs personalInformationFragmentArgs = new PersonalInformationFragmentArgs();
        // The bundle needs this class loader to rebuild ProfileHeaderData, an app class, when the
        // value is read.
        bundle.setClassLoader(PersonalInformationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("personalData")) {
            // A ProfileHeaderData that is neither Parcelable nor Serializable makes fromBundle
            // throw UnsupportedOperationException instead of storing the value.
            if (!Parcelable.class.isAssignableFrom(ProfileHeaderData.class) && !Serializable.class.isAssignableFrom(ProfileHeaderData.class)) {
                throw new UnsupportedOperationException(ProfileHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            personalInformationFragmentArgs.arguments.put("personalData", (ProfileHeaderData) bundle.get("personalData"));
        } else {
            personalInformationFragmentArgs.arguments.put("personalData", null);
        }
        return personalInformationFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PersonalInformationFragmentArgs personalInformationFragmentArgs = (PersonalInformationFragmentArgs) obj;
        if (this.arguments.containsKey("personalData") != personalInformationFragmentArgs.arguments.containsKey("personalData")) {
            return false;
        }
        if (getPersonalData() != null ? !getPersonalData().equals(personalInformationFragmentArgs.getPersonalData()) : personalInformationFragmentArgs.getPersonalData() != null) {
            return false;
        }
        return true;
    }

    public final ProfileHeaderData getPersonalData() {
        return (ProfileHeaderData) this.arguments.get("personalData");
    }

    @Override
    public final int hashCode() {
        // Example: null data hashes to 31; otherwise the result is 31 plus the data's own hash.
        return 31 + (getPersonalData() != null ? getPersonalData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PersonalInformationFragmentArgs{personalData=" + getPersonalData() + "}";
    }
}
