/*
 * Immutable holder of a language code for a newsfeed configuration request, with value-based
 * equals, hashCode and toString.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedConfigurationSpecification {
    public final String languageCode;


    public NewsfeedConfigurationSpecification(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // The code is stored as given. Only null is rejected, so any other string is accepted
        // without format checks.
        this.languageCode = languageCode;
    }


    @Override
    public final String toString() {
        return ActivityStringUtils.appendPair(new StringBuilder("NewsfeedConfigurationSpecification(languageCode="), this.languageCode, ")");
    }

    public NewsfeedConfigurationSpecification() {
        // The no-argument form delegates here with an empty string as the language code.
        this("");
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsfeedConfigurationSpecification)) {
            return false;
        }
        NewsfeedConfigurationSpecification newsfeedConfigurationSpecification = (NewsfeedConfigurationSpecification) obj;
        if (!Intrinsics.areEqual(this.languageCode, newsfeedConfigurationSpecification.languageCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.languageCode.hashCode();
    }
}
