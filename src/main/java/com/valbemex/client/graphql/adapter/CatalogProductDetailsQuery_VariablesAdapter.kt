/*
 * Serialises the variables of CatalogProductDetailsQuery as JSON name and value pairs: regionCode
 * and localeId through anyAdapter, then productId through intAdapter, always in that order.
 * Reading variables back is not supported, so fromJson ends by throwing.
 */
package com.valbemex.client.graphql.adapter

import androidx.activity.b_2
import com.valbemex.client.graphql.CatalogProductDetailsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.anyAdapter
import graphql.intAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object CatalogProductDetailsQuery_VariablesAdapter : JsonAdapter<CatalogProductDetailsQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogProductDetailsQuery {
    // Never returns a query; the thrown value carries the message "Input type used in output
    // position".
    throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: CatalogProductDetailsQuery) {
    writer.writeName("regionCode")
    anyAdapter.toJson(writer, customScalarAdapters, value.regionCode)

    writer.writeName("localeId")
    anyAdapter.toJson(writer, customScalarAdapters, value.localeId)

    writer.writeName("productId")
    intAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
