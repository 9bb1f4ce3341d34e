package support;

import android.util.Log;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi._MoshiKotlinExtensionsKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * A class R8 merged, under an invented name: Moshi's Kotlin extension adapter(KType) (also by a
 * KClass), Kotlin's addSuppressed and Log.getStackTraceString; the Iterable SDK's logger (method-call
 * trace and error) that its in-app copies call.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static <T> JsonAdapter<T> adapterFor(Moshi moshi, KType type) {
        return _MoshiKotlinExtensionsKt.adapter(moshi, type);
    }

    public static <T> JsonAdapter<T> adapterFor(Moshi moshi, KClass<T> type) {
        return moshi.adapter(JvmClassMappingKt.getJavaClass(type));
    }

    /** Kotlin's addSuppressed: adds exception to throwable's suppressed ones. */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }

    public static String stackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /** The in-app guide SDK's colour mapper (a stand-in: the SDK can't be had). */
    public static style.ComponentColor toColorPair(com.seldevel.data.remote.response.styling.StyleColorResponse color) {
        return new style.ComponentColor(color.getLight(), color.getDark());
    }

    public static void logMethodCall() {
        Log.v("IterableApi", "method call");
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
