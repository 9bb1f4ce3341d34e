/*
 * Reads and writes UIField.TextBox as a JSON object with the keys id and fieldLabel through Moshi.
 * fromJson matches each key against the options table and passes its value to the Int or String
 * adapter taken from the Moshi instance. It builds the TextBox only after the object closes, so
 * both keys must appear. toJson writes the two keys in a fixed order.
 */
package com.valbemex.client.osiris.recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UIField_TextBoxJsonAdapter(moshi: Moshi): JsonAdapter<UIField.TextBox>() {
  /**
   * selectName returns the index in this list, 0 for id and 1 for fieldLabel, or -1 for any other
   * key, so the order here must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fieldLabel")
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")
  private val fieldLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fieldLabel")

  override fun fromJson(reader: JsonReader): UIField.TextBox {
    var id: Int? = null
    var fieldLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // A key absent from the object leaves its local null and throws here, and a repeated key keeps
    // its last value.
    return UIField.TextBox(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fieldLabel = fieldLabel ?: throw Util.missingProperty("fieldLabel", "fieldLabel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UIField.TextBox?) {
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

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UIField.TextBox").append(')')
    }
}
