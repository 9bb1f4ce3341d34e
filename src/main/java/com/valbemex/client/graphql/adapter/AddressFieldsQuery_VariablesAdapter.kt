/*
 * Writes the variables of AddressFieldsQuery: regionCode and localeId every time, and supplierIds
 * only when it holds an Apollo Optional.Present value.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.AddressFieldsQuery
import graphql.b_2
import com.apollographql.apollo3.api.Optional as c0_2
import graphql.d_2
import graphql.o_2

object AddressFieldsQuery_VariablesAdapter: b_2<AddressFieldsQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): AddressFieldsQuery {
    // Reading variables back is not supported, so every fromJson call fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: o_2, value: AddressFieldsQuery) {
    writer.X0("regionCode")
    d_2.a.toJson(writer, customScalarAdapters, value.regionCode)
    writer.X0("localeId")
    d_2.a.toJson(writer, customScalarAdapters, value.localeId)
    // Optional variable: only written when a value is present
    if (value.supplierIds is c0_2.Present) {
      writer.X0("supplierIds")
      // The whole Optional value is passed to the outer d_2.d wrapper, not an unwrapped list.
      d_2.d(d_2.b(d_2.a(d_2.b))).toJson(writer, customScalarAdapters, value.supplierIds)
    }
  }
}
