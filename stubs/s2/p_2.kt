package s2

import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * Adapter: ConstraintLayout Compose's Measurer under its minified name. The code makes it with no
 * arguments, as 1.0 did; 1.1.1's Measurer takes the density, so the real one is made when the
 * measure policy is first built in composition ([cl.j_2.i], which reads LocalDensity) and kept
 * ([cl.MeasurerCalls] makes it: Kotlin may not name the class).
 * Until then it has no design info to give.
 */
open class p_2 : DesignInfoProvider {
    private var real: DesignInfoProvider? = null

    /** The real measurer, made with [density] the first time. */
    fun measurer(density: Density): Any = real ?: cl.MeasurerCalls.newMeasurer(density).also { real = it }

    override fun getDesignInfo(startX: Int, startY: Int, args: String): String =
        real?.getDesignInfo(startX, startY, args) ?: ""
}
