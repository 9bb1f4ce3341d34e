package constraint;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: ConstraintLayout Compose's ConstraintLayoutScope under an invented name (the minified
 * {@link s2.k_2}), by the real member names: reset, createRefs (its {@code this$0} this scope, its
 * component1 to 7 new refs),
 * createRef, and constrainAs.
 */
public class ConstraintLayoutScope extends s2.k_2 {
    public void reset() {
        d();
    }

    public ConstrainedLayoutReferences createRefs() {
        return new ConstrainedLayoutReferences(this);
    }

    public s2.e_2 createRef() {
        return b();
    }

    public static c1.f_2 constrainAs(Modifier modifier, ConstrainedLayoutReference ref, Function1<?, ?> block) {
        return a(modifier, (s2.e_2) ref, block);
    }

    /** ConstraintLayoutScope.ConstrainedLayoutReferences */
    public static class References {
        public final ConstraintLayoutScope this$0;

        References(ConstraintLayoutScope scope) {
            this$0 = scope;
        }
    }

    /** ConstraintLayoutScope.ConstrainedLayoutReferences by its real name: component1 to 7 make the refs in turn */
    public static final class ConstrainedLayoutReferences extends References {
        ConstrainedLayoutReferences(ConstraintLayoutScope scope) {
            super(scope);
        }

        public s2.e_2 component1() {
            return this$0.createRef();
        }

        public s2.e_2 component2() {
            return this$0.createRef();
        }

        public s2.e_2 component3() {
            return this$0.createRef();
        }

        public s2.e_2 component4() {
            return this$0.createRef();
        }

        public s2.e_2 component5() {
            return this$0.createRef();
        }

        public s2.e_2 component6() {
            return this$0.createRef();
        }

        public s2.e_2 component7() {
            return this$0.createRef();
        }
    }
}
