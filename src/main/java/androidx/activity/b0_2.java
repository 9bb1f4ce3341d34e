/*
 * Adapts a Kotlin Function0 to the platform OnBackInvokedCallback, so each system back invocation
 * runs the stored action.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class b0_2 implements OnBackInvokedCallback {
    public final Function0 a;

    public b0_2(Function0 onBackInvokedAction) {
        this.a = onBackInvokedAction;
    }

    @Override
    public final void onBackInvoked() {
        Function0 onBackInvoked = this.a;
        // The null check runs at invocation, not in the constructor, so a null action only fails
        // when back is invoked.
        Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
        onBackInvoked.invoke();
    }
}
