/*
 * Serializes the variables of a CatalogRecommendedProductsQuery into a JSON object, writing each
 * name and then passing its value to a per-field adapter. The adapter only writes: reading it back
 * always throws.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object CatalogRecommendedProductsQuery_VariablesAdapter : JsonAdapter<CatalogRecommendedProductsQuery> {
  /**
   * Variables are only ever sent and never parsed, so any attempt to read them fails at once.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogRecommendedProductsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: CatalogRecommendedProductsQuery,
  ) {
    // An Absent localeId leaves the key out entirely rather than writing null, while the other
    // four keys are written on every call, after localeId when it is present.
    if(value.localeId is Optional2.Present) {
      writer.writeName("localeId")
      Adapters.optional(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.localeId)
    }
    writer.writeName("regionCode")
    Adapters.customScalarAdapter.toJson(writer, customScalarAdapters, value.regionCode)
    writer.writeName("userPointsBalance")
    Adapters.nullableAdapter.toJson(writer, customScalarAdapters, value.userPointsBalance)
    writer.writeName("isWithinRange")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isWithinRange)
    writer.writeName("limit")
    Adapters.nullableAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
