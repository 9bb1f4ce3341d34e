/*
 * Navigation directions for the action from the team newsfeed to the recognition screen. It
 * carries an optional member and an optional recognizing-users string. Setters store values in a
 * map and return this for chaining. getArguments turns the map into a Bundle, always writing both
 * keys and null for any that were not set. equals compares the stored values and whether each key
 * was set; hashCode uses the values only.
 */
package app.myteam.newsfeed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import util.HashUtil;

import java.io.Serializable;
import java.util.HashMap;

public final class MyTeamRecognitionArgs implements NavDirections {
    /**
     * A key is present only after its setter ran. A setter called with null still adds the key,
     * which matters to equals but not to getArguments.
     */
    public final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_myTeamNewsfeedFragment_to_recognitionFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("osirisMember")) {
            OsirisMember osirisMember = (OsirisMember) this.arguments.get("osirisMember");
            // The choice depends on the declared class, not the value. A null member is always
            // written as a Parcelable null. A non-null member is written as Parcelable if the
            // class implements it, else as Serializable, else an exception is thrown.
            if (Parcelable.class.isAssignableFrom(OsirisMember.class) || osirisMember == null) {
                bundle.putParcelable("osirisMember", (Parcelable) Parcelable.class.cast(osirisMember));
            } else if (Serializable.class.isAssignableFrom(OsirisMember.class)) {
                bundle.putSerializable("osirisMember", (Serializable) Serializable.class.cast(osirisMember));
            } else {
                throw new UnsupportedOperationException(OsirisMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An unset member is written as a null entry, so the bundle always holds the key.
            bundle.putSerializable("osirisMember", null);
        }
        if (this.arguments.containsKey("recognizingUsersList")) {
            // Missing or not, the users-list key is always written, as a string or null.
            bundle.putString("recognizingUsersList", (String) this.arguments.get("recognizingUsersList"));
        } else {
            bundle.putString("recognizingUsersList", null);
        }
        return bundle;
    }

    public OsirisMember getOsirisMember() {
        return (OsirisMember) this.arguments.get("osirisMember");
    }

    public String getRecognizingUsersList() {
        return (String) this.arguments.get("recognizingUsersList");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyTeamRecognitionArgs myTeamRecognitionArgs = (MyTeamRecognitionArgs) obj;
        // An argument set to null and one never set are unequal here, even though both getters
        // return null and both give the same bundle.
        if (this.arguments.containsKey("osirisMember") != myTeamRecognitionArgs.arguments.containsKey("osirisMember")) {
            return false;
        }
        if (getOsirisMember() != null ? !getOsirisMember().equals(myTeamRecognitionArgs.getOsirisMember()) : myTeamRecognitionArgs.getOsirisMember() != null) {
            return false;
        }
        if (this.arguments.containsKey("recognizingUsersList") != myTeamRecognitionArgs.arguments.containsKey("recognizingUsersList")) {
            return false;
        }
        if (getRecognizingUsersList() != null) {
            return getRecognizingUsersList().equals(myTeamRecognitionArgs.getRecognizingUsersList());
        }
        return myTeamRecognitionArgs.getRecognizingUsersList() == null;
    }

    @Override
    public int hashCode() {
        // Combines (memberHash + 31) * 31, the users-list hash, 31 and the action id, with 0
        // standing in for each null value. An unset argument and a null one hash alike.
        return HashUtil.combine(((getOsirisMember() != null ? getOsirisMember().hashCode() : 0) + 31) * 31, getRecognizingUsersList() != null ? getRecognizingUsersList().hashCode() : 0, 31, R.id.action_myTeamNewsfeedFragment_to_recognitionFragment);
    }

    @Override
    public String toString() {
        return "ActionMyTeamNewsfeedFragmentToRecognitionFragment(actionId=2131361888){osirisMember=" + getOsirisMember() + ", recognizingUsersList=" + getRecognizingUsersList() + "}";
    }

    /**
     * Overwrites any earlier member and returns this, so calls can be chained.
     */
    public MyTeamRecognitionArgs setOsirisMember(OsirisMember osirisMember) {
        this.arguments.put("osirisMember", osirisMember);
        return this;
    }

    public MyTeamRecognitionArgs setRecognizingUsersList(String recognizingUsersList) {
        this.arguments.put("recognizingUsersList", recognizingUsersList);
        return this;
    }
}
