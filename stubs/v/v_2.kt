package v

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import c1.f_2

/**
 * Adapter: androidx.compose.foundation.ClickableKt under its minified name. [d] is
 * clickable(enabled, onClick); bit 1 of [default] takes enabled's default (true).
 */
object v_2 {
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, default: Int): f_2 =
        f_2.of(modifier.clickable(enabled = default and 1 != 0 || enabled) { onClick.invoke() })
}
