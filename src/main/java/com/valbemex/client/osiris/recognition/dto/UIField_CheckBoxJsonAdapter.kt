/*
 * Converts UIField.CheckBox to and from a JSON object with id, fieldLabel and options, reading the
 * keys in any order. Values are collected into nullable locals while the keys are scanned, and the
 * object is built only after the JSON object closes. A missing or null key fails the whole parse,
 * and toJson always writes the three keys in the same order.
 */
package com.valbemex.client.osiris.recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UIField_CheckBoxJsonAdapter(moshi: Moshi) :
    JsonAdapter<UIField.CheckBox>() {
    private val names: JsonReader.Options =
        JsonReader.Options.of("id", "fieldLabel", "options")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val fieldLabelAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fieldLabel")

    /**
     * The element type is given as List of FieldOption, so Moshi applies FieldOption's own adapter
     * to each array entry.
     */
    private val optionsAdapter: JsonAdapter<List<FieldOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldOption::class.java), emptySet(), "options")

    override fun fromJson(reader: JsonReader): UIField.CheckBox {
        var id: Int? = null
        var fieldLabel: String? = null
        var options: List<FieldOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index matches the order in names: 0 for id, 1 for fieldLabel, 2 for options. A
            // JSON null for any of them throws immediately.
            when (reader.selectName(names)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )
                1 -> fieldLabel = fieldLabelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fieldLabel", "fieldLabel", reader)
                2 -> options = optionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked here, so a key that never appeared fails after the whole object has
        // been consumed.
        return UIField.CheckBox(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fieldLabel = fieldLabel
                ?: throw Util.missingProperty("fieldLabel", "fieldLabel", reader),
            options = options
                ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UIField.CheckBox?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as names.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("fieldLabel")
        fieldLabelAdapter.toJson(writer, value_.fieldLabel)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * The capacity of 38 is 21 for the prefix, 16 for UIField.CheckBox and 1 for the bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UIField.CheckBox").append(')')
    }
}
