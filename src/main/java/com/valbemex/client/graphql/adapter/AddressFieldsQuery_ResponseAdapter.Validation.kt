/*
 * Converts the validation rules of an address field to and from AddressFieldsQuery.Validation: a
 * required flag, a numeric flag, a maximum length, a pattern string and an error message. Only
 * isRequired must be present when reading.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.AddressFieldsQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `AddressFieldsQuery_ResponseAdapter$Validation`: b_2<AddressFieldsQuery.Validation> {
  private val RESPONSE_NAMES: List<String> = listOf("isRequired", "isNumber", "maxLength", "regexExpression", "errorMessage")

  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AddressFieldsQuery.Validation {
    var isRequired: Boolean? = null
    var isNumber: Boolean? = null
    var maxLength: Int? = null
    var regexExpression: String? = null
    var errorMessage: String? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // isRequired is read with d_2.c while isNumber uses d_2.h. toJson pairs each key with the
        // same adapter, so changing one side means changing the other.
        0 -> isRequired = d_2.c.fromJson(reader, customScalarAdapters)
        1 -> isNumber = d_2.h.fromJson(reader, customScalarAdapters)
        2 -> maxLength = d_2.g.fromJson(reader, customScalarAdapters)
        3 -> regexExpression = d_2.e.fromJson(reader, customScalarAdapters)
        4 -> errorMessage = d_2.e.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If branch 0 never ran, isRequired is null and !! throws a NullPointerException. Because
    // AddressField reads validation through this object, the exception propagates out of its
    // fromJson as well. The other four values stay null when absent.
    return AddressFieldsQuery.Validation(isRequired = isRequired!!, isNumber = isNumber, maxLength = maxLength, regexExpression = regexExpression, errorMessage = errorMessage)
  }

  override fun toJson(writer: g_2, customScalarAdapters: o_2, value: AddressFieldsQuery.Validation) {
    writer.X0("isRequired")
    d_2.c.toJson(writer, customScalarAdapters, value.isRequired)
    writer.X0("isNumber")
    d_2.h.toJson(writer, customScalarAdapters, value.isNumber)
    writer.X0("maxLength")
    d_2.g.toJson(writer, customScalarAdapters, value.maxLength)
    writer.X0("regexExpression")
    d_2.e.toJson(writer, customScalarAdapters, value.regexExpression)
    writer.X0("errorMessage")
    d_2.e.toJson(writer, customScalarAdapters, value.errorMessage)
  }
}
