/*
 * Saved state for a suspended processThemeResult call on PairingViewModel; invokeSuspend stores
 * the resumed value, sets the top bit of label, and calls processThemeResult again, passing this
 * object as its continuation.
 */
package app.pairing;

import com.valbemex.client.osiris.pairing.PairingViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.valbemex.client.osiris.pairing.PairingViewModel", f = "PairingViewModel.kt", l = 97, m = "processThemeResult-mYkaXTg")
public final class ProcessThemeResultContinuation extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef stateRef;
    public Object result;
    public final PairingViewModel viewModel;
    public int label;

    public ProcessThemeResultContinuation(PairingViewModel pairingViewModel, Continuation<? super ProcessThemeResultContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = pairingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.viewModel.processThemeResult(null, null, this);
        // COROUTINE_SUSPENDED is returned as is, so the caller suspends as well; any other value
        // is handed to lq.i_2.a before it is returned.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : lq.i_2.a(value);
    }
}
