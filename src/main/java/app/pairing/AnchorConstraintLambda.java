/*
 * Takes a scope argument and makes two calls: b1_2.h gets the scope's f field and the captured
 * state's g field. w5_2.y then gets the scope's d field and the state's b field.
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

public final class AnchorConstraintLambda extends Lambda implements Function1 {
    public final e_2 state;

    @Override
    public final Object invoke(Object o) {
        d_2 scope = (d_2) o;
        // A null scope throws here, so neither call runs.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        e_2 state = this.state;
        g_2.a_2 anchor = state.g;
        b1_2.h(scope.f, anchor);
        w5_2.y(scope.d, state.b);
        return Unit.INSTANCE;
    }

    public AnchorConstraintLambda(e_2 state) {
        super(1);
        this.state = state;
    }
}
