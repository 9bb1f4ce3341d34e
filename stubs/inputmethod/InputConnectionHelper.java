package inputmethod;

import android.os.Bundle;

/**
 * Adapter: Core's InputConnectionCompat (androidx.core.view.inputmethod) under the invented name
 * color.AxpDialogListener implements: OnCommitContentListener as CommitContentListener, over the
 * content wrapper.
 */
public final class InputConnectionHelper {
    private InputConnectionHelper() {
    }

    public interface CommitContentListener {
        boolean onCommitContent(ContentInfoWrapper contentInfo, int flags, Bundle extras);
    }
}
