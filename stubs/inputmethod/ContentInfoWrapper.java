package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Adapter: Core's InputContentInfoCompat (androidx.core.view.inputmethod) under the invented name
 * the IME content listener R8 merged into color.AxpDialogListener reads; impl is its
 * implementation, handing each call on to the library.
 */
public final class ContentInfoWrapper {
    public final Impl impl;

    public ContentInfoWrapper(InputContentInfoCompat info) {
        this.impl = new Impl(info);
    }

    public static final class Impl {
        private final InputContentInfoCompat info;

        Impl(InputContentInfoCompat info) {
            this.info = info;
        }

        public void requestPermission() {
            info.requestPermission();
        }

        public Object unwrap() {
            return info.unwrap();
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }
    }
}
