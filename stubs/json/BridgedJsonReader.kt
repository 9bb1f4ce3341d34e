// Adapter: hands an Apollo 3 JsonReader to code written against the project's JsonStreamReader
// and the minified f_2. Every call goes to the wrapped reader.
@file:OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class)

package json

import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.writeAny

class BridgedJsonReader private constructor(private val delegate: JsonReader) : JsonStreamReader, f_2 {
    override fun peek(): JsonReader.Token = delegate.peek()

    /** The token's position in JsonReader.Token, counted from 1 (1 = BEGIN_ARRAY … 12 = ANY). */
    override fun peekToken(): Int = delegate.peek().ordinal + 1

    override fun beginArray(): BridgedJsonReader = apply { delegate.beginArray() }

    override fun endArray(): BridgedJsonReader = apply { delegate.endArray() }

    override fun beginObject(): BridgedJsonReader = apply { delegate.beginObject() }

    override fun endObject(): BridgedJsonReader = apply { delegate.endObject() }

    override fun hasNext(): Boolean = delegate.hasNext()

    override fun nextName(): String = delegate.nextName()

    override fun nextString(): String? = delegate.nextString()

    override fun nextBoolean(): Boolean = delegate.nextBoolean()

    override fun nextNull(): Nothing? = delegate.nextNull()

    override fun nextInt(): Int = delegate.nextInt()

    override fun nextDouble(): Double = delegate.nextDouble()

    override fun nextLong(): Long = delegate.nextLong()

    override fun nextNumber(): JsonNumber = delegate.nextNumber()

    /** Reads the next value whole and gives it back as JSON text. */
    override fun nextRawValue(): RawJsonValue {
        val value = delegate.readAny()
        return RawJsonValue(buildJsonString { writeAny(value) })
    }

    override fun skipValue() = delegate.skipValue()

    override fun selectName(names: List<String>): Int = delegate.selectName(names)

    override fun rewind() = delegate.rewind()

    override fun getPath(): ArrayList<Any> = ArrayList(delegate.getPath())

    override fun close() = delegate.close()

    companion object {
        /** The reader itself when it is already bridged, else a bridge over it. */
        @JvmStatic
        fun of(reader: JsonReader): BridgedJsonReader = reader as? BridgedJsonReader ?: BridgedJsonReader(reader)
    }
}
