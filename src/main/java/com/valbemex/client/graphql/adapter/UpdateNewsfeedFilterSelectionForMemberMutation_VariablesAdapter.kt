/*
 * Writes the two variables of the member newsfeed-filter update mutation as JSON and refuses to
 * read them. Neither variable has a presence check: uuid and newsfeedConfigIds are always written,
 * both through anyAdapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.UpdateNewsfeedFilterSelectionForMemberMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

public object UpdateNewsfeedFilterSelectionForMemberMutation_VariablesAdapter :
    JsonAdapter<UpdateNewsfeedFilterSelectionForMemberMutation> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      UpdateNewsfeedFilterSelectionForMemberMutation {
    // Variables are only ever serialized outward, so reading them fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: UpdateNewsfeedFilterSelectionForMemberMutation,
  ) {
    // The name goes first and its value follows, so the two variables appear as adjacent
    // name-value pairs. Null values are passed to anyAdapter unchanged.
    writer.writeName("uuid")
    AwardCustomField.anyAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.writeName("newsfeedConfigIds")
    AwardCustomField.anyAdapter.toJson(writer, customScalarAdapters, value.newsfeedConfigIds)
  }
}
