package styles;

import com.valbemex.client.R;

/**
 * The speech bubble's and social action button's attribute arrays (res/values/attrs_ui.xml),
 * read by index.
 */
public final class Styleable {
    public static final int[] SocialActionButton = R.styleable.SocialActionButton;
    public static final int[] SpeechImageBubble = R.styleable.SpeechImageBubble;

    private Styleable() {
    }
}
