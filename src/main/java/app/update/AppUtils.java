/*
 * Groups static helpers: log functions that write each message to Android Log and to a Sentry
 * breadcrumb, theme-dependent colour lookups, a pull-refresh state shortcut, and conversion of
 * comment JSON into CommentUiData. The shared instance also resolves menu specification objects to
 * layout resources. Every log helper calls logToSentry before writing to logcat, so the breadcrumb
 * is recorded first.
 */
package app.update;

import android.util.Log;

import adapter.ItemTypeResolver;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import app.newsfeed.recognition.CommentData;
import app.newsfeed.recognition.CommentUiData;
import app.newsfeed.recognition.MentionData;

import jsonmodel.JsonModel;

import io.sentry.Breadcrumb;
import io.sentry.SentryLevel;
import io.sentry.Sentry;

import m0.p_2;

import org.json.JSONObject;

import q0.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers; the shared INSTANCE also acts as an item-type resolver.
 */
public final class AppUtils implements ItemTypeResolver {
    public static final AppUtils INSTANCE = new AppUtils();

    // Records the log call as a Sentry breadcrumb.
    public static void logToSentry(String tag, SentryLevel level, String message, Throwable throwable) {
        Breadcrumb event = new Breadcrumb();
        event.setCategory("Logcat");
        event.setMessage(message);
        event.setLevel(level);
        if (tag != null) {
            event.setData("tag", tag);
        }
        // Only the throwable's message is attached, not its stack trace. A throwable whose message
        // is null adds nothing.
        if (throwable != null && throwable.getMessage() != null) {
            event.setData("throwable", throwable.getMessage());
        }
        Sentry.addBreadcrumb(event);
    }

    public static int logError(String tag, String message) {
        logToSentry(tag, SentryLevel.ERROR, message, (Throwable) null);
        return Log.e(tag, message);
    }

    public static int logError(String tag, String message, Throwable throwable) {
        logToSentry(tag, SentryLevel.ERROR, message, throwable);
        return Log.e(tag, message, throwable);
    }

    /** The colour of a guide style for the theme shown: its dark value in the dark theme, else its light one (a Color's raw long). */
    public static long getSelectionOffset(style.ColorValue color, boolean isDarkTheme) {
        return b6.y_2.f(isDarkTheme ? color.dark : color.light);
    }

    /** the same as a boxed Color, or null for no colour */
    public static graphics.Color toTextOffset(style.ColorValue color, boolean isDarkTheme) {
        return color == null ? null : new graphics.Color(getSelectionOffset(color, isDarkTheme));
    }

    public static final p_2 rememberPullRefreshState(boolean refreshing, Function0 onRefresh, Composer composer) {
        return p_2.remember(refreshing, onRefresh, composer);
    }

    /**
     * Builds a CommentUiData from comment JSON, with empty strings for missing text fields. The
     * json object is changed in place when mentionData holds a string. Any exception, including a
     * checked JSONException from parsing, is rethrown unchecked through sneakyThrow.
     */
    public static final CommentUiData toComment(CommentData json) {
        try {
            Object creator = CommentUiData.CREATOR;
            String commentId = json.getStringOrEmpty("commentId");
            String comment = json.getStringOrEmpty("comment");
            String dateCommented = json.getStringOrEmpty("dateCommented");
            boolean canDelete = json.getBoolean("canDelete");
            JsonModel user = json.getAJSONObject(OsirisMember.class, "user");
            OsirisMember member = (OsirisMember) user;
            String mentionData = json.getStringOrEmpty("mentionData");
            // Mention data may arrive as a raw JSON string; parse it into an object first.
            if (mentionData.length() > 0 && !json.getAJSONObject(MentionData.class, "mentionData").hasData()) {
                String rawMentionData = json.getStringOrEmpty("mentionData");
                // Replacing the string entry with a parsed object lets the getAJSONObject call
                // below read it as MentionData. This happens only when the string is non-empty and
                // the object read first reports no data.
                json.put("mentionData", new JSONObject(rawMentionData));
            }
            JsonModel mentionsObject = json.getAJSONObject(MentionData.class, "mentionData");
            MentionData mentions = (MentionData) mentionsObject;
            return new CommentUiData(commentId, comment, dateCommented, canDelete, member, null, mentions, 32);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler. sneakyThrow throws the original
            // Throwable itself, so it never returns a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    public static int logWarning(String tag, String message) {
        logToSentry(tag, SentryLevel.WARNING, message, (Throwable) null);
        return Log.w(tag, message);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        logToSentry(tag, SentryLevel.WARNING, message, throwable);
        Log.w(tag, message, throwable);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        logWarning(tag, message, throwable);
    }

    /**
     * Sentry gets an ERROR breadcrumb while logcat gets a wtf entry. The parameter named format is
     * passed through as a plain message.
     */
    public static void logWtf(String log, String format, Exception e) {
        logToSentry(log, SentryLevel.ERROR, format, e);
        Log.wtf(log, format, e);
    }

    @Override
    public int getItemType(Object obj) {
        // Checks each specification type in turn. Any other object, null included, falls back to
        // the empty title layout.
        return obj instanceof app.menu.repository.MenuItemSpecification ? R.layout.osiris_menu_ltem_cell : obj instanceof app.menu.repository.HeaderSpecification ? R.layout.osiris_menu_profile_view_cell : obj instanceof app.menu.repository.MenuListSpecification ? R.layout.osiris_menu_list_cell : R.layout.empty_view_title;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler needs no
        // checked-exception declaration. At runtime the unchecked cast does nothing and the
        // original Throwable propagates.
        throw (T) thrown;
    }
}
