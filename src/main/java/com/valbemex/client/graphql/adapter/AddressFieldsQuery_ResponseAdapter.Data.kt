/*
 * Handles the top-level AddressFieldsQuery.Data and passes its single checkoutConfig value to the
 * CheckoutConfig adapter in both directions.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.AddressFieldsQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `AddressFieldsQuery_ResponseAdapter$Data`: b_2<AddressFieldsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("checkoutConfig")

  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AddressFieldsQuery.Data {
    var checkoutConfig: AddressFieldsQuery.CheckoutConfig? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The CheckoutConfig adapter is wrapped in d_2.b here and in toJson alike. When branch 0
        // is never reached, Data is built with a null checkoutConfig instead of failing.
        0 -> checkoutConfig = d_2.b(d_2.c(`AddressFieldsQuery_ResponseAdapter$CheckoutConfig`, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddressFieldsQuery.Data(checkoutConfig = checkoutConfig)
  }

  override fun toJson(writer: g_2, customScalarAdapters: o_2, value: AddressFieldsQuery.Data) {
    writer.X0("checkoutConfig")
    d_2.b(d_2.c(`AddressFieldsQuery_ResponseAdapter$CheckoutConfig`, false)).toJson(writer, customScalarAdapters, value.checkoutConfig)
  }
}
