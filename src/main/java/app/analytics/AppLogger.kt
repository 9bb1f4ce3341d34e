/*
 * Routes Sentry log calls to standard output and groups unrelated static helpers in the companion
 * object. Every log overload ends in System.out.println. Calls that carry a throwable append the
 * printed stack trace, and calls without one fall through to the plain vararg formatter. isEnabled
 * accepts every level, so nothing is filtered. The companion holds three separate logger
 * instances, a mutable holder, and helpers that share no state: a Compose bottom sheet and
 * navigator setup, close-code validation, lenient number parsing, XOR masking over an okio buffer,
 * amount formatting, character escaping and span edits.
 */
package app.analytics

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import app.shop.pendingpoints.PendingPointsBottomSheet as BottomSheetContent
import com.google.android.gms.internal.measurement.lb_2
import io.sentry.ILogger as c0_2
import io.sentry.SentryLevel as w2_2
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DecimalFormat
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern
import wk.b1_2

class AppLogger : c0_2, b1_2 {

    override fun a(): Any = lb_2.z.a().b().toInt()

    /**
     * The message is always used as a format pattern filled from args. The printed line holds the
     * level, the formatted message, the throwable text and the stack trace captured through a
     * StringWriter.
     */
    override fun log(level: w2_2, throwable: Throwable?, message: String, vararg args: Any?) {
        if (throwable == null) {
            log(level, message, *args)
        } else {
            val stackTrace = StringWriter().also { sw ->
                throwable.printStackTrace(PrintWriter(sw))
            }.toString()

            System.out.println(
                String.format("%s: %s \n %s\n%s", level, String.format(message, *args), throwable.toString(), stackTrace)
            )
        }
    }

    /**
     * The throwable's toString is the only format argument, so "failed: %s" prints "failed: "
     * followed by the throwable text, with the stack trace on the next line.
     */
    override fun log(level: w2_2, message: String, throwable: Throwable?) {
        if (throwable == null) {
            log(level, message)
        } else {
            val stackTrace = StringWriter().also { sw ->
                throwable.printStackTrace(PrintWriter(sw))
            }.toString()

            System.out.println(
                String.format("%s: %s\n%s", level, String.format(message, throwable.toString()), stackTrace)
            )
        }
    }

    override fun log(level: w2_2, message: String, vararg args: Any?) {
        System.out.println(String.format("%s: %s", level, String.format(message, *args)))
    }

    override fun isEnabled(level: w2_2?): Boolean = true






