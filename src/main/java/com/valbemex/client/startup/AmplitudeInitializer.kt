/*
 * Loads the shared ampli analytics client when androidx Startup runs this initializer. It builds a
 * configuration with session and app-lifecycle autocapture. It creates and attaches an Amplitude
 * client plus an enricher plugin only if no client is set yet and the key is non-empty. Otherwise
 * it prints a message to stderr.
 */
package com.valbemex.client.startup

import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.AutocaptureOptionsBuilder
import android.content.Context
import androidx.startup.Initializer
import app.analytics4.Analytics.ampli

class AmplitudeInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        val optionsBuilder = AutocaptureOptionsBuilder()
        // Unary plus adds each named option to the builder before build is called.
        with(optionsBuilder) { +sessions; +appLifecycles }
        val configuration = Configuration(
            apiKey = AMPLITUDE_API_KEY,
            context = context,
            autocapture = optionsBuilder.build()
        )
        // Re-enabled on every create, including when an existing client is kept.
        ampli.disabled = false
        // An existing client is kept and only a warning is printed.
        if (ampli.client != null) {
            System.err.println("Warning: Ampli is already initialized. ampli.load() should be called once at application start up.")
        } else if (AMPLITUDE_API_KEY != "") {
            val client = Amplitude(configuration)
            ampli.client = client
            client.add(app.analytics.ProgramTokensEnricher(client))
        } else {
            System.err.println("ampli.load() requires 'environment', 'client.apiKey', or 'client.instance'")
        }
        return this
    }

    /**
     * No prerequisite initializers, so Startup may run this one independently of the others.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private companion object {
        private const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"
    }
}
