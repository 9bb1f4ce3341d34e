package z

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Adapter: androidx.compose.foundation.layout.BoxWithConstraintsScope under its minified name
 * ([x0.Scopes] wraps the real one); a BoxScope, so [l_2]'s members serve it. [i] is maxHeight, Dp as
 * raw float (the height available, as the pairing screen's comment reads it).
 */
interface p_2 : l_2, BoxWithConstraintsScope {
    fun i(): Float = maxHeight.value
}
