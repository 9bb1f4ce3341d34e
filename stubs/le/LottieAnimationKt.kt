@file:Suppress("UNCHECKED_CAST")

package le

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import android.graphics.Typeface
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieDynamicProperties

/**
 * Adapter: lottie-compose's LottieAnimationKt under an invented name, as the code calls it: the
 * LottieAnimation(composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers,
 * enableMergePaths, renderMode, maintainOriginalImageBounds, dynamicProperties, alignment,
 * contentScale, clipToCompositionBounds, fontMap) of lottie-compose 6.0, with its default mask (bit
 * n for argument n); the later arguments of 6.6 take their defaults.
 */
object LottieAnimationKt {
    @JvmStatic
    fun LottieAnimation(composition: LottieComposition?, progress: Function0<*>, modifier: Modifier?,
                        outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, enableMergePaths: Boolean,
                        renderMode: Any?, maintainOriginalImageBounds: Boolean, dynamicProperties: Any?,
                        alignment: Any?, contentScale: Any?, clipToCompositionBounds: Boolean, fontMap: Any?,
                        composer: Composer, changed: Int, changed1: Int, default: Int) {
        // Unlike the library's compiled function, this ignores the changed and changed1 flags and
        // passes 0 on in their place.
        x0.FnRef(animation).invoke(arrayOf(composition, progress, modifier, outlineMasksAndMattes,
            applyOpacityToLayers, enableMergePaths, renderMode, maintainOriginalImageBounds, dynamicProperties,
            alignment, contentScale, clipToCompositionBounds, fontMap, default), composer, 0)
    }

    private val animation: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[13] as Int
        fun given(index: Int) = default and (1 shl index) == 0
        val progress = a[1] as Function0<Float>
        // A null modifier, render mode, alignment or content scale takes its default even when its
        // bit marks it as given, whereas the library's non-null parameters would reject null.
        LottieAnimation(
            composition = a[0] as LottieComposition?,
            progress = { progress.invoke() },
            modifier = if (given(2) && a[2] != null) q0.AdapterRef.unwrap(a[2]) as Modifier else Modifier,
            outlineMasksAndMattes = if (given(3)) a[3] as Boolean else false,
            applyOpacityToLayers = if (given(4)) a[4] as Boolean else false,
            enableMergePaths = if (given(5)) a[5] as Boolean else false,
            renderMode = if (given(6) && a[6] != null) a[6] as RenderMode else RenderMode.AUTOMATIC,
            maintainOriginalImageBounds = if (given(7)) a[7] as Boolean else false,
            dynamicProperties = if (given(8)) a[8] as LottieDynamicProperties? else null,
            alignment = if (given(9) && a[9] != null) q0.AdapterRef.unwrap(a[9]) as Alignment else Alignment.Center,
            contentScale = if (given(10) && a[10] != null) q0.AdapterRef.unwrap(a[10]) as ContentScale
                else ContentScale.Fit,
            clipToCompositionBounds = if (given(11)) a[11] as Boolean else true,
            fontMap = if (given(12)) a[12] as Map<String, Typeface>? else null,
        )
    }
}
