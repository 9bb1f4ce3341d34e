/*
 * Carries one MemberListInfo argument, given to the constructor, for navigating to the member list
 * destination. b() writes it into a Bundle, and equals, hashCode and toString read it through
 * getMemberListInfo.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.memberlist.dto.MemberListInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToOsirisMemberListAction implements p4.w_2 {
    public final HashMap arguments = new HashMap();

    public NavigateToOsirisMemberListAction(MemberListInfo memberListInfo) {
        // The key is stored even when the argument is null, so b() takes its presence branch
        // unless the key is later removed through the public map.
        this.arguments.put("memberListInfo", memberListInfo);
    }

    @Override
    public final int a() {
        return R.id.navigate_to_osirisMemberListFragment;
    }

    public final MemberListInfo getMemberListInfo() {
        return (MemberListInfo) arguments.get("memberListInfo");
    }

    @Override
    public final Bundle b() {
        Bundle __outBundle = new Bundle();

        // Unlike the other actions in this package, a missing key writes nothing into the Bundle
        // rather than a null entry.
        if (arguments.containsKey("memberListInfo")) {
            MemberListInfo memberListInfo = (MemberListInfo) arguments.get("memberListInfo");
            // The branch is picked on the declared class; a null value takes the Parcelable
            // branch, since Class.cast lets null through.
            if (Parcelable.class.isAssignableFrom(MemberListInfo.class) || memberListInfo == null) {
                __outBundle.putParcelable("memberListInfo", (Parcelable) Parcelable.class.cast(memberListInfo));
            } else if (Serializable.class.isAssignableFrom(MemberListInfo.class)) {
                __outBundle.putSerializable("memberListInfo", (Serializable) Serializable.class.cast(memberListInfo));
            } else {
                throw new UnsupportedOperationException(MemberListInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            NavigateToOsirisMemberListAction that = (NavigateToOsirisMemberListAction) object;
            // Presence is compared first, so an action whose key was removed differs from one
            // built with null.
            if (arguments.containsKey("memberListInfo") != that.arguments.containsKey("memberListInfo")) {
                return false;
            }
            if (getMemberListInfo() != null ? !getMemberListInfo().equals(that.getMemberListInfo()) : that.getMemberListInfo() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null value counts as 0; the destination id is folded in after it.
        result = 31 * result + (getMemberListInfo() != null ? getMemberListInfo().hashCode() : 0);
        result = 31 * result + a();
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToOsirisMemberListFragment(actionId=2131362863){"
                + "memberListInfo=" + getMemberListInfo()
                + "}";
    }

}
