package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Adapter: androidx.compose.foundation.layout.PaddingValuesImpl under its minified name, as the
 * padding functions give it back and as the code makes it from its four paddings (start, top, end,
 * bottom, raw Dp floats): a holder of the real PaddingValues. It narrows [n1_2].
 */
open class o1_2(@JvmField val real: PaddingValues) : n1_2, q0.AdapterRef, PaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun real(): Any = real
}
