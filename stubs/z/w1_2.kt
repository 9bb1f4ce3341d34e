package z

import androidx.compose.foundation.layout.RowScope

/** Adapter: androidx.compose.foundation.layout.RowScope under its minified name ([x0.Scopes] wraps the real one); it narrows the invented [layout.RowScope]. */
interface w1_2 : RowScope, layout.RowScope, foundation.RowScope
