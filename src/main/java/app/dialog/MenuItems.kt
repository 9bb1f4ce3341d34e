@file:JvmName("MenuItems")

package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import model.ItemContent

/*
 * The guide renderer's option-select menu, which its restart lambdas (MenuSectionLambda, MenuItemLambda) and
 * its actions (SelectItemAction: hand the entry's value to onSelect; ResolveItemAction: the entry's secondary
 * item when selected, else its primary) name but which did not come with the code. Judgement, from those:
 * a section lays its entries out `columns` to a row in `rows` rows, each showing its selected or plain item,
 * and a tap on an enabled entry selects its value; the text colour is the entries' content colour.
 */

/** the menu's entries in a grid of rows of `columns`; a tap hands the entry's value to onSelect */
@Composable
fun MenuSection(
    entries: List<ItemContent.MenuContent.MenuEntry>,
    selected: Set<String>,
    columns: Int,
    rows: Int,
    menu: ItemContent.MenuContent,
    textColor: h1.b0_2,
    enabled: Boolean,
    onSelect: xq.l_2<String, Unit>,
) {
    CompositionLocalProvider(LocalContentColor provides Color(textColor.a.toULong())) {
        Column {
            for (row in 0 until rows) {
                Row {
                    for (column in 0 until columns) {
                        val entry = entries.getOrNull(row * columns + column) ?: break
                        val item = ResolveItemAction(entry, entry.value in selected).D() as ItemContent
                        Box(Modifier.weight(1f).clickable(enabled) { SelectItemAction(onSelect, entry).D() }) {
                            ItemViewKt.renderItem(item, null, null, q0.j_2.of(currentComposer), 8, 3)
                        }
                    }
                }
            }
        }
    }
}

/** the menu's entry at `index`, its plain item, tapped through onClick where enabled */
@Composable
fun MenuItem(index: Int, enabled: Boolean, menu: ItemContent.MenuContent, textColor: h1.b0_2, onClick: xq.a_2<Unit>) {
    val entry = menu.entries.getOrNull(index) ?: return
    CompositionLocalProvider(LocalContentColor provides Color(textColor.a.toULong())) {
        Box(Modifier.clickable(enabled) { onClick.D() }) {
            ItemViewKt.renderItem(ResolveItemAction(entry, false).D() as ItemContent, null, null,
                q0.j_2.of(currentComposer), 8, 3)
        }
    }
}
