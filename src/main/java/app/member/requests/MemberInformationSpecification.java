/*
 * Immutable pair of a member's preferred first name and personal pronoun, both non-null strings,
 * with equality, hashing and a text form over the two. The no-argument and int constructors both
 * end in the two-string constructor with empty strings, so a default instance has a blank name and
 * pronoun.
 */
package app.member.requests;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class MemberInformationSpecification {
    public final String personalPronoun;
    public final String preferredFirstName;

    public MemberInformationSpecification(int mask) {
        this("", "");
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberInformationSpecification(preferredFirstName=");
        sb.append(this.preferredFirstName);
        sb.append(", personalPronoun=");
        return n_2.b(sb, this.personalPronoun, ")");
    }

    public MemberInformationSpecification(String preferredFirstName, String personalPronoun) {
        // Both strings are required; the default constructors pass empty strings, so they satisfy
        // these checks.
        Intrinsics.checkNotNullParameter(preferredFirstName, "preferredFirstName");
        Intrinsics.checkNotNullParameter(personalPronoun, "personalPronoun");
        this.preferredFirstName = preferredFirstName;
        this.personalPronoun = personalPronoun;
    }

    public MemberInformationSpecification() {
        // This goes through the int constructor, so it also ends with both fields empty.
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberInformationSpecification)) {
            return false;
        }
        MemberInformationSpecification memberInformationSpecification = (MemberInformationSpecification) obj;
        if (!Intrinsics.areEqual(this.preferredFirstName, memberInformationSpecification.preferredFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalPronoun, memberInformationSpecification.personalPronoun)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The name's hash times 31 plus the pronoun's hash, so swapping the two values usually
        // changes the hash.
        return this.personalPronoun.hashCode() + (this.preferredFirstName.hashCode() * 31);
    }
}
