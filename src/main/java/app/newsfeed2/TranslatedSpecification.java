/*
 * Immutable pair of translated text and the id of the event it belongs to, both required non-null,
 * with value-based equals, hashCode and toString.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TranslatedSpecification {
    public final String eventId;
    public final String translatedContent;


    public TranslatedSpecification(String translatedContent, String eventId) {
        Intrinsics.checkNotNullParameter(translatedContent, "translatedContent");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.translatedContent = translatedContent;
        this.eventId = eventId;
    }


    @Override
    public final String toString() {
        String str = this.translatedContent;
        String str2 = this.eventId;
        StringBuilder sb = new StringBuilder("TranslatedSpecification(translatedContent=");
        sb.append(str);
        sb.append(", eventId=");
        return ActivityStringUtils.appendPair(sb, str2, ")");
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedSpecification)) {
            return false;
        }
        TranslatedSpecification translatedSpecification = (TranslatedSpecification) obj;
        if (!Intrinsics.areEqual(this.translatedContent, translatedSpecification.translatedContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventId, translatedSpecification.eventId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is translatedContent.hashCode() * 31 + eventId.hashCode(). Because of the
        // multiplier, swapping the two strings between specs usually changes the hash, and equals
        // treats the swapped specs as different.
        return this.eventId.hashCode() + (this.translatedContent.hashCode() * 31);
    }
}
