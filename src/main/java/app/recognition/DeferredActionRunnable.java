/*
 * Packs one of three deferred actions into a single Runnable and picks the action at run time from
 * the kind code given at construction. The target and payload are stored as plain Objects and cast
 * only inside the chosen branch. A caller must therefore pair each kind with matching types, or
 * run throws ClassCastException.
 */
package app.recognition;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.recognition.ui.RecognitionAddPointsFragment;

import intents.IntentHandler;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {
    /**
     * 0 refreshes one row of the points list, 1 hands an Intent to IntentHandler, and any other
     * value, negatives included, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredActionRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                {
                    RecognitionAddPointsFragment fragment = (RecognitionAddPointsFragment) targetValue;
                    // The position is read from the IntRef when the runnable executes, not when it
                    // was built, so a later change to element is honoured.
                    IntRef position = (IntRef) payloadValue;
                    int initialCount = RecognitionAddPointsFragment.INITIAL_COUNT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(position, "$position");
                    RecyclerView.Adapter adapter = fragment.pointsListAdapter;
                    // A fragment whose adapter is not yet set makes run throw instead of skipping
                    // the refresh.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pointsListAdapter");
                        // The call above always throws, so this line is never reached.
                        throw null;
                    }
                    adapter.notifyItemChanged(position.element);
                    return;
                }
            case 1:
                {
                    IntentHandler handler = (IntentHandler) targetValue;
                    Intent intent = (Intent) payloadValue;
                    // Calling getClass() forces a NullPointerException for a null target, even
                    // though handle is called statically.
                    handler.getClass();
                    IntentHandler.handle(intent);
                    return;
                }
            default:
                {
                    io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) targetValue;
                    String release = (String) payloadValue;
                    // A missing release removes the cached file instead of storing it
                    if (release == null) {
                        io.sentry.cache.b_2.a(cache.a, ".options-cache", "release.json");
                    } else {
                        cache.i(release, "release.json");
                    }
                    return;
                }
        }
    }
}
