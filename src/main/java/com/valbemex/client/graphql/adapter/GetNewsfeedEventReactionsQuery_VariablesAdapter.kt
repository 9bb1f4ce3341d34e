/*
 * Writes the variables of GetNewsfeedEventReactionsQuery as JSON name-value pairs, and refuses to
 * read them back. sourceId and first are written on every call, and reactionType and after only
 * when they are Optional2.Present.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import androidx.activity.b_2
import com.valbemex.client.graphql.GetNewsfeedEventReactionsQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object GetNewsfeedEventReactionsQuery_VariablesAdapter : JsonAdapter<GetNewsfeedEventReactionsQuery> {
  /**
   * fromJson always throws, so this adapter is used only to write variables, never to read them.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GetNewsfeedEventReactionsQuery = throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: GetNewsfeedEventReactionsQuery
  ) {
    writer.writeName("sourceId")
    AwardCustomField.idAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    // Optional variables are written only when a value is present
    if (value.reactionType is Optional2.Present) {
      writer.writeName("reactionType")
      AwardCustomField.present(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.reactionType)
    }
    // For example, with after absent and reactionType present, the output holds sourceId,
    // reactionType and first, in that order, and no after key.
    if (value.after is Optional2.Present) {
      writer.writeName("after")
      AwardCustomField.present(AwardCustomField.nullableStringAdapter).toJson(writer, customScalarAdapters, value.after)
    }
    writer.writeName("first")
    AwardCustomField.pageSizeAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
