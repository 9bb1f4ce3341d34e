/*
 * Reads and writes the JSON object for StyleColorResponse, which has the keys "light" and "dark".
 * fromJson walks the object's keys, stores each value it recognises and notes whether "dark"
 * appeared. It then builds the result in one of two ways. If "dark" was present, it calls the
 * normal constructor. If not, it calls a constructor looked up by reflection that fills in the
 * default for "dark", and it caches that lookup. toJson always writes both keys in the same order.
 */
package com.seldevel.data.remote.response.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StyleColorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StyleColorResponse>() {
    /**
     * The positions of the names here match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "light")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dark")

    @Volatile
    private var constructorRef: Constructor<StyleColorResponse>? = null

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("StyleColorResponse").append(")")
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StyleColorResponse {
        var light: String? = null
        var dark: String? = null
        // Each set bit marks a constructor parameter that should take its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // "light" has no bit in the mask because it has no default. An explicit JSON
                    // null fails here, and a missing key fails when the object is built.
                    light = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light", "light", reader)
                }

                1 -> {
                    dark = nullableStringAdapter.fromJson(reader)
                    // This clears bit 1 even when the JSON value is null. A null "dark" is
                    // therefore kept as null rather than replaced by the default. Example: -1 and
                    // the inverse of 2 gives -3.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 means only bit 1 was cleared, so "dark" was present and every argument is known.
        return if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            StyleColorResponse(
                light = light ?: throw Util.missingProperty("light", "light", reader),
                dark = dark,
            )
        } else {
            // Some parameters were absent, so go through the synthetic constructor that applies defaults.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the two Strings, then the int mask, then the marker type
                // from Moshi's Util.
                localConstructor = StyleColorResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }

            // Here mask0 is still -1, so bit 1 tells the constructor to use the default for
            // "dark". The null fills the marker slot.
            return localConstructor.newInstance(
                light ?: throw Util.missingProperty("light", "light", reader),
                dark,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StyleColorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("light")
            // "light" is non-null, so it goes through the non-null String adapter.
            stringAdapter.toJson(writer, value.light)
            name("dark")
            nullableStringAdapter.toJson(writer, value.dark)
            endObject()
        }
    }
}
