package le

import com.airbnb.lottie.compose.LottieAnimatable

/** Adapter: lottie-compose's LottieAnimatable under its minified name; it narrows [h_2]. */
interface b_2 : LottieAnimatable, h_2 {
    companion object {
        /** [real] under this type */
        @JvmStatic
        fun of(real: LottieAnimatable): b_2 = real as? b_2 ?: LottieAnimatableRef(real)
    }
}

private class LottieAnimatableRef(val real: LottieAnimatable) : b_2, q0.AdapterRef, LottieAnimatable by real {
    override fun real(): Any = real
}
