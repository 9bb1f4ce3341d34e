/*
 * Serializes the operation's variables. productId and collectionId are always written, while
 * localeId and tokenSwag are written only when they are Optional.Present, so an Absent value
 * leaves its name out of the output.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.SwagProductDetailsQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

internal object SwagProductDetailsQuery_VariablesAdapter : JsonAdapter<SwagProductDetailsQuery> {
  /**
   * Reading variables is not supported: this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): SwagProductDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, `value`: SwagProductDetailsQuery) {
    writer.writeName("productId")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.writeName("collectionId")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
    // A Present holding null still writes localeId, whereas Absent skips both the name and the
    // value.
    if (value.localeId is Optional2.Present) {
      writer.writeName("localeId")
      AwardCustomField.optional(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.localeId)
    }
    if (value.tokenSwag is Optional2.Present) {
      writer.writeName("tokenSwag")
      AwardCustomField.optional(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.tokenSwag)
    }
  }
}
