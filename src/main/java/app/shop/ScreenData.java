/*
 * Abstract base for screen entries that declares a set of abstract operations plus a subscribe
 * entry point that guards the call into subscribeActual.
 */
package app.shop;

import android.graphics.Typeface;
import android.view.ViewGroup;

import com.google.crypto.tink.shaded.protobuf.j1_2;
import java.util.Objects;

public abstract class ScreenData {
    /**
     * Rejects a null observer, then runs subscribeActual. A NullPointerException from it passes
     * through unchanged; any other Throwable is first passed to j1_2.L and then rethrown as a
     * NullPointerException whose cause is the original.
     */
    public void subscribe(yp.b_2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            j1_2.L(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    public abstract long createAnimator(ViewGroup viewGroup, androidx.transition.g_2 transition, l5.i_2 start, l5.i_2 end);

    public abstract Object getValue(v1.i_2 key);

    public abstract boolean isEnabled();

    public abstract boolean isSelected(v1.c_2 selection);

    public abstract boolean matchesFilter(s6.e_2 size);

    public abstract void bindListener(l5.i_2 values);

    public abstract void reset();

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);

    public abstract et.c0_2 convert(ht.h_2 source);

    /**
     * Implemented by subclasses; within this class it is reached only through subscribe.
     */
    public abstract void subscribeActual(yp.b_2 observer);
}
