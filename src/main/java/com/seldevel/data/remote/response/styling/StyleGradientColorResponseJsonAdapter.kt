/*
 * Reads and writes the JSON object for StyleGradientColorResponse. fromJson matches the keys
 * "colors", "startPoint" and "endPoint" and skips any other key. It stores each value, and an
 * explicit null fails on the spot. After the object closes, any key that never appeared is
 * reported as missing. toJson writes the three keys in a fixed order using the same adapters.
 */
package com.seldevel.data.remote.response.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StyleGradientColorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StyleGradientColorResponse>() {
    /**
     * Indices 0, 1 and 2 correspond to the branches in fromJson.
     */
    private val options = JsonReader.Options.of("colors", "startPoint", "endPoint")
    /**
     * Moshi builds this adapter from the parameterized List type, so each element is handled by
     * whatever adapter it supplies for StyleColorResponse.
     */
    private val listOfStyleColorResponseAdapter =
        moshi.adapter<List<StyleColorResponse>>(
            Types.newParameterizedType(
                List::class.java,
                StyleColorResponse::class.java
            ),
            emptySet(),
            "colors"
        )
    /**
     * This one adapter serves both "startPoint" and "endPoint". Its "startPoint" name only labels
     * the lookup.
     */
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "startPoint")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("StyleGradientColorResponse").append(')')
    }

    /**
     * Inside run, bare calls go to reader. The return inside the block also returns from fromJson.
     */
    override fun fromJson(reader: JsonReader): StyleGradientColorResponse = reader.run {
        beginObject()

        var colors: List<StyleColorResponse>? = null
        var startPoint: String? = null
        var endPoint: String? = null

        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // A "colors" key with a JSON null fails here. A key that is absent is caught
                    // only after the loop.
                    colors = listOfStyleColorResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("colors", "colors", reader)
                }
                1 -> {
                    startPoint = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startPoint", "startPoint", reader)
                }
                2 -> {
                    endPoint = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endPoint", "endPoint", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }

        endObject()

        // None of the fields has a default, so no mask is needed. The first missing key found,
        // checked in the order colors, startPoint, endPoint, is the one reported.
        return StyleGradientColorResponse(
            colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
            startPoint = startPoint ?: throw Util.missingProperty("startPoint", "startPoint", reader),
            endPoint = endPoint ?: throw Util.missingProperty("endPoint", "endPoint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StyleGradientColorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The write order matches the order of the names in options.
        writer.run {
            beginObject()
            name("colors")
            listOfStyleColorResponseAdapter.toJson(writer, value.colors)
            name("startPoint")
            stringAdapter.toJson(writer, value.startPoint)
            name("endPoint")
            stringAdapter.toJson(writer, value.endPoint)
            endObject()
        }
    }
}
