/*
 * JSON helpers built around one shared Moshi instance. Reading returns null on any failure and
 * reports it to CrashReporter only when asked. Writing falls back to "{}" for null input, a null
 * adapter or a null result, and always reports exceptions. convert and getSerializersModule build
 * on these same pieces.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.analytics.CrashReporter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import lq.k_2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Util helper class
 */

public final class JsonUtils {

    public static final k_2 moshi = new k_2<>(MoshiFactory.INSTANCE, null);

    @Nullable
    public static final <T> T fromJson(@NonNull Class<T> clazz, @NonNull String json, boolean logErrors) {
        // lenient lets the reader accept JSON that is not strictly well formed, such as unquoted
        // names.
        JsonAdapter<T> adapter = getMoshi().adapter(clazz).lenient();
        return fromJsonAdapter(json, adapter, logErrors);
    }

    @Nullable
    public static <T> T fromJsonAdapter(@NonNull String json, @Nullable JsonAdapter<T> adapter, boolean logErrors) {
        T t = null;
        if (adapter != null) {
            try {
                t = adapter.fromJson(json);
            } catch (Exception e) {
                // logErrors controls only the reporting; null is returned either way.
                if (logErrors) {
                    CrashReporter.captureException(e);
                }
            }
        }
        return t;
    }

    @NonNull
    public static final <T> String toJson(@NonNull Class<T> clazz, @Nullable Object input) {
        JsonAdapter<T> adapter = getMoshi().adapter(clazz);
        return toJsonAdapter(input, adapter);
    }

    @NonNull
    public static String toJsonAdapter(@Nullable Object input, @Nullable JsonAdapter adapter) {
        // If toJson throws, t keeps this "{}", so the caller still gets an empty object text after
        // the report.
        String t = "{}"; // default to empty JSON struct
        if (input == null) {
            return "{}";
        }
        try {
            t = adapter != null ? adapter.toJson(input) : null;
            if (t == null) {
                return "{}";
            }
        } catch (Exception e) {
            CrashReporter.captureException(e);
        }
        return t;
    }

    /** The serializers module the JSON conversions look serializers up in: the shared Moshi. */
    @NonNull
    public static Moshi getSerializersModule() {
        return getMoshi();
    }

    /**
     * The value as a JSON object, written by the given serializer (toJsonAdapter); what does not
     * parse back as an object gives an empty one.
     */
    @NonNull
    public static JSONObject convert(@Nullable Object value, @Nullable JsonAdapter adapter) {
        try {
            return new JSONObject(toJsonAdapter(value, adapter));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @NonNull
    public static Moshi getMoshi() {
        // The instance comes from k_2, which is built around MoshiFactory.INSTANCE, and is cast to
        // Moshi here.
        Object value = moshi.getValue();
        return (Moshi) value;
    }
}
