// Adapter: Core's ViewCompat.setAccessibilityDelegate under the name the user search list calls
// (attachDelegate).
package accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class InputFocusHelper {
    private InputFocusHelper() {
    }

    public static void attachDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
