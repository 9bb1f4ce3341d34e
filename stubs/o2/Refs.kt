package o2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.s4_2
import androidx.compose.ui.unit.Density
import u1.c0_2

/**
 * The real Density, ViewConfiguration and MeasurePolicy under their minified types, each handing
 * on to the real one (Kotlin, for their mangled members).
 */
object Refs {
    @JvmStatic
    fun density(real: Density): c_2 = real as? c_2 ?: DensityRef(real)

    @JvmStatic
    fun viewConfiguration(real: ViewConfiguration): s4_2 = real as? s4_2 ?: ViewConfigurationRef(real)

    @JvmStatic
    fun measurePolicy(real: MeasurePolicy): c0_2 = real as? c0_2 ?: MeasurePolicyRef(real)

    private data class DensityRef(val real: Density) : c_2, q0.AdapterRef, Density by real {
        override fun real(): Any = real
    }

    private data class ViewConfigurationRef(val real: ViewConfiguration) : s4_2, q0.AdapterRef,
        ViewConfiguration by real {
        override fun real(): Any = real
    }

    private data class MeasurePolicyRef(val real: MeasurePolicy) : c0_2, q0.AdapterRef, MeasurePolicy by real {
        override fun real(): Any = real
    }
}
