// Adapter: androidx.compose.foundation.layout.BoxScopeInstance under its minified name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // BoxScopeInstance is internal; the code reads it directly

package z

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

/** Adapter: androidx.compose.foundation.layout.BoxScopeInstance under its minified name: the static [a] is the instance. */
class m_2 private constructor() : l_2, BoxScope by BoxScopeInstance {
    companion object {
        @JvmField
        val a = m_2()
    }
}
