package app.res;

import com.valbemex.client.R;

/**
 * The custom views' attribute arrays (res/values/attrs_ui.xml) under the names the views read
 * them by; each view reads its attributes by their index in the array.
 */
public final class Styleables {
    public static final int[] ACTION_STATE_BUTTON = R.styleable.ActionStateButton;
    public static final int[] CART_ACTION_STATE_BUTTON = R.styleable.CartActionStateButton;
    public static final int[] CIRCLE_IMAGE_VIEW = R.styleable.CircleImageView;
    public static final int[] MAX_HEIGHT_LIST_VIEW = R.styleable.MaxHeightListView;
    public static final int[] ROUNDED_FRAME_LAYOUT = R.styleable.RoundedFrameLayout;

    private Styleables() {
    }
}
