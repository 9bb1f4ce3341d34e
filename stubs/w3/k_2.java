// Adapter: Core's InputContentInfoCompat under its minified name; a is its implementation
// (c requestPermission, f releasePermission).
package w3;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class k_2 extends richcontent.RichContent {
    public final Impl a;

    public k_2(InputContentInfoCompat info) {
        super(info);
        this.a = new Impl(info);
    }

    public static final class Impl {
        private final InputContentInfoCompat info;

        Impl(InputContentInfoCompat info) {
            this.info = info;
        }

        public void c() {
            info.requestPermission();
        }

        public void f() {
            info.releasePermission();
        }
    }
}
