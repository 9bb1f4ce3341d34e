// Adapter: Core's InputContentInfoCompat as the app receives it from a keyboard (info: the real one).
package richcontent;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public class RichContent {
    public final InputContentInfoCompat info;

    public RichContent(InputContentInfoCompat info) {
        this.info = info;
    }

    /** The content's Uri (getContentUri), as the recognition screen reads it. */
    public android.net.Uri getUri() {
        return info.getContentUri();
    }
}
