/*
 * Semantics block that hands its receiver, together with the s2.p_2 captured at construction, to
 * s2.r_2.a and returns Unit.
 */
package app.pairing;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplySemanticsBlock extends Lambda implements Function1 {

    public final s2.p_2 semantics;

    public ApplySemanticsBlock(s2.p_2 semantics) {
        super(1);
        this.semantics = semantics;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiver;
        // The null check throws for a null receiver, so s2.r_2.a is only reached with a non-null
        // SemanticsPropertyReceiver.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        s2.r_2.a(semanticsPropertyReceiver, this.semantics);
        return Unit.INSTANCE;
    }
}
