/*
 * Initializes the default Firebase app from the given context, needs no other initializers and
 * returns itself as the result.
 */
package com.valbemex.client.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

internal class FirebaseInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        FirebaseApp.initializeApp(context)
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
