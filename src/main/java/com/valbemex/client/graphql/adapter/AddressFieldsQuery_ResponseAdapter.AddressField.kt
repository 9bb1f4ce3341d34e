/*
 * Converts one address form field between its reader and writer form and
 * AddressFieldsQuery.AddressField. fromJson fills up to twelve local variables as reader.K0 picks
 * branches, then builds the object and forces six of them to be present. toJson writes all twelve
 * keys in RESPONSE_NAMES order, each with the same adapter fromJson uses for that key. Nested
 * objects go to the Validation, Option and DisplayParameters adapters, and the three enum fields
 * go to their enum response adapters.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.AddressFieldsQuery
import com.valbemex.client.graphql.type.CheckoutFormFieldExcludeEnum
import com.valbemex.client.graphql.type.CheckoutFormFieldInputTypeEnum
import com.valbemex.client.graphql.type.CheckoutFormFieldTypeEnum
import com.valbemex.client.graphql.type.adapter.CheckoutFormFieldExcludeEnum_ResponseAdapter
import com.valbemex.client.graphql.type.adapter.CheckoutFormFieldInputTypeEnum_ResponseAdapter
import com.valbemex.client.graphql.type.adapter.CheckoutFormFieldTypeEnum_ResponseAdapter
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `AddressFieldsQuery_ResponseAdapter$AddressField`: b_2<AddressFieldsQuery.AddressField> {
  /**
   * Each position here matches the when branch with that number in fromJson: 0 is "id" and 11 is
   * "sectionName". Adding or reordering a name therefore means renumbering the branches too.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "label", "placeHolder", "isInputReentry", "langKey", "validation", "fieldType", "inputType", "options", "displayParameters", "excludes", "sectionName")

  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AddressFieldsQuery.AddressField {
    var id: String? = null
    var label: String? = null
    var placeHolder: String? = null
    var isInputReentry: Boolean? = null
    var langKey: String? = null
    var validation: AddressFieldsQuery.Validation? = null
    var fieldType: CheckoutFormFieldTypeEnum? = null
    var inputType: CheckoutFormFieldInputTypeEnum? = null
    var options: List<AddressFieldsQuery.Option?>? = null
    var displayParameters: AddressFieldsQuery.DisplayParameters? = null
    var excludes: List<CheckoutFormFieldExcludeEnum?>? = null
    var sectionName: String? = null
    // The index from reader.K0 chooses which variable to fill, and any result other than 0 to 11
    // ends the loop. A key seen twice is read twice and the later value wins, while a key never
    // seen leaves its variable null.
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> label = d_2.a.fromJson(reader, customScalarAdapters)
        2 -> placeHolder = d_2.e.fromJson(reader, customScalarAdapters)
        3 -> isInputReentry = d_2.h.fromJson(reader, customScalarAdapters)
        4 -> langKey = d_2.a.fromJson(reader, customScalarAdapters)
        // Unlike displayParameters, this adapter is not wrapped in d_2.b, and the result is later
        // forced with !!, so validation is one of the fields that must arrive.
        5 -> validation = d_2.c(`AddressFieldsQuery_ResponseAdapter$Validation`, false).fromJson(reader, customScalarAdapters)
        6 -> fieldType = CheckoutFormFieldTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
        7 -> inputType = CheckoutFormFieldInputTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // options and excludes use the same three-layer wrapping around their element adapter:
        // d_2.b around d_2.a around d_2.b. toJson repeats exactly this chain so both directions
        // agree.
        8 -> options = d_2.b(d_2.a(d_2.b(d_2.c(`AddressFieldsQuery_ResponseAdapter$Option`, false)))).fromJson(reader, customScalarAdapters)
        9 -> displayParameters = d_2.b(d_2.c(`AddressFieldsQuery_ResponseAdapter$DisplayParameters`, false)).fromJson(reader, customScalarAdapters)
        10 -> excludes = d_2.b(d_2.a(d_2.b(CheckoutFormFieldExcludeEnum_ResponseAdapter))).fromJson(reader, customScalarAdapters)
        11 -> sectionName = d_2.e.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, label, langKey, validation, fieldType and inputType are forced with !!. If any of them
    // is still null here, for instance because its key never came, a NullPointerException is
    // thrown. The other six may stay null.
    return AddressFieldsQuery.AddressField(id = id!!, label = label!!, placeHolder = placeHolder, isInputReentry = isInputReentry
        , langKey = langKey!!, validation = validation!!, fieldType = fieldType!!, inputType = inputType!!, options = options, displayParameters = displayParameters, excludes = excludes, sectionName = sectionName)
  }

  /**
   * Every key is written even when its value is null, because no write here is conditional.
   */
  override fun toJson(writer: g_2, customScalarAdapters: o_2, value: AddressFieldsQuery.AddressField) {
    writer.X0("id")
    d_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.X0("label")
    d_2.a.toJson(writer, customScalarAdapters, value.label)
    writer.X0("placeHolder")
    d_2.e.toJson(writer, customScalarAdapters, value.placeHolder)
    writer.X0("isInputReentry")
    d_2.h.toJson(writer, customScalarAdapters, value.isInputReentry)
    writer.X0("langKey")
    d_2.a.toJson(writer, customScalarAdapters, value.langKey)
    writer.X0("validation")
    d_2.c(`AddressFieldsQuery_ResponseAdapter$Validation`, false).toJson(writer, customScalarAdapters, value.validation)
    writer.X0("fieldType")
    CheckoutFormFieldTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.fieldType)
    writer.X0("inputType")
    CheckoutFormFieldInputTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.inputType)
    writer.X0("options")
    d_2.b(d_2.a(d_2.b(d_2.c(`AddressFieldsQuery_ResponseAdapter$Option`, false)))).toJson(writer, customScalarAdapters, value.options)
    writer.X0("displayParameters")
    d_2.b(d_2.c(`AddressFieldsQuery_ResponseAdapter$DisplayParameters`, false)).toJson(writer, customScalarAdapters, value.displayParameters)
    writer.X0("excludes")
    d_2.b(d_2.a(d_2.b(CheckoutFormFieldExcludeEnum_ResponseAdapter))).toJson(writer, customScalarAdapters, value.excludes)
    writer.X0("sectionName")
    d_2.e.toJson(writer, customScalarAdapters, value.sectionName)
  }
}
