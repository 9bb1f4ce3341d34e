// Adapter: Core's EditorInfoCompat under its minified name (a is setContentMimeTypes).
package w3;

import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

public final class d_2 {
    private d_2() {
    }

    public static void a(EditorInfo editorInfo, String[] mimeTypes) {
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes);
    }
}
