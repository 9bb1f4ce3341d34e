/*
 * Collects the arguments for navigating from the team newsfeed to the profile screen in a
 * string-keyed map, and turns them into a Bundle in b(), which writes both keys whether they were
 * set or not. equals, hashCode and toString read the same map through the getters, and a() returns
 * the navigation action's id. Only osirisMember has a setter; userPK can be filled only through
 * the public arguments map.
 */
package app.myteam.newsfeed;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.io.Serializable;
import java.util.HashMap;

public final class ProfileActionArgs implements p4.w_2 {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("osirisMember")) {
            OsirisMember osirisMember = (OsirisMember) this.arguments.get("osirisMember");
            // The class check gives the same answer on every call for this type, so the same
            // branch is always taken. A null member takes the Parcelable branch regardless and is
            // stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(OsirisMember.class) || osirisMember == null) {
                bundle.putParcelable("osirisMember", (Parcelable) Parcelable.class.cast(osirisMember));
            } else if (Serializable.class.isAssignableFrom(OsirisMember.class)) {
                bundle.putSerializable("osirisMember", (Serializable) Serializable.class.cast(osirisMember));
            } else {
                throw new UnsupportedOperationException(OsirisMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An unset member is still written as null, so the key is always present in the
            // Bundle; an unset userPK likewise becomes null.
            bundle.putSerializable("osirisMember", null);
        }
        if (this.arguments.containsKey("userPK")) {
            bundle.putString("userPK", (String) this.arguments.get("userPK"));
        } else {
            bundle.putString("userPK", null);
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
        ProfileActionArgs actionMyTeamNewsfeedFragmentToProfileFragment = (ProfileActionArgs) obj;
        // Presence is compared before value. A member set to null and a member never set both read
        // as null, yet the two instances are unequal.
        if (this.arguments.containsKey("osirisMember") != actionMyTeamNewsfeedFragmentToProfileFragment.arguments.containsKey("osirisMember")) {
            return false;
        }
        if (getOsirisMember() == null ? actionMyTeamNewsfeedFragmentToProfileFragment.getOsirisMember() != null : !getOsirisMember().equals(actionMyTeamNewsfeedFragmentToProfileFragment.getOsirisMember())) {
            return false;
        }
        if (this.arguments.containsKey("userPK") != actionMyTeamNewsfeedFragmentToProfileFragment.arguments.containsKey("userPK")) {
            return false;
        }
        if (getUserPK() == null ? actionMyTeamNewsfeedFragmentToProfileFragment.getUserPK() != null : !getUserPK().equals(actionMyTeamNewsfeedFragmentToProfileFragment.getUserPK())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The member hash, 0 when null, is offset by 31 and multiplied by 31, then combined with
        // the userPK hash, 31 and the action id. For example, a null member contributes (0 + 31) *
        // 31 = 961.
        return util.HashUtil.combine(((getOsirisMember() != null ? getOsirisMember().hashCode() : 0) + 31) * 31,
                getUserPK() != null ? getUserPK().hashCode() : 0, 31,
                R.id.action_myTeamNewsfeedFragment_to_profileFragment);
    }

    @Override
    public final String toString() {
        // Prints the action id from a() and the current getter values, with null for unset keys.
        return "ActionMyTeamNewsfeedFragmentToProfileFragment(actionId=" + a() + "){osirisMember=" + getOsirisMember() + ", userPK=" + getUserPK() + "}";
    }

    @Override
    public final int a() {
        return R.id.action_myTeamNewsfeedFragment_to_profileFragment;
    }

    public final OsirisMember getOsirisMember() {
        return (OsirisMember) this.arguments.get("osirisMember");
    }

    public final String getUserPK() {
        return (String) this.arguments.get("userPK");
    }

    public final ProfileActionArgs setOsirisMember(OsirisMember osirisMember) {
        this.arguments.put("osirisMember", osirisMember);
        return this;
    }
}
