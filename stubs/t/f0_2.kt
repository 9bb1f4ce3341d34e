package t

import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Adapter: androidx.compose.animation.AnimatedVisibilityScope (also the scope of AnimatedContent's
 * content) under its minified name ([x0.Scopes] wraps the real one).
 */
interface f0_2 : animation.AnimatedVisibilityScope
