/*
 * Initializes the Iterable SDK at startup with automatic push registration turned off, so the SDK
 * does not register for push on its own; no other initializers must run first.
 */
package com.valbemex.client.startup

import android.content.Context
import androidx.startup.Initializer
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig

class IterableInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        val config = IterableConfig.Builder()
            .setAutoPushRegistration(false)
            .build()
        IterableApi.initialize(context, "YOUR_ITERABLE_API_KEY", config)
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
