// Adapter: Amplitude's log helper under its minified name; b(level, message) logs at an Android
// log level (3 debug … 6 error) under Amplitude's tag.
package jf

import android.util.Log

object a_2 {
    @JvmStatic
    fun b(level: Int, message: String) {
        Log.println(level, "Amplitude", message)
    }
}
