package androidx.activity;

import android.view.View;

import java.io.Closeable;

/**
 * A merged R8 class under the androidx.activity package, with the two members the code calls:
 * {@code i} is Kotlin's {@code closeFinally} (closes the resource, keeping the first failure) and
 * {@code m} the not-null check Glide makes on the view a load starts from.
 */
public final class e0_2 {
    private e0_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void m(View view) {
        com.bumptech.glide.util.Preconditions.checkNotNull(view, "Argument must not be null");
    }
}
