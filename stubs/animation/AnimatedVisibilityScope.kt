package animation

/**
 * Adapter: androidx.compose.animation.AnimatedVisibilityScope under an invented name; the minified
 * [t.f0_2], which [x0.Scopes] gives the code's lambdas, narrows it.
 */
interface AnimatedVisibilityScope : androidx.compose.animation.AnimatedVisibilityScope
