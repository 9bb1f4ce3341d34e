package u1

import androidx.compose.ui.layout.ContentScale

/**
 * Adapter: androidx.compose.ui.layout.ContentScale under its minified name; [a_2.of] gives a
 * real one as this type. [a_2] is its Companion, its fields in declaration order (a Crop, b Fit,
 * c FillHeight, d FillWidth, e Inside, f None, g FillBounds).
 */
interface f_2 : ContentScale {
    class a_2 private constructor() {
        companion object {
            @JvmField val a: f_2 = of(ContentScale.Crop)
            @JvmField val b: f_2 = of(ContentScale.Fit)
            @JvmField val c: f_2 = of(ContentScale.FillHeight)
            @JvmField val d: f_2 = of(ContentScale.FillWidth)
            @JvmField val e: f_2 = of(ContentScale.Inside)
            @JvmField val f: f_2 = of(ContentScale.None)
            @JvmField val g: f_2 = of(ContentScale.FillBounds)

            /** [real] as this type */
            @JvmStatic
            fun of(real: ContentScale): f_2 = real as? f_2 ?: Ref(real)
        }
    }

    class Ref(val real: ContentScale) : f_2, ContentScale by real, q0.AdapterRef {
        override fun real(): Any = real
    }
}
