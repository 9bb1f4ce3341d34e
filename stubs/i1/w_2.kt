// Adapter: Compose's colour-space WhitePoint under its minified name.
package i1

typealias w_2 = androidx.compose.ui.graphics.colorspace.WhitePoint
