@file:Suppress("UNCHECKED_CAST")

package helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.animateLottieCompositionAsState

/**
 * Adapter: Compose library functions that the code calls under invented names on one class:
 * [animateLottieComposition] is lottie-compose's animateLottieCompositionAsState(composition,
 * isPlaying), its other arguments at their defaults; [rememberConstraintLayoutMeasurePolicy] is
 * ConstraintLayout Compose's (the minified [cl.j_2.i]).
 */
object ComposeHelpers {
    @JvmStatic
    fun rememberConstraintLayoutMeasurePolicy(scope: constraint.ConstraintLayoutScope, remeasureRequester: Any,
                                              measurer: constraint.Measurer, composer: Composer) =
        cl.j_2.i(scope, remeasureRequester, measurer, composer)

    @JvmStatic
    fun animateLottieComposition(composition: LottieComposition?, isPlaying: Boolean,
                                 composer: Composer): LottieAnimationState =
        x0.FnRef(animate).invoke(composition, isPlaying, composer, 0) as LottieAnimationState

    private val animate: @Composable (LottieComposition?, Boolean) -> LottieAnimationState =
        @Composable { composition, isPlaying -> animateLottieCompositionAsState(composition, isPlaying) }
}
