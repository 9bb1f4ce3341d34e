/*
 * Builds an Airship configuration at app startup through the AndroidX App Startup library, then
 * starts the Airship SDK with it and a ready callback built from the context.
 */
package com.valbemex.client.startup

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.startup.Initializer
import com.valbemex.client.R
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import push.AirshipReadyCallback

class AirshipInitializer : Initializer<AirshipInitializer> {
    override fun create(context: Context): AirshipInitializer {
        // takeOff needs an Application, so the application context is cast to one; the cast throws
        // if it is not an Application.
        val application = context.applicationContext as Application

        val config = AirshipConfigOptions.Builder()
            .run {
                this.setProductionAppKey("YOUR_AIRSHIP_APP_KEY")
                this.setProductionAppSecret("YOUR_AIRSHIP_APP_SECRET")
                this.setDevelopmentAppKey("YOUR_AIRSHIP_APP_KEY")
                this.setDevelopmentAppSecret("YOUR_AIRSHIP_APP_SECRET")
                // With production mode on, the production key and secret are the pair Airship
                // uses.
                this.setInProduction(true)
                this.setNotificationChannel("valbemex_channel")
                this.setNotificationIcon(R.drawable.ic_notification_achiv)
                // The accent color is resolved from resources here, once, when the config is
                // built.
                this.setNotificationAccentColor(ContextCompat.getColor(context, R.color.valbemexPrime))
                return@run this
            }

        UAirship.takeOff(application, config.build(), AirshipReadyCallback(context))
        return this
    }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