    companion object {
        var holder: g6.f_2? = null
        val instance: AppLogger = AppLogger()
        val instanceB: AppLogger = AppLogger()
        val instanceC: AppLogger = AppLogger()

        const val LOG_LEVEL_NONE: Int = 0

        @JvmStatic fun dismissibleBottomSheet(
            value: Int,
            changed: Int,
            composer: q0.i_2,
            modifier: c1.f_2,
            onDismissBottomSheet: () -> Unit
        ) {
            val restartComposer = composer.r(-1278565774)
            // Each parameter owns three bits of changed: 0xe for onDismissBottomSheet, 0x70 for
            // modifier and 0x380 for value. When a slot is zero, dirty gets 4, 32 or 256 if the
            // composer check returns true, and 2, 16 or 128 if it returns false. A non-zero slot
            // is kept as given.
            var dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.l(onDismissBottomSheet)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (restartComposer.I(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartComposer.i(value)) 256 else 128)
            }
            // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. The test therefore
            // holds only when all three slots carry the false-result bit and bit 0 is clear. In
            // that case the sheet is not built and restartComposer.y() runs instead.
            if ((dirty and 0x2db) == 146 && restartComposer.u()) {
                restartComposer.y()
            } else {
                val sheetState = androidx.compose.material3.f2_2.d(false, restartComposer, 3)
                restartComposer.e(773894976)
                restartComposer.e(-492369756)
                // A new holder is built and stored only when the value read back is the sentinel
                // q0.i_2.a_2.a. Otherwise the stored value is cast and used.
                var scopeHolder = restartComposer.e0()
                val empty = q0.i_2.a_2.a
                if (scopeHolder === empty) {
                    val newHolder = q0.n0_2(q0.w0_2.h(restartComposer))
                    restartComposer.J0(newHolder)
                    scopeHolder = newHolder
                }
                restartComposer.U(false)
                val scope = (scopeHolder as q0.n0_2).y
                restartComposer.U(false)
                restartComposer.e(1157296644)
                val dismissChanged = restartComposer.I(onDismissBottomSheet)
                var onDismiss = restartComposer.e0()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = { onDismissBottomSheet() }
                    restartComposer.J0(onDismiss)
                }
                restartComposer.U(false)
                androidx.compose.material3.f2_2.a(
                    onDismiss as () -> Unit, null, sheetState, null, h1.b0_2.e, 0L, 0.0f, 0L, null,
                    x0.b_2.b(
                        restartComposer,
                        245867557,
                        BottomSheetContent(modifier, dirty, value, scope, sheetState, xq.a_2<Unit> { onDismissBottomSheet(); null })
                    ),
                    restartComposer, 805330944, 490
                )
            }
            val recomposeScope = restartComposer.X()
            if (recomposeScope != null) {
                // The restart lambda calls this function again with changed or 1. Bit 0 lies
                // inside the 0x2db mask, so on that call the comparison with 146 fails and the
                // sheet is built.
                recomposeScope.d = { nextComposer: q0.i_2, _: Int ->
                    dismissibleBottomSheet(value, changed or 1, nextComposer, modifier, onDismissBottomSheet)
                }
            }
        }

        // Runs the action and attaches the original cause to any exception it throws
        suspend fun <T> invokeWithCause(
            collector: kotlinx.coroutines.flow.FlowCollector<T>,
            action: suspend (kotlinx.coroutines.flow.FlowCollector<T>, Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                action(collector, cause)
            } catch (e: Throwable) {
                // The identity check matters because Throwable.addSuppressed throws
                // IllegalArgumentException when an exception is added to itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        fun closeCodeError(code: Int): String? {
            // Returns null for 1000 to 1003, 1007 to 1014 and 3000 to 4999. For example, 1005 and
            // 2000 get the reserved message, 999 and 5000 get the range message, and 4000 returns
            // null.
            return if (code >= 1000 && code < 5000) {
                if (!(1004 <= code && code < 1007) && !(1015 <= code && code < 3000)) {
                    null
                } else {
                    "Code " + code + " is reserved and may not be used."
                }
            } else {
                "Code must be in range [1000,5000): " + code
            }
        }

        @JvmStatic fun rememberNavigatorController(navigators: Array<p4.i0_2>, composer: q0.i_2): p4.a0_2 {
            composer.e(-312215566)
            val context = composer.v(androidx.compose.ui.platform.z0_2.b_4) as Context
            // The controller comes from gi.b_2.r with a copy of the array as inputs. Every
            // navigator is then added to its navigatorProvider each time this runs.
            val inputs = Arrays.copyOf(navigators, navigators.size)
            val controller = gi.b_2.r(
                inputs,
                z0.n_2(r4.n_2.z, r4.o_2(context)),
                r4.p_2(context),
                composer,
                4
            ) as p4.a0_2
            for (navigator in navigators) {
                controller.navigatorProvider.addNavigator(navigator)
            }
            composer.G()
            return controller
        }

        /**
         * Null, empty or overflowing text such as "3000000000" makes parseInt throw
         * NumberFormatException. That exception is logged as a warning and turned into 0;
         * parseLongOrZero below does the same for Long.
         */
        @JvmStatic fun parseIntOrZero(input: String?): Int = try {
            Integer.parseInt(input)
        } catch (ex: NumberFormatException) {
            Logger.logWarning("ae.s", "Unable to convert number to integer: " + ex.message)
            0
        }

        fun parseLongOrZero(input: String?): Long = try {
            java.lang.Long.parseLong(input)
        } catch (ex: NumberFormatException) {
            Logger.logWarning("ae.s", "Unable to convert number to long: " + ex.message)
            0L
        }

        // XORs every byte reachable through the cursor with the repeating key
        fun xorWithKey(cursor: okio.Buffer.UnsafeCursor, key: ByteArray) {
            // keyIndex carries over between segments, so the key resumes where it stopped. With a
            // 3-byte key and a 5-byte first segment, the next segment starts at key index 2.
            val length = key.size
            var keyIndex = 0
            do {
                val data = cursor.data
                var start = cursor.start
                val end = cursor.end
                if (data != null) {
                    while (start < end) {
                        keyIndex %= length
                        data[start] = (data[start].toInt() xor key[keyIndex].toInt()).toByte()
                        start++
                        keyIndex++
                    }
                }
                val buffer = cursor.buffer
                // A cursor whose offset already equals the buffer size fails here with
                // IllegalStateException. Otherwise the next seek moves past the current segment,
                // or to 0 when offset is -1, and the loop ends when seek returns -1.
                check(cursor.offset != buffer!!.size) { "no more bytes" }
                val offset = cursor.offset
            } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
        }

        @JvmStatic fun formatAmount(amount: String): String {
            // The ^ anchor allows only a number at the very start, with one optional comma group
            // and decimal part. For example, "1234.5 USD" gives "1234.5" and suffix " USD" and
            // returns "1,234.5 USD". Text without leading digits is returned unchanged.
            val matcher = Pattern.compile("^\\d+(\\,\\d+)?(\\.\\d+)?").matcher(amount)
            val sb = StringBuffer()

            while (matcher.find()) {
                sb.append(matcher.group())
            }

            val number = sb.toString()
            if (number.isEmpty()) return amount
            val currency = amount.replace(number, "")
            val cleanNumber = number.replace(",", "")
            return DecimalFormat("#,###.##")
                .format(cleanNumber.toDouble()) + currency
        }

        fun urlEncode(url: String): String {
            val sb = StringBuilder()
            val reserved = "!#$&'\"()*+,/:;=?@[]{}% "

            for (char in url) {
                // Each listed character becomes % plus its uppercase hex code: space gives %20 and
                // # gives %23. Every other character, including non-ASCII, is copied as is.
                if (char in reserved) {
                    val hex = Integer.toString(char.code, 16)
                    sb.append("%").append(hex.uppercase(Locale.ROOT))
                } else {
                    sb.append(char)
                }
            }

            return sb.toString()
        }

        @JvmStatic fun applyColorSpan(color: Int, sb: SpannableStringBuilder) {
            sb.setSpan(ForegroundColorSpan(color), 0, sb.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        @JvmStatic fun replaceUrlSpans(spannable: Spannable) {
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            for (span in spans) {
                // Start and end are read before removal, and the replacement span keeps the same
                // range and URL with flags 0.
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                spannable.setSpan(NoUnderlineUrlSpan(span.url), start, end, 0)
            }
            spannable.toString()
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so the !! is reached only with a
         * non-empty value.
         */
        @JvmStatic fun nullToEmpty(value: String?): String = if (TextUtils.isEmpty(value)) "" else value!!


    }
}
