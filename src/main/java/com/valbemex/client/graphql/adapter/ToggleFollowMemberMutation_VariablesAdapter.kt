/*
 * Serializes the single id variable of the follow-toggle mutation. Parsing variables is not
 * supported, and fromJson always throws IllegalStateException.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ToggleFollowMemberMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object ToggleFollowMemberMutation_VariablesAdapter : JsonAdapter<ToggleFollowMemberMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      ToggleFollowMemberMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: ToggleFollowMemberMutation,
  ) {
    // Written unconditionally through idAdapter, with no Present check.
    writer.writeName("id")
    AwardCustomField.idAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
