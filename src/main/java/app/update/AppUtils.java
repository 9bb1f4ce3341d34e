package app.update;

import ah.ColorPair;

import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.u1_2;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiProcessor;
import androidx.emoji2.text.EmojiSpan;

import b6.SelectedUser;

import adapter.ItemTypeResolver;

import c2.AnnotatedString;
import c2.TextRange;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.google.android.gms.internal.measurement.lb_2;

import app.newsfeed.recognition.CommentData;
import app.newsfeed.recognition.CommentUiData;
import app.newsfeed.recognition.MentionData;

import h1.Color;

import textinput.TextFieldValue;

import jsonmodel.JsonModel;

import io.sentry.Breadcrumb;
import io.sentry.SentryLevel;
import io.sentry.Sentry;

import java.io.File;
import java.io.Reader;
import java.io.StringWriter;
import java.text.BreakIterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;

import m0.PullRefreshDefaults;
import m0.PullRefreshState;
import m0.PullRefreshStateUpdater;

import mq.CollectionUtils2;
import mq.SetOperations;

import o2.Density;

import org.json.JSONObject;

import pt.RegexUtils;

import q0.Composer;
import q0.Effects;
import q0.ScopeCanceller;
import q0.State;

import kotlinx.coroutines.CoroutineScope;

import s5.Logger;

import sp.Preconditions;

import app.database.NoBackupDir;
import app.database.WorkDbPathHelper;

import kotlinx.coroutines.channels.ReceiveChannel;

import wk.ValueRegistry;
import wk.ValueSupplier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.FloatRef;
import yq.Intrinsics;

/**
 * Static helpers; the shared INSTANCE also acts as an item-type resolver and value supplier.
 */
public final class AppUtils implements ItemTypeResolver, ValueSupplier {
    public static StateHolder sharedState;
    public static final AppUtils INSTANCE = new AppUtils();

    // Records the log call as a Sentry breadcrumb.
    public static void logToSentry(String tag, SentryLevel level, String message, Throwable throwable) {
        Breadcrumb event = new Breadcrumb();
        event.setCategory("Logcat");
        event.setMessage(message);
        event.setLevel(level);
        // Tag and throwable are attached only when present; only the throwable's message is kept,
        // not its stack trace.
        if (tag != null) {
            event.setData("tag", tag);
        }
        if (throwable != null && throwable.getMessage() != null) {
            event.setData("throwable", throwable.getMessage());
        }
        Sentry.addBreadcrumb(event);
    }

