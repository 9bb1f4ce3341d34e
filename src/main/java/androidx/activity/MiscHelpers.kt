/*
 * Gathers unrelated helpers in one open class and its companion: packing two floats into a long,
 * building shared flows after checking their arguments, registering back-press callbacks, reading
 * and writing files as text through Sentry-instrumented streams, copying collections into arrays,
 * and starting a coroutine yield from a raw continuation. The instance side maps list items to
 * layout ids and layout ids to view holders for an adapter, and also answers the no-argument a().
 * The companion holds only fixed values and the shared INSTANCE and EMPTY_ARRAY, so its helpers
 * need no call order.
 */
package androidx.activity

import adapter.BindingViewHolder
import adapter.ItemTypeResolver
import adapter.ViewHolderFactory
import android.view.View
import com.valbemex.client.R
import com.google.android.gms.internal.measurement.hc_2
import com.google.android.gms.internal.measurement.ic_2
import app.activity.callbacks.NoItemsViewHolder
import app.footer.FooterViewHolder
import g0.i_2
import io.getstream.avatarview.AvatarView
import io.sentry.hints.j_2
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Arrays
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.w0_2
import li.h_2
import app.notification.NotificationViewHolder
import app.newsfeed.recognition.RecognitionAddPointsInfo
import app.newsfeed.recognition.RecognitionPointsSelectionError
import app.newsfeed.recognition.RecognitionPointsToAwardInfo
import app.newsfeed.recognition.RecognitionUserSearchViewData
import t.l1_2
import t.n1_2
import t.p0_2
import wk.b1_2
import wk.d1_2

/**
 * One instance can serve as the item-type resolver, the view-holder factory and the other two
 * interfaces at once; INSTANCE in the companion is that shared object.
 */
open class MiscHelpers : j_2, ViewHolderFactory, ItemTypeResolver<Any?>, b1_2 {

