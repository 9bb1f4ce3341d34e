/*
 * Pairs a member found by user search with the text to highlight in that row. The full constructor
 * requires both values to be non-null. Equality, hash and toString use both values, member first.
 */
package app.newsfeed.recognition;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionUserSearchListItemData {
    public final OsirisMember member;
    public final String textToHighlight;

    public RecognitionUserSearchListItemData() {
        // Mask 3 sets both bits, so the default item holds a new OsirisMember and an empty
        // highlight text. The null member passed here is replaced, never stored.
        this(null, 3);
    }

    // Bit 1 of mask selects a new member, bit 2 an empty text to highlight.
    public RecognitionUserSearchListItemData(OsirisMember member, int mask) {
        this(
                (mask & 1) != 0 ? new OsirisMember() : member,
                (mask & 2) != 0 ? "" : null
        );
    }

    public RecognitionUserSearchListItemData(OsirisMember member, String textToHighlight) {
        // Both checks run before any assignment, so a null throws before a field is set.
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(textToHighlight, "textToHighlight");

        this.member = member;
        this.textToHighlight = textToHighlight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecognitionUserSearchListItemData)) return false;

        RecognitionUserSearchListItemData that = (RecognitionUserSearchListItemData) o;

        if (!Intrinsics.areEqual(member, that.member)) return false;
        if (!Intrinsics.areEqual(textToHighlight, that.textToHighlight)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = member.hashCode();
        // For example, member hash M and text hash T give M*31 + T.
        result = (result * 31) + textToHighlight.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RecognitionUserSearchListItemData(" +
                "member=" + member +
                ", textToHighlight=" + textToHighlight +
                ')';
    }
}
