package material

/**
 * Adapter: material's Colors (androidx.compose.material) getters under their minified names, for a
 * Colors read from LocalColors: [k] surface, as a raw long (the background that outlinedButtonColors,
 * whose body the pairing screen inlines, reads by default).
 */
object Colors {
    @JvmStatic
    fun k(colors: Any?): Long = (q0.AdapterRef.unwrap(colors) as androidx.compose.material.Colors).surface.value.toLong()
}
