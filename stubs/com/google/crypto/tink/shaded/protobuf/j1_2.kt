@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit.packedValue is internal; the code takes the raw long

package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.alpha
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose members. [H] is Updater.set (set-impl): the value, as the real one
 * behind its adapter, is remembered and, when it changed, applied to the node by [setter].
 * [o] and [n] are navigation-compose's NavGraphBuilder.composable (the content a composable
 * lambda of the back-stack entry), [c] is MutableStateFlow(value).
 * [w] and [v] are the sp extension properties, giving a TextUnit as raw long; [B] packs a number
 * with a unit type's bits into one, and [y] is isUnspecified. [I] is the stdlib's setOf(element). [L] is RxJava's
 * RxJavaPlugins.onError as app.shop.ScreenData calls it: the error goes to the thread's uncaught
 * exception handler. [u] is the string step the contact screen
 * outlines for a tel: link (its one caller hands only links that start with tel:): the number after
 * the scheme, which IntentNavigator.dialPhone prefixes again (the stdlib call R8 outlined, a prefix
 * removal or a substring after it, is not told apart; for these links they give the same text).
 * [i] is Modifier.alpha(alpha).
 */
object j1_2 {
    @JvmStatic
    fun i(modifier: androidx.compose.ui.Modifier, alpha: Float): c1.f_2 =
        c1.f_2.of((q0.AdapterRef.unwrap(modifier) as androidx.compose.ui.Modifier).alpha(alpha))

    @JvmStatic
    fun H(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val block = setter as Function2<Any?, Any?, Any?>
        if (composer is q0.j_2) composer.syncReusing()
        val real = q0.AdapterRef.unwrap(value)
        Updater<Any?>(composer).set(real) { block(this, it) }
    }

    /** Int.sp */
    @JvmStatic
    fun w(value: Int): Long = value.sp.packedValue

    /** Double.sp */
    @JvmStatic
    fun v(value: Double): Long = value.sp.packedValue

    /** NavGraphBuilder.composable(route, arguments, deepLinks, content) */
    @JvmStatic
    fun n(builder: NavGraphBuilder, route: String, arguments: List<*>, deepLinks: List<*>, content: Any) {
        builder.composable(route, arguments.map { if (it is p4.e_2) it.argument else it as NamedNavArgument },
            deepLinks.map { if (it is p4.r_2) it.deepLink else it as NavDeepLink }) { entry -> x0.FnRef(content).invoke(entry, currentComposer, 0) }
    }

    /** composable(route, arguments, content) with the default mask (2: arguments, 4: deepLinks) */
    @JvmStatic
    fun o(builder: NavGraphBuilder, route: String, arguments: List<*>?, content: Any, default: Int) =
        n(builder, route, if (default and 2 != 0 || arguments == null) emptyList<Any>() else arguments, emptyList<Any>(), content)

    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** TextUnit's pack(unitType, value), the number first */
    @JvmStatic
    fun B(value: Float, unitType: Long): Long = pack(unitType, value).packedValue

    /** TextUnit.isUnspecified */
    @JvmStatic
    fun y(value: Long): Boolean = TextUnit(value).isUnspecified

    /** kotlin.collections.setOf(element) */
    @JvmStatic
    fun <T> I(element: T): Set<T> = setOf(element)

    @JvmStatic
    fun L(error: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }

    @JvmStatic
    fun u(url: String): String = url.removePrefix("tel:")
}
