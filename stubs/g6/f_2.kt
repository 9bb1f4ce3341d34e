package g6

/**
 * Adapter: coil.ImageLoader under its minified name; [of] gives a real loader as this type,
 * every member handed on to it.
 */
interface f_2 : coil.ImageLoader {
    class Ref(val real: coil.ImageLoader) : imageloading.ImageLoader, coil.ImageLoader by real, q0.AdapterRef {
        override fun real(): Any = real
    }

    companion object {
        @JvmStatic
        fun of(real: coil.ImageLoader): f_2 = real as? f_2 ?: Ref(real)
    }
}
