package s3;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Core's {@link AccessibilityNodeInfoCompat} under its minified name (held, as the real class keeps
 * its node private): {@code a} is the platform node, {@code b} is {@code addAction}, {@code a_2}
 * its AccessibilityActionCompat.
 */
public final class e_2 {
    public final AccessibilityNodeInfo a;
    private final AccessibilityNodeInfoCompat info;

    public e_2(AccessibilityNodeInfoCompat info) {
        this.info = info;
        this.a = info.unwrap();
    }

    public void b(a_2 action) {
        info.addAction(action.action);
    }

    public static final class a_2 {
        final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

        public a_2(int actionId, CharSequence label) {
            this.action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, label);
        }
    }
}
