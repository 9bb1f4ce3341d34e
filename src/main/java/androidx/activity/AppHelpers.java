package androidx.activity;

import app.di2.MainApplication;

/**
 * Project helpers that R8 merged into a class under this library package, with the members the
 * shop calls; endColumn is outlined layout code ({@link unnamed.g_2#d}: an inlined Column's content
 * group, its node and its two layout groups end).
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The signed-in member's id (its pk), as the wish list requests it. */
    public static String getSettingsUserId() {
        return MainApplication.settings.getUserId();
    }

    /** The in-app guide's int property (a JSON number, read as an int), or null when absent or not a number. */
    public static Integer getIntValue(String key, java.util.Map<String, ?> properties) {
        Object value = properties != null ? properties.get(key) : null;
        return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null;
    }

    public static void endColumn(runtime.Composer composer) {
        unnamed.g_2.d(composer, false, true, false, false);
    }

    /**
     * kotlinx.coroutines' Channel(capacity) with its defaults (Channel$default: the mask leaves the overflow strategy
     * and the undelivered-element handler out), as a MessageChannel that Java can trySend to.
     */
    public static channels.MessageChannel createChannel(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return new channels.MessageChannel(kotlinx.coroutines.channels.ChannelKt.Channel(capacity,
                onBufferOverflow == null ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow, null));
    }
}
