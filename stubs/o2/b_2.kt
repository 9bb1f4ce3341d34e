@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Adapter: Compose's ConstraintsKt under its minified name; d is constrain(Constraints,
// Constraints) on the raw long values.
package o2

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

object b_2 {
    @JvmStatic
    fun d(self: Long, other: Long): Long = Constraints(self).constrain(Constraints(other)).value
}
