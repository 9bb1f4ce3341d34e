/*
 * Converts ActionResponse to and from JSON with Moshi. A single string adapter serves both on and
 * type, and a nullable map adapter serves config. A prebuilt options table lets fromJson match
 * keys by index. Unknown keys are skipped, while a null or missing on or type throws. toJson
 * writes all three keys in a fixed order.
 */
package com.seldevel.data.remote.response.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ActionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionResponse>() {
    /**
     * The indices returned by selectName follow this order: 0 on, 1 type, 2 config. The when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "on",
            "type",
            "config",
        )

    /**
     * This adapter is shared by on and type, since both are non-null strings; the "on" label is
     * only the name passed at lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "on")

    /**
     * The values are untyped, so Moshi's default handling applies: nested objects become maps,
     * arrays become lists, and JSON numbers become Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "config",
        )

    /**
     * The capacity of 36 equals the length of the text: 21 prefix characters, 14 for the class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("ActionResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ActionResponse {
        reader.beginObject()

        var on: String? = null
        var type: String? = null
        var config: Map<String, Any>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    on = stringAdapter.fromJson(reader)
                    // An explicit "on": null fails immediately and names the key, which is a
                    // different error from the key being absent.
                    if (on == null) {
                        throw Util.unexpectedNull("on", "on", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                2 -> {
                    config = nullableMapOfStringAnyAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing on or type throws missingProperty. For example, {"on": "click"} fails here on
        // type, while an absent config just stays null.
        return ActionResponse(
            on = on ?: throw Util.missingProperty("on", "on", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            config = config,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ActionResponse?,
    ) {
        // A null value is rejected outright; nullable writes need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // config is always named, and a null map is left to the writer's null-serialization
        // setting.
        writer.beginObject()
        writer.name("on")
        stringAdapter.toJson(writer, value.on)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("config")
        nullableMapOfStringAnyAdapter.toJson(writer, value.config)
        writer.endObject()
    }
}
