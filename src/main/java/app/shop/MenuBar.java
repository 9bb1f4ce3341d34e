/*
 * Defines three menu bar entries sharing a title held in an abstract base: two carry a URL and one
 * carries a tag. Each variant declares its own title field, which hides the base's field and is
 * set to the same value, so code reading title through a MenuBar reference sees the base copy.
 * Equality, hashing and toString are per variant and use only that variant's two fields. Because
 * each equals checks its own class, entries of different variants never compare equal, even with
 * identical strings.
 */
package app.shop;

import androidx.activity.n_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuBar {
    public final String title;

    public static final class EncodedTagHorizontalMenuBar extends MenuBar {
        public final String title;
        public final String url;

        public EncodedTagHorizontalMenuBar(String title, String url) {
            // super(title) must come first in a Java constructor, so the base stores the title
            // before the null checks run; a null title still fails on the check right after.
            super(title);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("EncodedTagHorizontalMenuBar(title=");
            sb.append(this.title);
            sb.append(", url=");
            return n_2.b(sb, this.url, ")");
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EncodedTagHorizontalMenuBar)) {
                return false;
            }
            EncodedTagHorizontalMenuBar encodedTagHorizontalMenuBar = (EncodedTagHorizontalMenuBar) obj;
            if (!Intrinsics.areEqual(this.title, encodedTagHorizontalMenuBar.title) || !Intrinsics.areEqual(this.url, encodedTagHorizontalMenuBar.url)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // title.hashCode() * 31 + url.hashCode(); neither can be null after the constructor
            // checks.
            return this.url.hashCode() + (this.title.hashCode() * 31);
        }
    }

    public static final class SwagHorizontalMenuBar extends MenuBar {
        public final String title;
        public final String url;

        public SwagHorizontalMenuBar(String title, String url) {
            super(title);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("SwagHorizontalMenuBar(title=");
            sb.append(this.title);
            sb.append(", url=");
            return n_2.b(sb, this.url, ")");
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwagHorizontalMenuBar)) {
                return false;
            }
            SwagHorizontalMenuBar swagHorizontalMenuBar = (SwagHorizontalMenuBar) obj;
            if (!Intrinsics.areEqual(this.title, swagHorizontalMenuBar.title) || !Intrinsics.areEqual(this.url, swagHorizontalMenuBar.url)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Same scheme as the other URL variant, so equal title and URL give equal hashes
            // across the two variants even though equals keeps them apart.
            return this.url.hashCode() + (this.title.hashCode() * 31);
        }
    }

    public static final class TagHorizontalMenuBar extends MenuBar {
        public final String tag;
        public final String title;

        /**
         * Parameters come title first, then tag, the same order toString prints them in.
         */
        public TagHorizontalMenuBar(String title, String tag) {
            super(title);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.title = title;
            this.tag = tag;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("TagHorizontalMenuBar(title=");
            sb.append(this.title);
            sb.append(", tag=");
            return n_2.b(sb, this.tag, ")");
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TagHorizontalMenuBar)) {
                return false;
            }
            TagHorizontalMenuBar tagHorizontalMenuBar = (TagHorizontalMenuBar) obj;
            if (!Intrinsics.areEqual(this.title, tagHorizontalMenuBar.title) || !Intrinsics.areEqual(this.tag, tagHorizontalMenuBar.tag)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Same scheme with the tag in the URL's place.
            return this.tag.hashCode() + (this.title.hashCode() * 31);
        }
    }

    /**
     * Stores the title without a null check; each subclass checks it itself.
     */
    public MenuBar(String title) {
        this.title = title;
    }
}
