/*
 * Opens the name pronunciation guidelines page in the app's web activity. It loads a URL made of
 * the application's base URL and a fixed guidelines path. If no activity can handle the intent,
 * the failure is logged instead of crashing.
 */
package app.profile.audio

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics.Logger
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.di2.MainApplication
import com.valbemex.client.activity.profile.NamePronunciationWebActivity

class OpenGuidelinesAction: (Context) -> Unit {

    override fun invoke(context: Context) {
        val navigator: IntentNavigator = ServiceLocator.getService(IntentNavigator::class.java)
        val url = MainApplication.buildBaseUrl() +
                "/profile/name_pronunciation_guidelines"
        val testIntent = Intent(context, NamePronunciationWebActivity::class.java).apply {
            // REORDER_TO_FRONT brings an existing instance of the web activity forward rather than
            // stacking a second one on top.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            data = Uri.parse(url)
        }
        try {
            context.startActivity(testIntent)
        } catch (e: ActivityNotFoundException) {
            // Only the exception message is logged under the fixed tag, and the user sees nothing.
            Logger.logInfoWithTag("wd.a", e.message)
        }
    }
}
