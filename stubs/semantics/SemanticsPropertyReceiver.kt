package semantics

/**
 * Adapter: androidx.compose.ui.semantics.SemanticsPropertyReceiver under an invented name; the
 * minified [a2.y_2], which the semantics adapters hand to the code's blocks, narrows it.
 */
interface SemanticsPropertyReceiver : androidx.compose.ui.semantics.SemanticsPropertyReceiver
