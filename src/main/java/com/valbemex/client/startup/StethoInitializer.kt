/*
 * Performs no setup: create only returns the initializer itself and declares no dependencies, so
 * running it has no side effects here.
 */
package com.valbemex.client.startup

import android.content.Context
import androidx.startup.Initializer

class StethoInitializer: Initializer<Any> {
    override fun create(context: Context): Any {
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
