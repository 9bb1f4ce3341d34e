package le

import com.airbnb.lottie.compose.LottieAnimationState

/** Adapter: lottie-compose's LottieAnimationState (a State of the progress) under its minified name. */
interface h_2 : LottieAnimationState {
    companion object {
        /** [real] under this type */
        @JvmStatic
        fun of(real: LottieAnimationState): h_2 = real as? h_2 ?: LottieAnimationStateRef(real)
    }
}

private class LottieAnimationStateRef(val real: LottieAnimationState) : h_2, q0.AdapterRef,
    LottieAnimationState by real {
    override fun real(): Any = real
}
