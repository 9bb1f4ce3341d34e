package styleable;

import com.valbemex.client.R;

/**
 * The styleable attribute sets the custom views read, as R.styleable generates them.
 */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** ReadMoreTextView's attributes: 0 the see-more colour, 1 the collapsed line count, 2 the see-more text. */
    public static final int[] READ_MORE_TEXT_VIEW = R.styleable.ReadMoreTextView;
}
