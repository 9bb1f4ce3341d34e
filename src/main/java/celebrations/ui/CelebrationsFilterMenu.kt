package celebrations.ui

import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valbemex.client.R
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel

/**
 * The celebrations top bar's filter menu, as FilterMenu in CelebrationsContainerComposeKt lays it
 * out against CelebrationsViewModel as it stands: the fixed filters "All" and "My Team", then the
 * hierarchy filters the view model fetched (shown by their translation). A tap hands the filter's
 * key to [onFilterSelected] and closes the menu.
 */
@Composable
fun CelebrationsFilterMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onFilterSelected: (String) -> Unit,
    viewModel: CelebrationsViewModel,
) {
    val fixed = listOf(
        "All" to stringResource(R.string.upcoming_celebration_filter_all),
        "My Team" to stringResource(R.string.upcoming_celebration_filter_team),
    )
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        (fixed + viewModel.filters.map { it.second to it.first }).forEach { (key, label) ->
            DropdownMenuItem(onClick = {
                onFilterSelected(key)
                onDismiss()
            }) {
                Text(label)
            }
        }
    }
}
