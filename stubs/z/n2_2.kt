package z

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

/**
 * Adapter: the composed-modifier factory of foundation's Modifier.imePadding() (its inlined
 * windowInsetsPadding lambda) under its minified name: the receiver padded by the keyboard's insets.
 */
class n2_2 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = (modifier as Modifier).imePadding()
}
