/*
 * Builds the Compose side of the celebrations screen. CelebrationsCompose collects the view
 * model's state, shows an error snackbar when that state asks for one, and hosts the celebrations
 * navigation graph inside the app theme and a scaffold. FilterMenu is a dropdown of filter
 * choices; picking one reports its key and then closes the menu.
 */
package celebrations.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.di2.FilterLabels
import app.theme.AppTheme
import com.valbemex.client.R
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel

@Composable
public fun CelebrationsCompose(
    celebrationsViewModel: CelebrationsViewModel,
    onBackPressed: () -> Unit,
) {
    val context: Context = LocalContext.current
    // The default factory throws IllegalStateException, so reading this local anywhere outside the
    // provider below fails instead of returning a controller.
    val localNavController = staticCompositionLocalOf<NavHostController>(NotFoundThrower.NOT_FOUND_INSTANCE)
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val uiState by celebrationsViewModel.state.collectAsState()
    // Keyed on uiState, so the effect restarts on every state change; restarting cancels the
    // previous coroutine, which also removes a snackbar still showing from an earlier error state.
    LaunchedEffect(uiState) {
        showErrorSnackBar(
            uiState = uiState,
            context = context,
            snackbarHostState = snackbarHostState
        )
    }
    AppTheme {
        // Remembered, so the same controller survives recomposition and is both provided as a
        // local and passed to the nav host.
        val navController: NavHostController = rememberNavController()
        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) {
            CompositionLocalProvider(localNavController provides navController) {
                CelebrationsNavHost(navController, celebrationsViewModel, onBackPressed)
            }
        }
    }
}

@Composable
public fun FilterMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onFilterSelected: (String) -> Unit,
    viewModel: CelebrationsViewModel,
) {
    val allStr: String = stringResource(R.string.upcoming_celebration_filter_all)
    val str: String = stringResource(R.string.upcoming_celebration_filter_team)
    // Each pair holds the key sent to onFilterSelected and the label shown; remember without keys
    // builds the list once, with the labels resolved at that first composition.
    val filters: MutableList<Pair<String, String>> = remember {
        mutableListOf(
            Pair(
                "All",
                allStr
            ),
            Pair(
                "My Team",
                str
            ),
            Pair(
                "Department",
                FilterLabels.departmentLabel()
            )
        )
    }
    // Runs once while the menu stays in composition: the view model fetches the hierarchy filters.
    LaunchedEffect(Unit) {
        viewModel.fetchFilters()
    }
    Box(Modifier.background(MaterialTheme.colors.surface, RectangleShape)) {
        DropdownMenu(expanded, onDismissRequest, Modifier.width(200.dp)) {
            // Fixed filters first, then the ones supplied by the view model.
            var iterator2: Iterator<Pair<String, String>> = filters.iterator()
            while (iterator2.hasNext()) {
                val (filterKey, filterLabel) = iterator2.next()
                // Reports the selection before dismissing, so the caller receives the chosen key
                // while the menu is still open.
                val closure2: () -> Unit = {
                    onFilterSelected(filterKey)
                    onDismissRequest()
                }
                DropdownMenuItem(onClick = closure2) {
                    Text(filterLabel)
                }
            }
            // Collected inside the menu content, so the menu recomposes when the options change;
            // each option holds its label first and its key second, so it is swapped into the
            // key-then-label order used by the fixed filters.
            var iterator: Iterator<Pair<String, String>> = viewModel.filterOptionsState.collectAsState().value.map { it.second to it.first }.iterator()
            while (iterator.hasNext()) {
                val (filterKey, filterLabel) = iterator.next()
                val closure: () -> Unit = {
                    onFilterSelected(filterKey)
                    onDismissRequest()
                }
                DropdownMenuItem(onClick = closure) {
                    Text(filterLabel)
                }
            }
        }
    }
}
