// Navigation Compose's NavHost(navController, startDestination, modifier, route, builder) under
// its minified name r4.q.a, handing on to the real composable.
@file:JvmName("q")

package r4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun a(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier? = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    NavHost(navController, startDestination, modifier ?: Modifier, route = route, builder = builder)
}
