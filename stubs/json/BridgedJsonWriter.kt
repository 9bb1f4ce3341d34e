// Adapter: hands an Apollo 3 JsonWriter to code written against the project's JsonStreamWriter
// and the minified g_2. Every call goes to the wrapped writer.
@file:OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class)

package json

import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import okio.Buffer

class BridgedJsonWriter private constructor(private val delegate: JsonWriter) : JsonStreamWriter, g_2 {
    override fun beginArray(): BridgedJsonWriter = apply { delegate.beginArray() }

    override fun endArray(): BridgedJsonWriter = apply { delegate.endArray() }

    override fun beginObject(): BridgedJsonWriter = apply { delegate.beginObject() }

    override fun endObject(): BridgedJsonWriter = apply { delegate.endObject() }

    override fun name(name: String): BridgedJsonWriter = apply { delegate.name(name) }

    override fun value(value: String): BridgedJsonWriter = apply { delegate.value(value) }

    override fun nullValue(): BridgedJsonWriter = apply { delegate.nullValue() }

    override fun value(value: Boolean): BridgedJsonWriter = apply { delegate.value(value) }

    override fun value(value: Double): BridgedJsonWriter = apply { delegate.value(value) }

    override fun value(value: Int): BridgedJsonWriter = apply { delegate.value(value) }

    override fun value(value: Long): BridgedJsonWriter = apply { delegate.value(value) }

    override fun value(value: JsonNumber): BridgedJsonWriter = apply { delegate.value(value) }

    override fun value(value: Upload): BridgedJsonWriter = apply { delegate.value(value) }

    override val path: String
        get() = delegate.path

    override fun flush() = delegate.flush()

    override fun close() = delegate.close()

    override fun writeName(str: String): BridgedJsonWriter = name(str)

    override fun writeString(str: String): BridgedJsonWriter = value(str)

    override fun writeBoolean(z: Boolean): BridgedJsonWriter = value(z)

    override fun writeInt(i: Int): BridgedJsonWriter = value(i)

    override fun writeLong(j: Long): BridgedJsonWriter = value(j)

    override fun writeDouble(d: Double): BridgedJsonWriter = value(d)

    override fun writeNull(): BridgedJsonWriter = nullValue()

    /** Writes JSON text as the value it holds. */
    override fun writeRawValue(rawJsonValue: RawJsonValue): BridgedJsonWriter = apply {
        delegate.writeAny(BufferedSourceJsonReader(Buffer().writeUtf8(rawJsonValue.value)).readAny())
    }

    companion object {
        /** The writer itself when it is already bridged, else a bridge over it. */
        @JvmStatic
        fun of(writer: JsonWriter): BridgedJsonWriter = writer as? BridgedJsonWriter ?: BridgedJsonWriter(writer)
    }
}
