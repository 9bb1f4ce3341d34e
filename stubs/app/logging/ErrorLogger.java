// Stand-in: the in-app guide SDK's logger of errors the renderer meets (an image that fails to load).
package app.logging;

import android.util.Log;

public class ErrorLogger {
    public void log(Throwable error) {
        Log.e("ItemView", "guide content error", error);
    }
}
