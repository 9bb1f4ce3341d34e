/*
 * Immutable pair of a pronunciation url and a flag telling whether that url was updated, with
 * equality, hashing and a text form over both. The masked constructor lets callers take a default
 * for either field, and the no-argument constructor uses it to build an empty-url, not-updated
 * instance.
 */
package app.member.requests;

import kotlin.jvm.internal.Intrinsics;

public final class NamePronunciation {
    public final boolean isUpdatedUrl;
    public final String url;

    public NamePronunciation(String url, boolean isUpdatedUrl) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isUpdatedUrl = isUpdatedUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamePronunciation)) {
            return false;
        }
        NamePronunciation namePronunciation = (NamePronunciation) obj;
        if (!Intrinsics.areEqual(this.url, namePronunciation.url)) {
            return false;
        }
        return this.isUpdatedUrl == namePronunciation.isUpdatedUrl;
    }

    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        boolean isUpdatedUrl = this.isUpdatedUrl;
        if (isUpdatedUrl) {
            isUpdatedUrl = true;
        }
        return hashCode + (isUpdatedUrl ? 1 : 0);
    }

    public final String toString() {
        return "NamePronunciation(url=" + this.url + ", isUpdatedUrl=" + this.isUpdatedUrl + ")";
    }

    // Bits in mask select the default value for url (1) and isUpdatedUrl (2)
    public NamePronunciation(String url, boolean isUpdatedUrl, int mask) {
        // Defaults are chosen before the two-argument constructor checks url, so with bit 1 set a
        // null url never reaches the check. For example, mask 2 with url "a" and true gives url
        // "a" and flag false.
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? false : isUpdatedUrl);
    }

    public NamePronunciation() {
        // Mask 3 takes both defaults, so the null passed for url is replaced by an empty string.
        this((String) null, false, 3);
    }
}
