package androidx.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose member. [i] is outlined layout code: the view configuration is set on
 * the node (Updater.set) and the node's SkippableUpdater, for the materializer, is given back.
 */
object h0_2 {
    @JvmStatic
    fun i(composer: Composer, viewConfiguration: Any?, setter: Function2<*, *, *>, updaterComposer: Composer): Any {
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, viewConfiguration, setter)
        return SkippableUpdater<Any>(updaterComposer)
    }
}
