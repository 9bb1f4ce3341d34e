package app.newsfeed5;

import adapter.Diffable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptySuggestions {

    /**
     * Placeholder item with an empty id whose content never matches another item.
     */
    /**
     * The placeholder's type, the delegate the search result sections hand their id to.
     */
    public interface Placeholder extends Diffable {
    }

    public static final Placeholder EMPTY = new Placeholder() {
        public String getId() {
            return "";
        }

        // False even against itself, and item must still be non-null.
        public boolean isContentSame( Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return false;
        }
    };
}