    companion object {
        @JvmField
        val WHITE_POINT_C = i1.w_2(0.31006f, 0.31616f)

        @JvmField
        val WHITE_POINT_D50 = i1.w_2(0.34567f, 0.3585f)

        @JvmField
        val WHITE_POINT_D60 = i1.w_2(0.32168f, 0.33767f)

        @JvmField
        val WHITE_POINT_D65 = i1.w_2(0.31271f, 0.32902f)

        @JvmField
        val D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        @JvmField
        val NO_VALUE_SENTINEL = kotlinx.coroutines.internal.u_2("NO_VALUE")

        /**
         * Created once, when the companion is first initialized.
         */
        @JvmField
        val INSTANCE = MiscHelpers()

        /**
         * Zero-length, so toObjectArray can hand the same object to every caller for an empty
         * result without any caller being able to change its contents.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val high = java.lang.Float.floatToIntBits(val1).toLong()
            // The raw bits of val1 fill the high 32 bits and those of val2 the low 32. The mask is
            // needed because toLong sign-extends: -1.0f has bits 0xBF800000, which widen to
            // 0xFFFFFFFFBF800000, and without the mask those leading ones would overwrite val1's
            // half.
            val packed = java.lang.Float.floatToIntBits(val2).toLong() and 0xffffffffL or (high shl 32)
            return packed
        }

        @JvmStatic
        fun packFloatsSecond(val1: Float, val2: Float): Long {
            val high = java.lang.Float.floatToIntBits(val1).toLong()
            // Same packing as packFloats: val1 in the high word, val2 masked into the low word.
            val packed = java.lang.Float.floatToIntBits(val2).toLong() and 0xffffffffL or (high shl 32)
            return packed
        }

        @JvmStatic
        fun <T> createSharedFlow(
            replay: Int = 0,
            extraBufferCapacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): w0_2<T> {
            require(replay >= 0) { f.a_2.d("replay cannot be negative, but was ", replay) }
            require(extraBufferCapacity >= 0) {
                f.a_2.d("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity)
            }
            // A DROP_OLDEST or DROP_LATEST strategy only makes sense with some buffer, so it is
            // rejected when both replay and extraBufferCapacity are zero.
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            val bufferCapacity = extraBufferCapacity + replay
            // An overflowing sum means an unlimited buffer.
            val capacity = if (bufferCapacity < 0) Int.MAX_VALUE else bufferCapacity
            return w0_2(replay, capacity, onBufferOverflow)
        }

        @JvmStatic
        fun OnBackPressedDispatcher.hibernateInterceptOnBackPressed(
            lifecycleOwner: androidx.lifecycle.LifecycleOwner?,
            onBack: xq.l_2<*, *>
        ) {
            // The callback is created already enabled by the true argument.
            val callback = d0_2(onBack, true)
            if (lifecycleOwner != null) {
                // With an owner, the dispatcher ties the callback to that lifecycle: it is only
                // active while the owner is started and is removed when the owner is destroyed.
                // Without one, it stays registered until it is removed by hand.
                this.addCallback(lifecycleOwner, callback)
            } else {
                this.addCallback(callback)
            }
        }

        @JvmStatic
        fun Closeable?.closeFinally(cause: Throwable?) {
            // A null receiver does nothing.
            if (this != null) {
                if (cause == null) {
                    // With no pending cause, any failure from close propagates to the caller as
                    // is.
                    close()
                } else {
                    try {
                        close()
                    } catch (closeException: Throwable) {
                        // When a cause is already in flight, a close failure is caught and handed
                        // with the cause to f.e_2.e instead of escaping from here.
                        f.e_2.e(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun createBufferedStateFlow(): l1_2 {
            val spec = u.k_2.e(250, 0, null, 6)
            // The same spec object is passed to both calls.
            return p0_2.d(spec, 2).b(p0_2.f(spec, 0.8f, 4))
        }

        @JvmStatic
        fun AvatarView.loadAvatarPlaceholder() {
            val placeholder = placeholder
            if (placeholder != null) {
                val context = context
                val request = com.bumptech.glide.Glide.with(context).load(placeholder)
                val ordinal = avatarShape.ordinal
                // Only ordinals 0 and 1 of avatarShape are handled; any other ordinal throws.
                val transformation = if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The border radius is truncated to whole pixels by toInt before it reaches
                    // li.y_2.
                    ci.g_2(h_2(), li.y_2(avatarBorderRadius.toInt()))
                } else {
                    ci.g_2(li.j_2())
                }
                request.transform(transformation).into(this)
            }
        }

        @JvmStatic
        fun readFileText(file: File): String? {
            var stream: java.io.FileInputStream? = null
            var reader: InputStreamReader? = null
            var bufferedReader: BufferedReader? = null
            var text: String? = null
            try {
                stream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file)
                reader = InputStreamReader(stream)
                bufferedReader = BufferedReader(reader)
                val builder = StringBuilder()
                while (true) {
                    // readLine drops line terminators, so the lines are joined with nothing
                    // between them: a file holding "a\nb" comes back as "ab".
                    val line = bufferedReader.readLine() ?: break
                    builder.append(line)
                }
                // text is set only after the whole file has been read, so any exception leaves the
                // result null rather than partial.
                text = builder.toString()
            } catch (e: Exception) {
                f.e_2.j("IterableUtilImpl", "Error while reading file: $file", e)
            } finally {
                // All three are passed even when an earlier constructor failed and left them null.
                androidx.lifecycle.o_2.f(stream)
                androidx.lifecycle.o_2.f(reader)
                androidx.lifecycle.o_2.f(bufferedReader)
            }
            return text
        }

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // If the collection reports size 0, or its iterator yields nothing, the shared
            // EMPTY_ARRAY is returned.
            var result = EMPTY_ARRAY
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        // The size reported up front is only a first guess. If the iterator yields
                        // more, the array grows: with size 2 and three elements, next reaches 2
                        // while hasNext is still true, so newSize = (2*3+1) ushr 1 = 3.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by half, capped just below the maximum array size.
                            var newSize = next * 3 + 1 ushr 1
                            // newSize can only fail to exceed next when next * 3 + 1 has
                            // overflowed, and then the size is capped. If next is already at the
                            // cap, there is no room left to grow.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator yielded fewer elements than the size reported, so the
                            // array is trimmed to the count actually written.
                            result = Arrays.copyOf(result, next)
                            return result
                        }
                        index = next
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun toTypedArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            // Follows the Collection.toArray(T[]) contract: an empty collection leaves the
            // caller's array in place and marks its first slot null.
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var typedArray: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        // When the caller's array is too small, a new one is made with the same
                        // component type, so the result keeps the caller's runtime array type.
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        typedArray[index] = iterator.next()
                        if (next >= typedArray.size) {
                            if (!iterator.hasNext()) {
                                return typedArray
                            }
                            // Grow by half, capped just below the maximum array size.
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            typedArray = Arrays.copyOf(typedArray, newSize)
                        } else if (!iterator.hasNext()) {
                            // Only here did the elements fit inside the caller's own array with
                            // room to spare. The slot after the last element is set to null to
                            // mark the end, and next is always in range because next <
                            // typedArray.size. For example, a 5-slot array and 3 elements give
                            // slots 0 to 2 filled, slot 3 null and the same array returned.
                            if (typedArray === array) {
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(typedArray, next)
                        }
                        index = next
                    }
                }
                // A non-empty size whose iterator yields nothing is treated like an empty
                // collection.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun resolveFloatLimit(limit: coil.size.Dimension, unspecifiedValue: Int): Float {
            // A pixel dimension is used directly. Any other dimension falls back to
            // unspecifiedValue, whose valid values are 1 and 2.
            if (limit is coil.size.Dimension.Pixels) {
                return limit.px.toFloat()
            }
            if (unspecifiedValue == 0) {
                // An unspecifiedValue of 0 throws NullPointerException; any value other than 0, 1
                // or 2 throws NoWhenBranchMatchedException.
                throw NullPointerException()
            }
            val index = unspecifiedValue - 1
            val result: Float
            if (index != 0) {
                if (index != 1) {
                    throw NoWhenBranchMatchedException()
                }
                result = Float.MAX_VALUE
            } else {
                // Float.MIN_VALUE is the smallest positive float, about 1.4E-45, not the most
                // negative one.
                result = Float.MIN_VALUE
            }
            return result
        }

        @JvmStatic
        fun writeFileText(file: File, text: String): Boolean {
            var written: Boolean
            try {
                val stream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                val writer = OutputStreamWriter(stream)
                // use closes the writer, and with it the stream, whether or not write throws. The
                // result is true only if both the write and the close succeed.
                writer.use { it.write(text) }
                written = true
            } catch (e: Exception) {
                f.e_2.j("IterableUtilImpl", "Error while writing to file: $file", e)
                // A failure either to open the file or to write to it is logged and reported as
                // false rather than thrown.
                written = false
            }
            return written
        }

        @JvmStatic
        fun `yield`(continuation: kotlin.coroutines.Continuation<*>): Any? {
            val block: suspend () -> Unit = { kotlinx.coroutines.yield() }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
        }

        @JvmStatic
        fun createReplayFlow(): n1_2 {
            // Built the same way as the first stage of createBufferedStateFlow, but with 100 in
            // place of 250.
            return p0_2.e(u.k_2.e(100, 0, null, 6), 2)
        }
    }

    override fun a(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val flags = d1_2.a
        // The result of hc_2.z.y.a() is cast to ic_2 without a check, so any other type fails here
        // with ClassCastException.
        return (hc_2.z.y.a() as ic_2).a()
    }

    override fun createViewHolder(view: View, layout: Int): BindingViewHolder<*> {
        // Only the footer and platform-notification layouts get their own holders. Every other
        // layout id, including ones this class never returns, gets NoItemsViewHolder.
        return when (layout) {
            R.layout.footer_cell -> FooterViewHolder(view)
            R.layout.platform_notification_cell -> NotificationViewHolder(view)
            else -> NoItemsViewHolder(view)
        }
    }

    override fun getItemType(item: Any?): Int {
        // The first matching is-check wins. A null item, or one of any other type, maps to the
        // empty_view_title layout.
        return when (item) {
            is RecognitionAddPointsInfo -> R.layout.recognition_points_selection_item_cell
            is RecognitionUserSearchViewData -> R.layout.recognition_progress_indicator_cell
            is RecognitionPointsToAwardInfo -> R.layout.osiris_recognition_points_to_award_cell
            is RecognitionPointsSelectionError -> R.layout.recognition_points_selection_error
            else -> R.layout.empty_view_title
        }
    }
}
