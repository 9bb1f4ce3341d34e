package u

import androidx.compose.animation.core.SpringSpec

/** Adapter: androidx.compose.animation.core.SpringSpec under its minified name, standing for the real one ([value]). */
class l1_2(@JvmField val value: SpringSpec<*>) : q0.AdapterRef {
    override fun real(): Any = value
}
