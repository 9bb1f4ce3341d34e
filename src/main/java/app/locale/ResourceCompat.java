/*
 * Static helpers that each set one field or make one call on an Android framework object passed
 * in, keeping no state of their own.
 */
package app.locale;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.StrictMode;

public final class ResourceCompat {

    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

}
