package support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Moshi's Kotlin extension Moshi.adapter(KType) (com.squareup.moshi.adapter) under an invented
 * name; Kotlin callers hand a KClass, whose class Moshi adapts.
 */
object MiscUtils {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun <T> adapterFor(moshi: Moshi, type: KType): JsonAdapter<T> = moshi.adapter(type)

    @JvmStatic
    fun <T : Any> adapterFor(moshi: Moshi, type: KClass<T>): JsonAdapter<T> = moshi.adapter(type.java)
}
