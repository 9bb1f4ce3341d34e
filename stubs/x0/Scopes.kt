package x0

import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The receiver scopes that the library passes to composable lambdas, under the minified types
 * the code casts them to, each handing on to the real scope.
 */
object Scopes {
    @JvmStatic
    fun of(scope: Any?): Any? = when (scope) {
        is a0.h_2 -> scope
        is LazyItemScope -> ItemScope(scope)
        else -> scope
    }

    private data class ItemScope(val real: LazyItemScope) : a0.h_2, q0.AdapterRef, LazyItemScope by real {
        override fun real(): Any = real
    }
}
