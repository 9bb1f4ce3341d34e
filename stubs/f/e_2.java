// Adapter: helpers R8 merged under this name: Kotlin's addSuppressed (e) and the Iterable SDK's
// error log (j, as com.iterable.iterableapi's IterableLogger.e).
package f;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void e(Throwable cause, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(cause, suppressed);
    }

    public static void j(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
