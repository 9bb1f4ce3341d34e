package painter

/**
 * Adapter: androidx.compose.ui.graphics.painter.Painter under an invented name; the minified [k1.c_2],
 * the painters the adapters give, extends it.
 */
abstract class Painter : androidx.compose.ui.graphics.painter.Painter()
