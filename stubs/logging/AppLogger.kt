// Stand-in: the in-app guide SDK's logger, as its session monitor calls it.
package logging

import android.util.Log

class AppLogger {
    fun warn(message: String) {
        Log.w("Seldevel", message)
    }
}
