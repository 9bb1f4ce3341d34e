package x0

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The receiver scopes that the library passes to composable lambdas (and the PaddingValues that a
 * scaffold passes its content), under the minified types the code casts them to, each handing on
 * to the real one.
 */
object Scopes {
    @JvmStatic
    fun of(scope: Any?): Any? = when (scope) {
        is a0.h_2, is z.w1_2, is z.t_2, is z.l_2, is t.f0_2, is z.n1_2 -> scope
        is LazyItemScope -> ItemScope(scope)
        is RowScope -> RowRef(scope)
        is ColumnScope -> ColumnRef(scope)
        is BoxWithConstraintsScope -> ConstraintsRef(scope)
        is BoxScope -> BoxRef(scope)
        is AnimatedVisibilityScope -> VisibilityRef(scope)
        is PaddingValues -> PaddingRef(scope)
        else -> scope
    }

    private data class ItemScope(val real: LazyItemScope) : a0.h_2, q0.AdapterRef, LazyItemScope by real {
        override fun real(): Any = real
    }

    private data class RowRef(val real: RowScope) : z.w1_2, q0.AdapterRef, RowScope by real {
        override fun real(): Any = real
    }

    private data class ColumnRef(val real: ColumnScope) : z.t_2, q0.AdapterRef, ColumnScope by real {
        override fun real(): Any = real
    }

    private data class BoxRef(val real: BoxScope) : z.l_2, q0.AdapterRef, BoxScope by real {
        override fun real(): Any = real
    }

    private data class ConstraintsRef(val real: BoxWithConstraintsScope) : z.p_2, q0.AdapterRef,
        BoxWithConstraintsScope by real {
        override fun real(): Any = real
    }

    private data class VisibilityRef(val real: AnimatedVisibilityScope) : t.f0_2, q0.AdapterRef, AnimatedVisibilityScope by real {
        override fun real(): Any = real
    }

    private data class PaddingRef(val real: PaddingValues) : z.n1_2, q0.AdapterRef, PaddingValues by real {
        override fun real(): Any = real
    }
}
