package s2;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: ConstraintLayout Compose's ConstraintLayoutScope (a final class) under its minified name,
 * wrapping the real one ({@link #real}): {@link #d} reset, {@link #c} createRefs (whose {@code this$0}
 * is this scope, as R8 left the refs object), {@link #b} createRef, and the static {@link #a},
 * constrainAs (its block gets the ConstrainScope as {@link d_2}).
 */
public class k_2 {
    /** constrainAs reads no state of its scope but whether it animates changes (never, here) */
    private static final ConstraintLayoutScope CONSTRAIN_AS = new ConstraintLayoutScope();

    public final ConstraintLayoutScope real = new ConstraintLayoutScope();

    /** reset */
    public void d() {
        real.reset();
    }

    /** createRefs */
    public Refs c() {
        return new Refs(this);
    }

    /** createRef */
    public e_2 b() {
        return new e_2(real.createRef());
    }

    /** constrainAs(modifier, ref, constrainBlock) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c1.f_2 a(Modifier modifier, e_2 ref, Function1 block) {
        Function1<ConstrainScope, Unit> real = scope -> {
            block.invoke(new d_2(scope));
            return Unit.INSTANCE;
        };
        return c1.f_2.of(CONSTRAIN_AS.constrainAs(modifier, ref.real, real));
    }

    /** ConstraintLayoutScope.ConstrainedLayoutReferences: the scope it makes refs in */
    public static class Refs {
        public final k_2 this$0;

        protected Refs(k_2 scope) {
            this$0 = scope;
        }
    }
}
