package a2

import androidx.compose.ui.semantics.Role

/**
 * Adapter: androidx.compose.ui.semantics.Role boxed, under its minified name: the role's int
 * (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList), handed to the
 * library as the real boxed Role.
 */
class g_2(@JvmField val value: Int) : q0.AdapterRef {
    override fun real(): Any = roles.first { it.hashCode() == value }

    private companion object {
        val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
            Role.DropdownList)
    }
}
