package foundation

import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Adapter: the factory that Modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel,
 * onLongClick, onDoubleClick, onClick) hands to composed, under an invented name; the code builds it
 * with the arguments in this order and gives it to [ui.ComposedModifierKt.composed]. Invoked on the
 * composed modifier's receiver, it gives the real combinedClickable.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class CombinedClickableFactory(
    private val onClickLabel: String?,
    private val role: Any?,
    private val onLongClickLabel: String?,
    private val onLongClick: Function0<*>?,
    private val onDoubleClick: Function0<*>?,
    private val onClick: Function0<*>,
    private val enabled: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // combinedClickable is not composable itself: the modifier it gives is composed later.
        return modifier.combinedClickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = q0.AdapterRef.unwrap(role) as Role?,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick?.let { { it.invoke() } },
            onDoubleClick = onDoubleClick?.let { { it.invoke() } },
            onClick = { onClick.invoke() },
        )
    }
}
