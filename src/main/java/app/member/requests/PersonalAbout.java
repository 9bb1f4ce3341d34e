/*
 * Immutable wrapper around a member's about-me text, which must be non-null and defaults to an
 * empty string; equality and hashing are those of the text.
 */
package app.member.requests;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalAbout {
    public final String aboutMeText;

    public PersonalAbout() {
        // The default passes through the checked constructor with an empty string.
        this("");
    }

    public final String toString() {
        return n_2.b(new StringBuilder("PersonalAbout(aboutMeText="), this.aboutMeText, ")");
    }

    public PersonalAbout(String aboutMeText) {
        Intrinsics.checkNotNullParameter(aboutMeText, "aboutMeText");
        this.aboutMeText = aboutMeText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PersonalAbout) {
            // Objects of any other type compare unequal.
            return Intrinsics.areEqual(this.aboutMeText, ((PersonalAbout) obj).aboutMeText);
        }
        return false;
    }

    public final int hashCode() {
        return this.aboutMeText.hashCode();
    }
}
