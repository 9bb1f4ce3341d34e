package accessibility;

import android.view.View;

import common.BooleanHolder;

/**
 * Hides a screen's content from accessibility services while a fragment is shown over it: a
 * fragment posts false on resume and true on pause, and the screen hands the event here.
 */
public final class LayoutAccessibilityHelper {

    private LayoutAccessibilityHelper() {
    }

    public static void toggleLayout(View contentFrame, BooleanHolder visible) {
        contentFrame.setImportantForAccessibility(visible.value
                ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
}
