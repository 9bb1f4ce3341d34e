/*
 * Parses and writes UIField.DropDown as a JSON object holding id, fieldLabel and an options array
 * of FieldOption. fromJson gathers the values while walking the keys, rejects explicit nulls as
 * they appear, and checks for absent keys only once the object has ended. toJson emits id,
 * fieldLabel and options in that fixed order.
 */
package com.valbemex.client.osiris.recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UIField_DropDownJsonAdapter(moshi: Moshi) :
    JsonAdapter<UIField.DropDown>() {
    private val names: JsonReader.Options =
        JsonReader.Options.of("id", "fieldLabel", "options")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val fieldLabelAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fieldLabel")

    /**
     * Built from a parameterized List type so that each array element is decoded by FieldOption's
     * adapter.
     */
    private val optionsAdapter: JsonAdapter<List<FieldOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldOption::class.java), emptySet(), "options")

    override fun fromJson(reader: JsonReader): UIField.DropDown {
        var id: Int? = null
        var fieldLabel: String? = null
        var options: List<FieldOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A return of -1 means the key is not one of id, fieldLabel or options. If a key
            // repeats, the last occurrence wins.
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
                    // An unrecognized key is consumed together with its value, so parsing carries
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each value is passed by name, so the constructor taking fieldLabel before id does not
        // matter here.
        return UIField.DropDown(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fieldLabel = fieldLabel
                ?: throw Util.missingProperty("fieldLabel", "fieldLabel", reader),
            options = options
                ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UIField.DropDown?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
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
     * 38 is the exact length: a 21-character prefix, 16 for UIField.DropDown and the closing
     * bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UIField.DropDown").append(')')
    }
}
