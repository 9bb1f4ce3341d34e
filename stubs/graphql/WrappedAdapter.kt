// Adapter: one Apollo 3 Adapter that is at the same time the project's graphql.JsonAdapter and the
// minified graphql.b_2, so that what Apollo's obj(), nullable(), list() and present() build can be
// given to operations of every naming style here. Every call goes to the wrapped Apollo adapter.
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import json.JsonStreamReader
import json.JsonStreamWriter
import json.f_2
import json.g_2

open class WrappedAdapter<T>(private val wrapped: Adapter<T>) : JsonAdapter<T>, b_2<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        wrapped.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        wrapped.toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters): T =
        fromJson(reader as JsonReader, customScalarAdapters)

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        toJson(writer as JsonWriter, customScalarAdapters, value)

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): T =
        fromJson(reader as JsonReader, customScalarAdapters)

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: T) =
        toJson(writer as JsonWriter, customScalarAdapters, value)
}

/**
 * The adapter the code calls optional(): it reads like nullable(), and writes either a value or the
 * value inside an Optional.Present (variables), so that both uses of the name work.
 */
class OptionalValueAdapter<T>(private val wrapped: Adapter<T>) : WrappedAdapter<T?>(nullableOf(wrapped)) {
    // The same for the project's writers, so that a call with one of them is not ambiguous.
    fun toJson(writer: JsonStreamWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) =
        toJson(writer as JsonWriter, customScalarAdapters, value)

    fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) =
        toJson(writer as JsonWriter, customScalarAdapters, value)

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) {
        when (value) {
            is Optional.Present -> toJson(writer, customScalarAdapters, value.value)
            // Absent variables are left out by the caller; nothing is written for them.
            is Optional.Absent -> Unit
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
        // Callers typed Any may hand over the Optional itself.
        if (value is Optional<*>) {
            @Suppress("UNCHECKED_CAST")
            toJson(writer, customScalarAdapters, value as Optional<T>)
        } else {
            super.toJson(writer, customScalarAdapters, value)
        }
    }
}

/**
 * The adapter the code calls present(): Apollo's PresentAdapter, which also takes the field's
 * Optional as declared (Optional<String> where the adapter reads String?), writing the value of a
 * Present and nothing for Absent.
 */
class PresentValueAdapter<T>(private val wrapped: Adapter<T>) : WrappedAdapter<Optional.Present<T>>(PresentAdapter(wrapped)) {
    fun toJson(writer: JsonStreamWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) =
        toJson(writer as JsonWriter, customScalarAdapters, value)

    fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) =
        toJson(writer as JsonWriter, customScalarAdapters, value)

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) {
        if (value is Optional.Present) {
            wrapped.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
