package constraint;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: ConstraintLayout Compose's ConstraintLayoutScope under an invented name (the minified
 * {@link s2.k_2}), by the real member names: reset, createRefs (its {@code this$0} this scope),
 * createRef, and constrainAs.
 */
public class ConstraintLayoutScope extends s2.k_2 {
    public void reset() {
        d();
    }

    public References createRefs() {
        return new References(this);
    }

    public s2.e_2 createRef() {
        return b();
    }

    public static c1.f_2 constrainAs(Modifier modifier, ConstrainedLayoutReference ref, Function1<?, ?> block) {
        return a(modifier, (s2.e_2) ref, block);
    }

    /** ConstraintLayoutScope.ConstrainedLayoutReferences */
    public static final class References {
        public final ConstraintLayoutScope this$0;

        References(ConstraintLayoutScope scope) {
            this$0 = scope;
        }
    }
}
