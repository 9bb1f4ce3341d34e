/*
 * Value object pairing a member with a removal flag; equality, hashing and text all use both
 * fields.
 */
package app.selection;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedMember {

    public final OsirisMember member;
    public final boolean removeMember;

    public SelectedMember(OsirisMember member, boolean removeMember) {
        this.member = member;
        this.removeMember = removeMember;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectedMember)) return false;

        SelectedMember otherMember = (SelectedMember) other;
        // Intrinsics.areEqual compares the members with equals and treats two null members as
        // equal.
        if (!Intrinsics.areEqual(member, otherMember.member)) {
            return false;
        }
        return removeMember == otherMember.removeMember;
    }

    @Override
    public final int hashCode() {
        // Example: a member hash of 10 with removeMember true gives 10 * 31 + 1 = 311.
        return (member.hashCode() * 31) + (removeMember ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SelectedMember(member=" + member + ", removeMember=" + removeMember + ")";
    }
}
