package androidx.compose.material3

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c1.f_2

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose members, which take Dp as raw float. [B] is padding(all).
 */
object w5_2 {
    @JvmStatic
    fun B(modifier: Modifier, all: Float): f_2 = f_2.of(modifier.padding(all.dp))
}
