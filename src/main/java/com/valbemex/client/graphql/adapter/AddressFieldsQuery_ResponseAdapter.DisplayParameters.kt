/*
 * Reads and writes AddressFieldsQuery.DisplayParameters, whose single size value is an enum
 * handled by CheckoutFormFieldDisplayParameterEnum_ResponseAdapter.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.AddressFieldsQuery
import com.valbemex.client.graphql.type.CheckoutFormFieldDisplayParameterEnum
import com.valbemex.client.graphql.type.adapter.CheckoutFormFieldDisplayParameterEnum_ResponseAdapter
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `AddressFieldsQuery_ResponseAdapter$DisplayParameters`: b_2<AddressFieldsQuery.DisplayParameters> {
  private val RESPONSE_NAMES: List<String> = listOf("size")

  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AddressFieldsQuery.DisplayParameters {
    var size: CheckoutFormFieldDisplayParameterEnum? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The enum adapter is wrapped in d_2.b here, while AddressField uses its fieldType and
        // inputType enum adapters unwrapped and forces them with !!. size is never forced, so an
        // absent key gives DisplayParameters(size = null).
        0 -> size = d_2.b(CheckoutFormFieldDisplayParameterEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddressFieldsQuery.DisplayParameters(size = size)
  }

  override fun toJson(writer: g_2, customScalarAdapters: o_2, value: AddressFieldsQuery.DisplayParameters) {
    writer.X0("size")
    d_2.b(CheckoutFormFieldDisplayParameterEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.size)
  }
}
