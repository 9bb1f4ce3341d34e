/*
 * Two-argument composable lambda holding a p4_2 state; unless it skips, it passes that state to
 * m4_2.b along with two nulls and the values 6 and 6.
 */
package celebrations.ui;

import androidx.compose.material3.m4_2;
import androidx.compose.material3.p4_2;

import q0.f0_2;
import q0.p1_2;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldContent extends Lambda implements xq.p_2 {
    public final p4_2 $scaffoldState;

    public ScaffoldContent(p4_2 scaffoldState) {
        super(2);
        $scaffoldState = scaffoldState;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        // Skipping requires the flags masked by 0xb to equal 2 and u() to be true; flags 3 never
        // skip.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            p1_2 recomposeScope = f0_2.a;
            m4_2.b($scaffoldState, null, null, composer, 6, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
