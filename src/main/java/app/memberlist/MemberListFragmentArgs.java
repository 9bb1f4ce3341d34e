/*
 * Holds the single required navigation argument, memberListInfo, for the member list fragment in a
 * map. fromBundle validates a Bundle and copies the value in, while equals, hashCode and toString
 * all work from that one entry.
 */
package app.memberlist;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.osiris.memberlist.dto.MemberListInfo;

import java.io.Serializable;
import java.util.HashMap;

import p4.g_2;

public final class MemberListFragmentArgs implements g_2 {
    public final HashMap arguments = new HashMap<>();

    public static MemberListFragmentArgs fromBundle(Bundle bundle) {
        MemberListFragmentArgs osirisMemberListFragmentArgs = new MemberListFragmentArgs();
        // The class loader is set first so that the bundle can rebuild the stored MemberListInfo
        // object when it is read.
        bundle.setClassLoader(MemberListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("memberListInfo")) {
            throw new IllegalArgumentException("Required argument \"memberListInfo\" is missing and does not have an android:defaultValue");
        }
        // Fails if MemberListInfo is neither Parcelable nor Serializable, because a bundle cannot
        // hold it otherwise.
        if (!Parcelable.class.isAssignableFrom(MemberListInfo.class)
                && !Serializable.class.isAssignableFrom(MemberListInfo.class)) {
            throw new UnsupportedOperationException(MemberListInfo.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        MemberListInfo info = (MemberListInfo) bundle.get("memberListInfo");
        // A key that is present but holds a null value is also rejected.
        if (info == null) {
            throw new IllegalArgumentException("Argument \"memberListInfo\" is marked as non-null but was passed a null value.");
        }
        osirisMemberListFragmentArgs.arguments.put("memberListInfo", info);
        return osirisMemberListFragmentArgs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (MemberListFragmentArgs.class == otherClass) {
                MemberListFragmentArgs memberListFragmentArgs = (MemberListFragmentArgs) other;
                // Two args objects differ if only one of them has the key, even before their
                // values are compared.
                if (arguments.containsKey("memberListInfo") != memberListFragmentArgs.arguments.containsKey("memberListInfo")) {
                    return false;
                }
                // Values are compared with equals, and two null values count as equal.
                if (getMemberListInfo() != null
                        ? !getMemberListInfo().equals(memberListFragmentArgs.getMemberListInfo())
                        : memberListFragmentArgs.getMemberListInfo() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final MemberListInfo getMemberListInfo() {
        return (MemberListInfo) this.arguments.get("memberListInfo");
    }

    @Override
    public final int hashCode() {
        // Computes 31 * 1 + hash, so with no value the result is 31.
        return 31 + (getMemberListInfo() != null ? getMemberListInfo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OsirisMemberListFragmentArgs{memberListInfo=" + getMemberListInfo() + "}";
    }
}
