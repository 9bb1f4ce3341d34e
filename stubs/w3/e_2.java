// Adapter: Core's InputConnectionCompat under its minified name: a is createWrapper, c_2 its
// OnCommitContentListener (a is onCommitContent, handed the content as k_2).
package w3;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.InputConnectionCompat;

public final class e_2 {
    private e_2() {
    }

    public interface c_2 {
        boolean a(k_2 content, int flags, Bundle opts);
    }

    public static InputConnection a(InputConnection connection, EditorInfo editorInfo, c_2 listener) {
        return InputConnectionCompat.createWrapper(connection, editorInfo,
                (info, flags, opts) -> listener.a(new k_2(info), flags, opts));
    }
}
