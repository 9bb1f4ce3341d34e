/*
 * Reads and writes a FieldOption as a JSON object with the keys id and optionLabel. Each value
 * goes through a Moshi adapter looked up once at construction. fromJson accepts the keys in any
 * order and builds the object only after the whole JSON object is read.
 */
package com.valbemex.client.osiris.recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FieldOption>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "optionLabel")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val optionLabelAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "optionLabel")

    override fun fromJson(reader: JsonReader): FieldOption {
        var id: Int? = null
        var optionLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key. An explicit
            // JSON null throws at once, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )
                1 -> optionLabel = optionLabelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("optionLabel", "optionLabel", reader)
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so a missing key raises a
        // missing-property error rather than an unexpected-null one.
        return FieldOption(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            optionLabel = optionLabel
                ?: throw Util.missingProperty("optionLabel", "optionLabel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FieldOption?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("optionLabel")
        optionLabelAdapter.toJson(writer, value_.optionLabel)
        writer.endObject()
    }

    /**
     * The capacity of 33 matches the result exactly: 21 characters of prefix, 11 for FieldOption
     * and 1 for the bracket.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FieldOption").append(')')
    }
}
