/*
 * Suspend lambda for a coroutine that disposes an s_2's current ViewTargetRequestDelegate and
 * clears the reference. j creates a fresh instance bound to the same manager for each launch. r0
 * builds that instance and runs l with Unit, and l does the work without suspending.
 */
package r6;

import androidx.activity.i0_2;
import androidx.lifecycle.LifecycleObserver;

import coil.request.ViewTargetRequestDelegate;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that detaches the current request delegate of a {@link s_2}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "coil.request.ViewTargetRequestManager$dispose$1", f = "ViewTargetRequestManager.kt", l = {}, m = "invokeSuspend")
public final class r_2 extends rq.i_2 implements xq.p_2 {

	public final s_2 C;

	@Override
	public final Object l(final Object result) {
		i0_2.z(result);
		final s_2 manager = C;
		final ViewTargetRequestDelegate delegate = manager.A;
		if(delegate != null) {
			// Cancels the request's job and stops observing the target's lifecycle.
			delegate.dispose();
		}
		// The field is cleared even when it was already null, so a later attach finds no delegate
		// to restart.
		manager.A = null;
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public final Object r0(final Object p1, final Object p2) {
		return ((r_2) (Object) this.j(((CoroutineScope)p1), (kotlin.coroutines.Continuation)p2)).l(kotlin.Unit.INSTANCE);
	}

	public r_2(final s_2 manager, final kotlin.coroutines.Continuation<? super r_2> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		C = manager;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> j(final Object p1, final kotlin.coroutines.Continuation<?> p2) {
		r_2 coroutine = new r_2(this.C, ((kotlin.coroutines.Continuation)p2));
		return ((kotlin.coroutines.Continuation<kotlin.Unit>)((kotlin.coroutines.Continuation)coroutine));
	}
}
