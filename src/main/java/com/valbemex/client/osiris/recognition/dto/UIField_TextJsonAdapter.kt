/*
 * Maps UIField.Text to and from a JSON object holding id and fieldLabel, using adapters obtained
 * from Moshi. Reading collects both values into nullable locals while walking the object, then
 * builds the Text once endObject succeeds, and writing emits id and then fieldLabel. Keys outside
 * the options table are consumed and dropped, so extra input fields do not fail parsing.
 */
package com.valbemex.client.osiris.recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UIField_TextJsonAdapter(moshi: Moshi): JsonAdapter<UIField.Text>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fieldLabel")
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val fieldLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fieldLabel")

  override fun fromJson(reader: JsonReader): UIField.Text {
    var id: Int? = null
    var fieldLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value throws at once instead of being stored, since both properties of Text
        // are non-null.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> fieldLabel = fieldLabelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fieldLabel", "fieldLabel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UIField.Text(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fieldLabel = fieldLabel ?: throw Util.missingProperty("fieldLabel", "fieldLabel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UIField.Text?) {
    // Null values are rejected here, so writing a null needs a nullSafe wrapper around this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("fieldLabel")
    fieldLabelAdapter.toJson(writer, value_.fieldLabel)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UIField.Text").append(')')
    }
}
