/*
 * Holds one search result row: a key, four description strings, an image URL, the text to
 * highlight and a result type. Equality, hashing and content comparison use every field, but the
 * id used for diffing is pk alone. So a row whose key stays the same while its text changes keeps
 * its identity but reports changed content. The mask constructor and the no-argument constructor
 * let callers leave fields at defaults, which are empty strings and GlobalSearchResultType.MEMBER.
 */
package app.newsfeed5;

import adapter.Diffable;
import com.valbemex.client.graphql.type.GlobalSearchResultType;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchSuggestion implements Diffable {

    public final String pk;
    public final String description1;
    public final String description2;
    public final String description3;
    public final String description4;
    public final String imageUrl;
    public final String textToHighlight;
    public final GlobalSearchResultType type;

    /**
     * Each of the eight arguments goes through Intrinsics.checkNotNullParameter before it is
     * stored, so a null throws. The labels passed here, such as descriptionText1 and
     * textToHighLight, are the names the exception reports.
     */
    public GlobalSearchSuggestion(String pk, String description1, String description2, String description3, String description4, String imageUrl, String textToHighlight, GlobalSearchResultType type) {
        Intrinsics.checkNotNullParameter(pk, "pk");
        Intrinsics.checkNotNullParameter(description1, "descriptionText1");
        Intrinsics.checkNotNullParameter(description2, "descriptionText2");
        Intrinsics.checkNotNullParameter(description3, "descriptionText3");
        Intrinsics.checkNotNullParameter(description4, "descriptionText4");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(textToHighlight, "textToHighLight");
        Intrinsics.checkNotNullParameter(type, "type");
        this.pk = pk;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
        this.description4 = description4;
        this.imageUrl = imageUrl;
        this.textToHighlight = textToHighlight;
        this.type = type;
    }

    /**
     * Folds the eight field hashes with multiplier 31 in declaration order, the same fields equals
     * compares; int overflow wraps.
     */
    public int hashCode() {
        return (((((((((((((this.pk.hashCode() * 31) + this.description1.hashCode()) * 31) + this.description2.hashCode()) * 31) + this.description3.hashCode()) * 31) + this.description4.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.textToHighlight.hashCode()) * 31) + this.type.hashCode();
    }

    /**
     * Any item that is not a GlobalSearchSuggestion counts as different. Otherwise full field
     * equality decides, so an edit to any description, the image or the highlight text marks the
     * row as changed.
     */
    public boolean isContentSame( Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof GlobalSearchSuggestion)) {
            return false;
        }
        return Intrinsics.areEqual(this, (GlobalSearchSuggestion) item);
    }

    /**
     * Each set bit of defaultsMask replaces one argument with its default, from bit 1 for pk up to
     * bit 128 for type. For example, mask 6 (bits 2 and 4) blanks description1 and description2
     * and keeps the rest as passed. Arguments whose bit is clear must be non-null, because the
     * main constructor checks them.
     */
    public GlobalSearchSuggestion(String pk, String description1, String description2, String description3, String description4, String imageUrl, String textToHighlight, GlobalSearchResultType type, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? "" : pk, (defaultsMask & 2) != 0 ? "" : description1, (defaultsMask & 4) != 0 ? "" : description2, (defaultsMask & 8) != 0 ? "" : description3, (defaultsMask & 16) != 0 ? "" : description4, (defaultsMask & 32) != 0 ? "" : imageUrl, (defaultsMask & 64) != 0 ? "" : textToHighlight, (defaultsMask & 128) != 0 ? GlobalSearchResultType.MEMBER : type);
    }

    /**
     * Mask 255 sets all eight bits, so every null passed here is replaced: the result has empty
     * strings and type MEMBER.
     */
    public GlobalSearchSuggestion() {
        this( null,  null,  null,  null,  null,  null,  null,  null, 255);
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GlobalSearchSuggestion)) {
            return false;
        } else {
            GlobalSearchSuggestion other2 = (GlobalSearchSuggestion) other;
            if (!Intrinsics.areEqual(this.pk, other2.pk)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description1, other2.description1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description2, other2.description2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description3, other2.description3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description4, other2.description4)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, other2.imageUrl)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.textToHighlight, other2.textToHighlight)) {
                    return false;
                } else {
                    return this.type == other2.type;
                }
            }
        }
    }

    /**
     * Only pk identifies the row; differing descriptions never change its id.
     */
    public String getId() {
        return this.pk;
    }

    public String toString() {
        return "GlobalSearchSuggestion(pk=" + this.pk + ", descriptionText1=" + this.description1 + ", descriptionText2=" + this.description2 + ", descriptionText3=" + this.description3 + ", descriptionText4=" + this.description4 + ", imageUrl=" + this.imageUrl + ", textToHighLight=" + this.textToHighlight + ", type=" + this.type + ")";
    }
}
