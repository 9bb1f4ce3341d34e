package r3;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Core's {@link AccessibilityDelegateCompat} under its minified name: {@code a} is the platform's
 * default delegate, {@code d} is {@code onInitializeAccessibilityNodeInfo}, taking the node info as
 * {@link s3.e_2}.
 */
public class a_2 extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void d(s3.e_2 info, View host) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(new s3.e_2(info), host);
    }
}
