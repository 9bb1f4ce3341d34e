package h1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.ui.graphics.RectangleShapeKt under its minified name; [a] is RectangleShape. */
object q0_2 {
    @JvmField
    val a: Shape = RectangleShape
}
