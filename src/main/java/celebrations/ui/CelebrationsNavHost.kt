package celebrations.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel

/**
 * The celebrations nav host as CelebrationsCompose calls it (navigator, view model, back): its
 * compiled body, CelebrationsContent, which opens app.navigation.CelebrationsNavHost's Screen with
 * the empty modifier and the view model's filter handler.
 */
@Composable
fun CelebrationsNavHost(navController: NavHostController, viewModel: CelebrationsViewModel, onBackPressed: () -> Unit) {
    CelebrationsContent(viewModel, navController, xq.a_2.of<Unit>(onBackPressed), 0).r0(q0.j_2.of(currentComposer), 0)
}
