package core

import app.core.JsonUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * The app's Moshi helpers for Kotlin callers; each hands on to JsonUtils, so parsing and writing
 * fail the same way (null, or "{}", after reporting); a parse that fails gives null.
 */
fun getMoshi(): Moshi = JsonUtils.getMoshi()

fun <T> fromJson(json: String, adapter: JsonAdapter<T>?, logErrors: Boolean): T =
    JsonUtils.fromJsonAdapter(json, adapter, logErrors) as T

fun Any?.toJson(adapter: JsonAdapter<*>?): String = JsonUtils.toJsonAdapter(this, adapter)
