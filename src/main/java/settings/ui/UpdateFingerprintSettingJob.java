/*
 * Suspend lambda run on a coroutine that turns the fragment's persistent login switch off. invoke
 * builds a new instance through create and runs invokeSuspend at once. Each instance holds only
 * the fragment, and no suspension happens inside.
 */
package settings.ui;

import androidx.preference.TwoStatePreference;

import com.valbemex.client.osiris.settings.ui.SecurityFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

// unchecks the persistent login preference
@DebugMetadata(c = "com.valbemex.client.osiris.settings.ui.SecurityFragment$updateFingerprintSetting$1", f = "SecurityFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateFingerprintSettingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecurityFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the switch is touched.
        kotlin.ResultKt.throwOnFailure(result);
        TwoStatePreference preference = fragment.persistentLoginPref;
        // A fragment without the preference is left unchanged.
        if (preference != null) {
            preference.setChecked(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every call runs a new instance, so no state carries over between invocations.
        return ((UpdateFingerprintSettingJob) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    public UpdateFingerprintSettingJob(SecurityFragment fragment,
            Continuation<? super UpdateFingerprintSettingJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; the new job copies only the fragment and the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new UpdateFingerprintSettingJob(fragment,
                (Continuation) continuation);
    }
}
