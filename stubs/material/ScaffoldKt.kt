package material

import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Adapter: material's ScaffoldKt (androidx.compose.material) under an invented name, with the
 * minified members the pairing screen calls: [c] rememberScaffoldState() and [a] Scaffold, its
 * arguments in the older material's order (modifier, scaffoldState, topBar, bottomBar, snackbarHost,
 * floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
 * drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor,
 * drawerScrimColor, backgroundColor, contentColor, content), handed on to material's Scaffold as
 * [j0.t2_2] (its minified name elsewhere in the tree) calls it.
 */
object ScaffoldKt {
    @JvmStatic
    fun c(composer: Composer): ScaffoldState = x0.FnRef(remember).invoke(composer, 0) as ScaffoldState

    private val remember: @Composable () -> ScaffoldState = @Composable { rememberScaffoldState() }

    @JvmStatic
    fun a(modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
          floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
          drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float,
          drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
          contentColor: Long, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int) {
        j0.t2_2.a(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
            floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
            drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
            content, composer, changed, changed1, default)
    }
}
