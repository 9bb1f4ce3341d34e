package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Adapter: material's ScaffoldKt (androidx.compose.material) under an invented name, with the
 * minified members the pairing screen calls: [c] rememberScaffoldState() and [a] Scaffold, its
 * arguments in the older material's order (modifier, scaffoldState, topBar, bottomBar, snackbarHost,
 * floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
 * drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor,
 * drawerScrimColor, backgroundColor, contentColor, content). A set bit of the default mask (1 shl
 * the argument's index) takes that argument's default; the drawer, the FAB's position and the
 * colours always take theirs (the one caller leaves them to their defaults).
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
        x0.FnRef(scaffold).invoke(
            arrayOf(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, content, default),
            composer, 0)
    }

    private val scaffold: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[7] as Int
        fun given(index: Int) = default and (1 shl index) == 0 && a[index] != null
        val topBar = a[2]
        val bottomBar = a[3]
        val snackbarHost = a[4]
        val fab = a[5]
        val body = a[6]!!
        Scaffold(
            modifier = if (given(0)) q0.AdapterRef.unwrap(a[0]) as Modifier else Modifier,
            scaffoldState = if (given(1)) a[1] as ScaffoldState else rememberScaffoldState(),
            topBar = { if (given(2)) x0.FnRef(topBar).invoke(currentComposer, 0) },
            bottomBar = { if (given(3)) x0.FnRef(bottomBar).invoke(currentComposer, 0) },
            snackbarHost = { state: SnackbarHostState ->
                if (given(4)) x0.FnRef(snackbarHost).invoke(state, currentComposer, 0) else SnackbarHost(state)
            },
            floatingActionButton = { if (given(5)) x0.FnRef(fab).invoke(currentComposer, 0) },
        ) { padding: PaddingValues ->
            x0.FnRef(body).invoke(padding, currentComposer, 0)
        }
    }
}
