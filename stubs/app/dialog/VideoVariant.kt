// Stand-in: the in-app guide SDK's renderer of a spacer item (its source did not come): an empty space of the item's spacing.
package app.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object VideoVariant {
    @JvmStatic
    @Composable
    fun renderVideo(item: model.ItemContent.Spacer, modifier: Modifier) {
        Spacer(modifier.size(item.spacing.dp))
    }
}