    /**
     * A null cause cancels with no exception; a CancellationException is passed on as is, and any
     * other throwable is wrapped and kept as the cause.
     */
    public static final void cancelChannel(ReceiveChannel channel, Throwable cause) {
        CancellationException cancellation = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellation = (CancellationException) cause;
            }
            if (cancellation == null) {
                cancellation = new CancellationException("Channel was consumed, consumer had failed");
                cancellation.initCause(cause);
            }
        }
        channel.cancel(cancellation);
    }

    /**
     * Logs to both Sentry breadcrumbs and logcat, and returns what Log.e returns.
     */
    public static int logError(String tag, String message) {
        logToSentry(tag, SentryLevel.ERROR, message, (Throwable) null);
        return Log.e(tag, message);
    }

    public static int logError(String tag, String message, Throwable throwable) {
        logToSentry(tag, SentryLevel.ERROR, message, throwable);
        return Log.e(tag, message, throwable);
    }

    // Returns the offset after the character at index, keeping emoji sequences whole when EmojiCompat is loaded.
    public static final int findFollowingBreak(int index, String text) {
        // EmojiCompat is used only when configured and its state check returns 1; otherwise, or
        // when no emoji covers index, BreakIterator decides.
        boolean configured = EmojiCompat.isConfigured();
        Integer emojiEnd = null;
        EmojiCompat emojiCompat;
        if (configured) {
            emojiCompat = EmojiCompat.get();
            if (emojiCompat.getLoadState() != 1) {
                emojiCompat = null;
            }
        } else {
            emojiCompat = null;
        }
        if (emojiCompat != null) {
            EmojiProcessor processor = emojiCompat.e.b;
            int spanEnd;
            lookup: {
                // An index outside the text yields -1, which falls through to BreakIterator.
                if (index >= 0 && index < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(index, index + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break lookup;
                        }
                    }
                    // Scans at most 16 characters on each side, clamped to the text: index 40 in a
                    // 100-character text scans 24 to 56.
                    spanEnd = processor.c(text, Math.max(0, index - 16), Math.min(text.length(), index + 16), Integer.MAX_VALUE, true,
                            new EmojiProcessor.c_2(index)).c;
                } else {
                    spanEnd = -1;
                }
            }
            Integer found = spanEnd;
            if (found.intValue() != -1) {
                emojiEnd = found;
            }
        }
        if (emojiEnd != null) {
            return emojiEnd;
        }
        // following returns BreakIterator.DONE (-1) when index is already at the end, and throws
        // for an index outside the text.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(index);
    }

    // Returns the offset before the character at index, keeping emoji sequences whole when EmojiCompat is loaded.
    public static final int findPrecedingBreak(int index, String text) {
        boolean configured = EmojiCompat.isConfigured();
        Integer emojiStart = null;
        EmojiCompat emojiCompat;
        if (configured) {
            emojiCompat = EmojiCompat.get();
            if (emojiCompat.getLoadState() != 1) {
                emojiCompat = null;
            }
        } else {
            emojiCompat = null;
        }
        if (emojiCompat != null) {
            // The character before index is checked; index 0 is clamped, so the first character is
            // checked instead.
            int previous = Math.max(0, index - 1);
            EmojiProcessor processor = emojiCompat.e.b;
            int spanStart;
            lookup: {
                if (previous >= 0 && previous < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(previous, previous + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanStart = spanned.getSpanStart(spans[0]);
                            break lookup;
                        }
                    }
                    spanStart = processor.c(text, Math.max(0, previous - 16), Math.min(text.length(), previous + 16), Integer.MAX_VALUE, true,
                            new EmojiProcessor.c_2(previous)).b;
                } else {
                    spanStart = -1;
                }
            }
            Integer found = spanStart;
            if (found.intValue() != -1) {
                emojiStart = found;
            }
        }
        if (emojiStart != null) {
            return emojiStart;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // preceding returns BreakIterator.DONE (-1) at index 0.
        return characterInstance.preceding(index);
    }

    public static final long colorOf(ColorPair colors, boolean useSecond) {
        return SelectedUser.toColor(useSecond ? colors.second : colors.first);
    }

    /**
     * A null pair gives null instead of a color.
     */
    public static final Color colorOrNull(ColorPair colors, boolean useSecond) {
        if (colors == null) {
            return null;
        }
        long color = SelectedUser.toColor(useSecond ? colors.second : colors.first);
        return new Color(color);
    }

    // Moves the WorkManager database and its extra files into the no-backup directory.
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        // Does nothing unless the database still exists at its old path.
        if (databasePath.exists()) {
            Logger.get();
            File sourcePath = context.getDatabasePath("androidx.work.workdb");
            File targetPath = new File(NoBackupDir.INSTANCE.getDirectory(context), "androidx.work.workdb");
            String[] extraFiles = WorkDbPathHelper.DATABASE_EXTRA_FILES;
            int capacity = Preconditions.mapCapacity(extraFiles.length);
            // The map capacity never drops below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map extraPaths = new LinkedHashMap<>(initialCapacity);
            for (String suffix : extraFiles) {
                extraPaths.put(new File(sourcePath.getPath() + suffix), new File(targetPath.getPath() + suffix));
            }
            Pair databasePair = new Pair<>(sourcePath, targetPath);
            Map paths;
            // Extra files are inserted first and the main database last, so the database moves
            // after its side files.
            if (extraPaths.isEmpty()) {
                paths = Preconditions.mapOf(databasePair);
            } else {
                LinkedHashMap allPaths = new LinkedHashMap<>(extraPaths);
                paths = allPaths;
                allPaths.put(sourcePath, targetPath);
            }
            for (Map.Entry entry : (Set<Map.Entry>) paths.entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                if (source.exists()) {
                    // An existing target is overwritten after a warning.
                    if (target.exists()) {
                        Logger.get().warning(WorkDbPathHelper.TAG, "Over-writing contents of " + target);
                    }
                    // A failed rename is not retried or reported; the source stays in place.
                    if (source.renameTo(target)) {
                        source.toString();
                        target.toString();
                    } else {
                        source.toString();
                        target.toString();
                    }
                    Logger.get();
                }
            }
        }
    }

    /**
     * Reads in 8192-char chunks until end of stream. The reader is not closed here; the caller
     * owns it.
     */
    public static final String readText(Reader reader) {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            String text = writer.toString();
            return text;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final PullRefreshState rememberPullRefreshState(boolean refreshing, Function0 onRefresh, Composer composer) {
        // Group keys must stay unchanged so the composer matches this call across recompositions.
        composer.startReplaceableGroup(-174977512);
        float refreshThreshold = PullRefreshDefaults.refreshThreshold;
        float refreshingOffset = PullRefreshDefaults.refreshingOffset;
        // A threshold of zero or less is rejected before anything is remembered.
        if (!(Float.compare(refreshThreshold, 0) > 0)) {
            throw new IllegalArgumentException("The refresh trigger must be greater than zero!".toString());
        }
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.empty;
        // The coroutine scope is created only on the first composition and reused afterwards.
        if (remembered == empty) {
            kotlinx.coroutines.CoroutineScope compositionScope = Effects.createCoroutineScope(composer);
            ScopeCanceller canceller = new ScopeCanceller(compositionScope);
            composer.updateRememberedValue(canceller);
            remembered = canceller;
        }
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((ScopeCanceller) remembered).coroutineScope;
        composer.endReplaceableGroup();
        State onRefreshState = androidx.lifecycle.o_2.B(onRefresh, composer);
        FloatRef thresholdPx = new FloatRef();
        FloatRef refreshingOffsetPx = new FloatRef();
        Density density = (Density) composer.consume(u1_2.e_4);
        // Dp values are converted to pixels on every composition, so density changes are picked
        // up.
        thresholdPx.element = density.toPx(refreshThreshold);
        refreshingOffsetPx.element = density.toPx(refreshingOffset);
        composer.startReplaceableGroup(1157296644);
        boolean scopeChanged = composer.changed(coroutineScope);
        Object rememberedState = composer.rememberedValue();
        // The state is rebuilt only when the scope changes; later refreshing and threshold values
        // reach it through the side effect.
        if (scopeChanged || rememberedState == empty) {
            rememberedState = new PullRefreshState(coroutineScope, onRefreshState, refreshingOffsetPx.element, thresholdPx.element);
            composer.updateRememberedValue(rememberedState);
        }
        composer.endReplaceableGroup();
        PullRefreshState state = (PullRefreshState) rememberedState;
        Effects.sideEffect(new PullRefreshStateUpdater(state, refreshing, thresholdPx, refreshingOffsetPx), composer);
        composer.endReplaceableGroup();
        return state;
    }

    /**
     * With defaults, first wins over second when both are options. If first is preferred, a
     * current value of second is cleared; otherwise a null current takes the preferred value.
     */
    public static final Object resolveSelection(Set options, Enum first, Enum second, Object current, boolean useDefaults) {
        if (useDefaults) {
            Enum preferred;
            if (options.contains(first)) {
                preferred = first;
            } else if (options.contains(second)) {
                preferred = second;
            } else {
                preferred = null;
            }
            if (Intrinsics.areEqual(preferred, first) && Intrinsics.areEqual(current, second)) {
                current = null;
            } else if (current == null) {
                current = preferred;
            }
            return current;
        }
        // Without defaults, returns the first option in iteration order that is not current, e.g.
        // {A, B} with current A gives B; nothing left gives null.
        return CollectionUtils2.firstOrNull(current != null ? CollectionUtils2.toList(SetOperations.minus(options, current)) : options);
    }

    public static final ExtractedText toExtractedText(TextFieldValue value) {
        ExtractedText text = new ExtractedText();
        AnnotatedString annotatedString = value.annotatedString;
        String content = annotatedString.text;
        text.text = content;
        // The whole text is reported; partialStartOffset -1 marks it as full text rather than a
        // partial change.
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        // Start is always at most end, even for a reversed selection.
        text.selectionStart = TextRange.min(selection);
        text.selectionEnd = TextRange.max(selection);
        // Flag 1 (FLAG_SINGLE_LINE) is set only when the text contains no newline.
        text.flags = !RegexUtils.contains(annotatedString.text, '\n') ? 1 : 0;
        return text;
    }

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
                // Malformed JSON here throws JSONException, which escapes unchecked.
                String rawMentionData = json.getStringOrEmpty("mentionData");
                json.put("mentionData", new JSONObject(rawMentionData));
            }
            JsonModel mentionsObject = json.getAJSONObject(MentionData.class, "mentionData");
            MentionData mentions = (MentionData) mentionsObject;
            return new CommentUiData(commentId, comment, dateCommented, canDelete, member, null, mentions, 32);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int logWarning(String tag, String message) {
        logToSentry(tag, SentryLevel.WARNING, message, (Throwable) null);
        return Log.w(tag, message);
    }

    /**
     * Unlike the two-argument overload, this returns nothing.
     */
    public static void logWarning(String tag, String message, Throwable throwable) {
        logToSentry(tag, SentryLevel.WARNING, message, throwable);
        Log.w(tag, message, throwable);
    }

    /**
     * Sentry records this at ERROR level.
     */
    public static void logWtf(String log, String format, Exception e) {
        logToSentry(log, SentryLevel.ERROR, format, e);
        Log.wtf(log, format, e);
    }

    @Override
    public Object get() {
        List values = ValueRegistry.values;
        return lb_2.z.a().a();
    }

    @Override
    public int getItemType(Object obj) {
        // Any other item type falls back to the empty title layout.
        return obj instanceof app.menu.repository.MenuItemSpecification ? R.layout.osiris_menu_ltem_cell : obj instanceof app.menu.repository.HeaderSpecification ? R.layout.osiris_menu_profile_view_cell : obj instanceof app.menu.repository.MenuListSpecification ? R.layout.osiris_menu_list_cell : R.layout.empty_view_title;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
