/*
 * Reads and writes AddressFieldsQuery.CheckoutConfig, whose only value, addressFields, is a list
 * whose elements go through the AddressField adapter.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.AddressFieldsQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `AddressFieldsQuery_ResponseAdapter$CheckoutConfig`: b_2<AddressFieldsQuery.CheckoutConfig> {
  private val RESPONSE_NAMES: List<String> = listOf("addressFields")

  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AddressFieldsQuery.CheckoutConfig {
    var addressFields: List<AddressFieldsQuery.AddressField?>? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // If this key never comes, addressFields stays null and the config is still built, since
        // nothing here is forced with !!. The wrapping chain is the same one toJson uses.
        0 -> addressFields = d_2.b(d_2.a(d_2.b(d_2.c(`AddressFieldsQuery_ResponseAdapter$AddressField`, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddressFieldsQuery.CheckoutConfig(addressFields = addressFields)
  }

  override fun toJson(writer: g_2, customScalarAdapters: o_2, value: AddressFieldsQuery.CheckoutConfig) {
    writer.X0("addressFields")
    d_2.b(d_2.a(d_2.b(d_2.c(`AddressFieldsQuery_ResponseAdapter$AddressField`, false)))).toJson(writer, customScalarAdapters, value.addressFields)
  }
}
