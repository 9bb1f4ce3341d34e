package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose members. [H] is Updater.set (set-impl): the value, as the real one
 * behind its adapter, is remembered and, when it changed, applied to the node by [setter].
 */
object j1_2 {
    @JvmStatic
    fun H(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val block = setter as Function2<Any?, Any?, Any?>
        if (composer is q0.j_2) composer.syncReusing()
        val real = q0.AdapterRef.unwrap(value)
        Updater<Any?>(composer).set(real) { block(this, it) }
    }
}
