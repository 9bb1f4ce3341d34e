package m3;

import android.os.CancellationSignal;

/**
 * Core's {@code androidx.core.os.CancellationSignal} under its minified name, as the code reaches
 * into it: {@code a} is whether it was cancelled, {@code c} the platform signal made on demand,
 * {@code a()} is {@code cancel}.
 */
public final class e_2 {
    public boolean a;
    public CancellationSignal c;

    public void a() {
        CancellationSignal signal;
        synchronized (this) {
            if (a) {
                return;
            }
            a = true;
            signal = c;
        }
        if (signal != null) {
            signal.cancel();
        }
    }
}
