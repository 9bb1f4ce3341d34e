/*
 * Holds an immutable footer with a message and an int background colour for a Diffable list. getId
 * returns the message as the item's identity, and isContentSame checks message and colour, so two
 * footers with equal text are treated as the same item whose content may still differ. equals and
 * hashCode use the same two fields. The no-argument constructor passes through the mask
 * constructor to get an empty message and the odstColorMisc1 colour.
 */
package newsfeed.reactions;

import com.valbemex.client.R;

import adapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public final class FooterData implements Diffable {
    public final String message;
    public final int backgroundColor;

    public FooterData(String message, int backgroundColor) {
        // The message is required non-null, which lets getId and hashCode use it without null
        // checks.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean isContentSame(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof FooterData)) {
            return false;
        }
        FooterData other = (FooterData) item;
        String otherMessage = other.message;
        boolean isMessageSame = Intrinsics.areEqual(this.message, otherMessage);
        int otherBackgroundColor = other.backgroundColor;
        // For example, footers "Done"/0 and "Done"/5 share an id but differ in content here.
        return isMessageSame && this.backgroundColor == otherBackgroundColor;
    }

    // Defaults constructor: set bits in the mask pick the default message and background colour.
    public FooterData(String message, int mask, int marker) {
        // Mask 3 gives "" and R.color.odstColorMisc1; mask 1 gives "" with colour 0; mask 0 keeps
        // the given message with colour 0, and a null message then fails the non-null check.
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? R.color.odstColorMisc1 : 0);
    }

    public FooterData() {
        // Passing null is acceptable only because mask bit 1 replaces the message before the
        // non-null check.
        this(null, 3, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FooterData)) {
            return false;
        } else {
            FooterData other = (FooterData) o;
            String otherMessage = other.message;
            boolean isMessageSame = Intrinsics.areEqual(this.message, otherMessage);
            int otherBackgroundColor = other.backgroundColor;
            if (!isMessageSame) {
                return false;
            } else {
                return this.backgroundColor == otherBackgroundColor;
            }
        }
    }

    @Override
    public final String getId() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // An empty message hashes to 0, so the default footer's hash is just its colour value;
        // overflow wraps without breaking consistency with equals.
        return this.message.hashCode() * 31 + this.backgroundColor;
    }

    @Override
    public final String toString() {
        return "Footer(message=" + this.message + ", backgroundColor=" + this.backgroundColor + ')';
    }
}
