/*
 * Writes the four variables of MembersToFollowQuery as name and value pairs. toJson writes no
 * enclosing braces, so the surrounding object is handled outside this adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.MembersToFollowQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object MembersToFollowQuery_VariablesAdapter : JsonAdapter<MembersToFollowQuery> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): MembersToFollowQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: MembersToFollowQuery) {
    // currentUserId, programId and nextPageCursor go through the non-null StringAdapter. Only
    // pageSize uses NullableIntAdapter, so it alone may be null. Every name is written, in this
    // fixed order.
    writer.writeName("currentUserId")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.currentUserId)

    writer.writeName("programId")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.programId)

    writer.writeName("pageSize")
    AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

    writer.writeName("nextPageCursor")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.nextPageCursor)
  }
}
