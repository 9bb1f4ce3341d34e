/*
 * Models form fields as a closed set of four subclasses, each with a label and a numeric id. Only
 * CheckBox and DropDown also carry FieldOption choices.
 */
package com.valbemex.client.osiris.recognition.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class UIField(val fieldLabel: String, @JvmField val id: Int) {
    @JsonClass(generateAdapter = true)
    class TextBox(id: Int, fieldLabel: String) : UIField(fieldLabel, id)

    @JsonClass(generateAdapter = true)
    class Text(id: Int, fieldLabel: String) : UIField(fieldLabel, id)

    /**
     * CheckBox and DropDown take fieldLabel before id, unlike TextBox and Text.
     */
    @JsonClass(generateAdapter = true)
    class CheckBox(fieldLabel: String, id: Int, @JvmField val options: List<FieldOption>) : UIField(fieldLabel, id)

    @JsonClass(generateAdapter = true)
    class DropDown(fieldLabel: String, id: Int, @JvmField val options: List<FieldOption>) : UIField(fieldLabel, id)
}
