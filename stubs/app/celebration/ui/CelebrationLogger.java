package app.celebration.ui;

import com.android.volley.Response;

/**
 * The tail of a Kotlin data class toString, which R8 merged under this name: the last value, then
 * the closing text; and, as an instance, a response listener that does nothing (a celebration
 * comment's delete, whose row the screen removed already).
 */
@SuppressWarnings("rawtypes")
public final class CelebrationLogger implements Response.Listener {
    public CelebrationLogger() {
    }

    @Override
    public void onResponse(Object response) {
    }

    public static String appendValue(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return appendValue(sb, value, end);
    }
}
