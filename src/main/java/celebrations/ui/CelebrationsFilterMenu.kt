package celebrations.ui

import androidx.compose.runtime.Composable
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel

/**
 * The celebrations top bar's filter menu: FilterMenu in CelebrationsContainerComposeKt, which
 * also has the view model fetch the hierarchy filters when it opens.
 */
@Composable
fun CelebrationsFilterMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onFilterSelected: (String) -> Unit,
    viewModel: CelebrationsViewModel,
) = FilterMenu(expanded, onDismiss, onFilterSelected, viewModel)
