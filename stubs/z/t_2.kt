package z

import androidx.compose.foundation.layout.ColumnScope

/** Adapter: androidx.compose.foundation.layout.ColumnScope under its minified name ([x0.Scopes] wraps the real one). */
interface t_2 : ColumnScope
