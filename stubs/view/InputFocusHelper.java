package view;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Adapter: Core's ViewCompat.performReceiveContent under the invented name the IME content
 * listener R8 merged into color.AxpDialogListener calls; the content the view did not take comes
 * back, or null.
 */
public final class InputFocusHelper {
    private InputFocusHelper() {
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
