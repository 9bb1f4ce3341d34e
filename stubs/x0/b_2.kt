package x0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under its minified name.
 * [b] is composableLambda and [c] composableLambdaInstance (arguments in the order the code
 * passes them). The code's blocks cast the composer they get to the minified composer types, so
 * each block is handed to the real lambda behind [ComposerArg], which passes the composer wrapped
 * ([q0.j_2.of]).
 */
object b_2 {
    /** composableLambda: remembered in [composer] under [key], tracked */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): a_2 =
        FnRef(composableLambda(composer, key, true, ComposerArg(block)))

    /** composableLambdaInstance */
    @JvmStatic
    fun c(key: Int, block: Any, tracked: Boolean): a_2 =
        FnRef(composableLambdaInstance(key, tracked, ComposerArg(block)))
}
