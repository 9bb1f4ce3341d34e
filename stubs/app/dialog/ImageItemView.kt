// Stand-in: the in-app guide SDK's renderer of an option select item (its source, its options and selection did not come): it shows the item's label.
package app.dialog

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ImageItemView {
    @JvmStatic
    @Composable
    fun renderImage(item: model.ItemContent.OptionSelect, modifier: Modifier) {
        BasicText(item.label.text, modifier)
    }
}
