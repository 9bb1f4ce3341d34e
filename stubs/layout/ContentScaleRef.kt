package layout

/** A real ContentScale as a [ContentScale]. */
class ContentScaleRef(val real: androidx.compose.ui.layout.ContentScale) : ContentScale,
    androidx.compose.ui.layout.ContentScale by real, q0.AdapterRef {
    override fun real(): Any = real
}
