/*
 * Tracks the request bound to a view and reacts to the view's attachment. a() returns a q for a
 * new Deferred. Attaching to a window restarts the stored delegate and sets B, so the next a()
 * call on the main thread reuses the current q. Detaching disposes the delegate but keeps the
 * reference.
 */
package r6;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import coil.request.ViewTargetRequestDelegate;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class s_2 implements View.OnAttachStateChangeListener {

    public Job z;

    public q y;
    public ViewTargetRequestDelegate A;
    public boolean B;

    /**
     * Returns the {@link q} for the current view, reusing the current one when it is restarted on the main thread.
     */
    public final synchronized q a(final Deferred deferred) {
        q currentRequest = this.y;
        if (currentRequest != null
                && Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) && B) {
            // B is consumed once, so only the first call after a restart reuses the holder. Calls
            // off the main thread always get a new one.
            B = false;
            currentRequest.a = deferred;
            return currentRequest;
        }
        // On the replacing path, any pending job z is cancelled and cleared before a new q is
        // installed.
        Job currentJob = this.z;
        if (currentJob != null) currentJob.cancel((java.util.concurrent.CancellationException) null);
        this.z = null;
        return this.y = new q(deferred);
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        ViewTargetRequestDelegate delegate = this.A;
        if (delegate == null) return;
        B = true;
        delegate.restart();
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        ViewTargetRequestDelegate delegate =  this.A;
        if (delegate != null) {
            // Cancels the request's job and stops observing the target's lifecycle.
            delegate.dispose();
        }
    }

    public s_2(View view) {}
}
