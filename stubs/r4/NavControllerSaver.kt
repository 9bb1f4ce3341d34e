// Navigation Compose's rememberNavController internals under their minified names, as the code
// inlined them: n_2 is the saver's save step, o_2 its restore step and p_2 the first creation.
// Each builds the controller as navigation-compose's private createNavController does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r4

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

private fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

class n_2 : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle? = controller.saveState()

    companion object {
        @JvmField
        val z = n_2()
    }
}

class o_2(private val context: Context) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController =
        createNavController(context).apply { restoreState(state) }
}

class p_2(private val context: Context) : () -> NavHostController {
    override fun invoke(): NavHostController = createNavController(context)
}
