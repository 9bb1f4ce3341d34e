package com.valbemex.client.startup

import analytics.AnalyticsClient
import analytics.AnalyticsConfiguration
import analytics.CaptureOptionsBuilder
import android.content.Context
import androidx.startup.Initializer
import plugins.AnalyticsPlugin
import tracking.AmpliPlugin
import tracking.ampli

class AmplitudeInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        val optionsBuilder = CaptureOptionsBuilder()
        optionsBuilder.options.add(optionsBuilder.primaryOption)
        optionsBuilder.options.add(optionsBuilder.secondaryOption)
        val configuration = AnalyticsConfiguration(
            apiKey = AMPLITUDE_API_KEY,
            context = context,
            captureOptions = optionsBuilder.options.toSet()
        )
        // Cleared before the checks, so it stays false even when no client is set up.
        ampli.disabled = false
        // An existing client is kept and only a warning is printed, yet an AnalyticsPlugin is
        // still added to it on every call.
        if (ampli.client != null) {
            System.err.println("Warning: Ampli is already initialized. ampli.load() should be called once at application start up.")
        } else if (AMPLITUDE_API_KEY != "") {
            val client = AnalyticsClient(configuration)
            ampli.client = client
            // State is initialized only when it has no value yet.
            if (client.state?.value() == null) {
                ampli.client?.state?.initialize()
            }
            ampli.client?.add(AmpliPlugin())
        } else {
            System.err.println("ampli.load() requires 'environment', 'client.apiKey', or 'client.instance'")
        }
        ampli.client?.let { it.add(AnalyticsPlugin(it)) }
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private companion object {
        private const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"
    }
}
