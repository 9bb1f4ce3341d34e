/*
 * Turns the variables of a CustomContentsByMemberQuery into JSON name/value pairs and refuses to
 * read them back, so it serves only the outgoing side.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CustomContentsByMemberQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object CustomContentsByMemberQuery_VariablesAdapter : JsonAdapter<CustomContentsByMemberQuery> {
  /**
   * Any call throws IllegalStateException: variables are written but never parsed.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      CustomContentsByMemberQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Emits programId, locale, memberId and first in that order, using NullableIntAdapter for first
   * and StringAdapter for the three string fields.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CustomContentsByMemberQuery
  ) {
    writer.writeName("programId")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.programId)
    writer.writeName("locale")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.writeName("memberId")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.writeName("first")
    AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
  }

}
