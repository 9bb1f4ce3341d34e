package v

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.Modifier
import c1.f_2

/**
 * Adapter: androidx.compose.foundation.ClickableKt under its minified name. [d] is
 * clickable(enabled, onClick); bit 1 of [default] takes enabled's default (true). [e] is
 * combinedClickable(interactionSource, indication, enabled, onClickLabel, role, onLongClickLabel,
 * onLongClick, onDoubleClick, onClick) on the empty modifier.
 */
object v_2 {
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, default: Int): f_2 =
        f_2.of(modifier.clickable(enabled = default and 1 != 0 || enabled) { onClick.invoke() })

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun e(interactionSource: MutableInteractionSource, indication: Any?, enabled: Boolean, onClickLabel: String?,
          role: a2.g_2?, onLongClickLabel: String?, onLongClick: Function0<*>?, onDoubleClick: Function0<*>?,
          onClick: Function0<*>): f_2 =
        f_2.of(Modifier.combinedClickable(interactionSource, q0.AdapterRef.unwrap(indication) as Indication?, enabled,
            onClickLabel, role?.let { it.real() as Role }, onLongClickLabel,
            onLongClick?.let { f -> { f.invoke(); Unit } }, onDoubleClick?.let { f -> { f.invoke(); Unit } }) { onClick.invoke() })
}
