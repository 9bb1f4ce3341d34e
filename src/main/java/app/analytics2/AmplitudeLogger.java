/*
 * Implements the app's Logger by writing each message under one fixed tag, with each level gated
 * by its own call to g_2.a. A message is written only when that call returns zero or less.
 */
package app.analytics2;

import android.util.Log;

import app.update.AppUtils;

import u.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeLogger implements app.logging.Logger {
    /**
     * Shared single instance. The class holds no state, so every caller can use it.
     */
    public static final AmplitudeLogger INSTANCE = new AmplitudeLogger();

    @Override
    public void info(String message) {
        if (g_2.a(2, 2) <= 0) {
            Log.i("Amplitude", message);
        }
    }

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (g_2.a(2, 3) <= 0) {
            // Warnings and errors go through the AppUtils helpers instead of calling Log directly.
            AppUtils.logWarning("Amplitude", message);
        }
    }

    @Override
    public void debug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        g_2.a(2, 1);
    }

    @Override
    public void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (g_2.a(2, 4) <= 0) {
            AppUtils.logError("Amplitude", message);
        }
    }
}
