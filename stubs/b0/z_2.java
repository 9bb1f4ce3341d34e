/*
 * Gives a real LazyGridItemScope the z_2 type, or returns it as it is if it already has it; Ref
 * passes both animation modifiers straight to the real scope.
 */
package b0;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

/** Adapter: androidx.compose.foundation.lazy.grid.LazyGridItemScope under its minified name, holding the real one. */
public interface z_2 extends LazyGridItemScope {
    /** {@code scope} as this type */
    static z_2 of(LazyGridItemScope scope) {
        return scope instanceof z_2 ? (z_2) scope : new Ref(scope);
    }

    /** A real item scope under this type. */
    final class Ref implements z_2, q0.AdapterRef {
        private final LazyGridItemScope real;

        Ref(LazyGridItemScope real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public androidx.compose.ui.Modifier animateItem(androidx.compose.ui.Modifier modifier,
                androidx.compose.animation.core.FiniteAnimationSpec<Float> fadeIn,
                androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> placement,
                androidx.compose.animation.core.FiniteAnimationSpec<Float> fadeOut) {
            return real.animateItem(modifier, fadeIn, placement, fadeOut);
        }

        @Override
        @SuppressWarnings("deprecation")
        public androidx.compose.ui.Modifier animateItemPlacement(androidx.compose.ui.Modifier modifier,
                androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> spec) {
            return real.animateItemPlacement(modifier, spec);
        }
    }
}
