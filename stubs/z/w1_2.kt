package z

import androidx.compose.foundation.layout.RowScope

/** Adapter: androidx.compose.foundation.layout.RowScope under its minified name ([x0.Scopes] wraps the real one). */
interface w1_2 : RowScope
