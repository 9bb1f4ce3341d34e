/*
 * Callback taking one scope argument: it reads the captured reference's g field and passes it to
 * b1_2.h along with the scope's f field. It then passes the scope's d field and the reference's b
 * field to w5_2.y.
 */
package app.pairing;

import androidx.compose.material3.w5_2;

import s2.d_2;
import s2.e_2;
import s2.g_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import h1.b1_2;

public final class AnchorConstraintBlock2 extends Lambda implements Function1 {
    public final e_2 constraintRef;

    @Override
    public final Object invoke(Object o) {
        d_2 scope = (d_2) o;
        // A null argument fails here, before either call is made.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        e_2 ref = this.constraintRef;
        g_2.a_2 anchor = ref.g;
        b1_2.h(scope.f, anchor);
        w5_2.y(scope.d, ref.b);
        return Unit.INSTANCE;
    }

    public AnchorConstraintBlock2(e_2 constraintRef) {
        super(1);
        this.constraintRef = constraintRef;
    }
}
