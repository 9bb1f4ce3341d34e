/*
 * Writes the four query variables of FollowedMembersQuery as JSON name/value pairs; it only
 * serializes, and reading variables back through it throws.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.FollowedMembersQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object FollowedMembersQuery_VariablesAdapter : JsonAdapter<FollowedMembersQuery> {
  
    
    /**
     * Always throws IllegalStateException, so this adapter can only be used for writing.
     */
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): FollowedMembersQuery {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes currentUserId, programId, pageSize and nextPageCursor in that order, with pageSize
     * going through the int adapter and the other three through the non-null string adapter. No
     * object is opened or closed in this method.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: FollowedMembersQuery) {
        writer.writeName("currentUserId")
        AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
        
        writer.writeName("programId")
        AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.programId)
        
        writer.writeName("pageSize")
        AwardCustomField.intAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        
        writer.writeName("nextPageCursor")
        AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.nextPageCursor)
        
      }
  }
