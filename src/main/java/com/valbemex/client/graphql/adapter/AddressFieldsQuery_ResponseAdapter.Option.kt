/*
 * Converts one selectable option, an Int value plus a name, between the reader and writer form and
 * AddressFieldsQuery.Option.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.AddressFieldsQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `AddressFieldsQuery_ResponseAdapter$Option`: b_2<AddressFieldsQuery.Option> {
  private val RESPONSE_NAMES: List<String> = listOf("value", "name")

  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AddressFieldsQuery.Option {
    var value: Int? = null
    var name: String? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // value goes through d_2.g and name through d_2.e, the same pair Validation uses for
        // maxLength and its strings. Neither is forced, so an object with no matching keys yields
        // Option(value = null, name = null).
        0 -> value = d_2.g.fromJson(reader, customScalarAdapters)
        1 -> name = d_2.e.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddressFieldsQuery.Option(value = value, name = name)
  }

  override fun toJson(writer: g_2, customScalarAdapters: o_2, value: AddressFieldsQuery.Option) {
    writer.X0("value")
    d_2.g.toJson(writer, customScalarAdapters, value.value)
    writer.X0("name")
    d_2.e.toJson(writer, customScalarAdapters, value.name)
  }
}
