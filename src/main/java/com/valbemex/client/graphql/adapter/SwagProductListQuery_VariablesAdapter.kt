/*
 * Writes the four optional string variables of the product list query as JSON name and value
 * pairs. Each variable is emitted only when it is set. The adapter works one way only, so fromJson
 * always throws.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.SwagProductListQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object SwagProductListQuery_VariablesAdapter : JsonAdapter<SwagProductListQuery> {
  /**
   * Always throws IllegalStateException, because this adapter only serializes.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      SwagProductListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: SwagProductListQuery,
  ) {
    // A variable is written only when it is Optional.Present. An Absent value writes neither name
    // nor value, but Present(null) still writes the name.
    if (value.localeld is Optional2.Present) {
      writer.writeName("localeld")
      AwardCustomField.optional(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.localeld)
    }
    if (value.regionCode is Optional2.Present) {
      writer.writeName("regionCode")
      AwardCustomField.optional(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.regionCode)
    }
    if (value.storeGroupId is Optional2.Present) {
      writer.writeName("storeGroupId")
      AwardCustomField.optional(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.storeGroupId)
    }
    if (value.tokenSwag is Optional2.Present) {
      writer.writeName("tokenSwag")
      AwardCustomField.optional(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.tokenSwag)
    }
  }
}
