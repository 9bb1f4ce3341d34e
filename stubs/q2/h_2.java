package q2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import j0.MangledCall;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: Compose UI's AndroidPopup_androidKt under its minified name: {@link #b} is Popup(alignment,
 * offset, onDismissRequest, properties, content) with the IntOffset as a raw long, with the compiled
 * changed and default masks (the library's own compiled function, whose name Java cannot write).
 */
public final class h_2 {
    // (five arguments, the composer, the changed flags, the default mask)
    private static final MangledCall popup = new MangledCall(AndroidPopup_androidKt.class, "Popup", 8);

    private h_2() {
    }

    public static void b(Object alignment, long offset, Object onDismissRequest, Object properties, Object content,
            Composer composer, int changed, int defaults) {
        popup.call(null, unwrap(alignment), offset, onDismissRequest, unwrap(properties), content, composer, changed,
                defaults);
    }
}
