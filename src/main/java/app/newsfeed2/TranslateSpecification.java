/*
 * Immutable value carrying text to translate, an optional language code and the id of the event it
 * belongs to. content and eventId must be non-null, while languageCode is unchecked and may be
 * null. equals and toString compare and print all three fields.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import androidx.lifecycle.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateSpecification {
    public final String content;
    public final String eventId;
    public final String languageCode;

    public TranslateSpecification(String content, String languageCode, String eventId) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.content = content;
        // languageCode skips the null check, so a spec may carry no target language.
        this.languageCode = languageCode;
        this.eventId = eventId;
    }

    @Override
    public final int hashCode() {
        // The hash combines content, then languageCode, then eventId, the same fields equals
        // compares.
        return this.eventId.hashCode() + HashUtils.accumulateHash(this.languageCode, this.content.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TranslateSpecification(content=");
        sb.append(this.content);
        sb.append(", languageCode=");
        sb.append(this.languageCode);
        sb.append(", eventId=");
        return ActivityStringUtils.appendPair(sb, this.eventId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateSpecification)) {
            return false;
        }
        TranslateSpecification translateSpecification = (TranslateSpecification) obj;
        if (!Intrinsics.areEqual(this.content, translateSpecification.content)) {
            return false;
        }
        // Intrinsics.areEqual lets two null language codes compare equal.
        if (!Intrinsics.areEqual(this.languageCode, translateSpecification.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventId, translateSpecification.eventId)) {
            return false;
        }
        return true;
    }
}
