/*
 * Function3 invoked with a RowScope, a Composer and change flags; it either emits its content or,
 * when the flags and composer allow, skips the group so the previous output stays.
 */
package app.pairing;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.valbemex.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Button content: the label, plus extra sized elements while the result is an app.core.Loading.
 */
public final class ContinueButtonContent extends Lambda implements Function3 {

    public final app.core.Outcome<kotlin.Result<Object>> resultFlow;

    public ContinueButtonContent(app.core.Outcome<? extends kotlin.Result<? extends Object>> resultFlow) {
        super(3);
        // The cast through the raw Outcome type drops the wildcard bounds; it is unchecked, since
        // generic arguments are erased at runtime.
        this.resultFlow = (app.core.Outcome<kotlin.Result<Object>>) (app.core.Outcome) resultFlow;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope $this$Button = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skip test: the body is skipped only if changed & 81 equals 16 and the composer is
        // skipping; e.g. changed 16 gives 16 and may skip, while changed 0 gives 0 and always
        // runs.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            j0.r6_2.c(androidx.activity.g0_2.D(R.string.program_pair_continue, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (this.resultFlow instanceof app.core.Loading) {
                c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
                z.j_2.a(z.b2_2.m(modifierCompanion, j0.i_2.e), composer, 0);
                j0.p2_2.a(2, 0, 384, 26, 0L, 0L, composer, z.b2_2.m(modifierCompanion, j0.i_2.d));
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
