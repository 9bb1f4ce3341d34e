/*
 * Writes GlobalSearchHierarchyFilterInput with the same three required fields as the group filter
 * input: name, type and id, written on every call. fromJson always throws because the type is
 * input-only.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.GlobalSearchHierarchyFilterInput
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object GlobalSearchHierarchyFilterInput_InputAdapter :
    JsonAdapter<GlobalSearchHierarchyFilterInput> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       GlobalSearchHierarchyFilterInput {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: GlobalSearchHierarchyFilterInput
   ) {
     // Pairs are written in the fixed order name, type, id, with no object start or end, which the
     // caller handles.
     writer.writeName("name")
     AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.name)
     writer.writeName("type")
     // type is delegated to GlobalSearchResultType_ResponseAdapter, while name and id go through
     // the string adapter.
     GlobalSearchResultType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
     writer.writeName("id")
     AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.id)
   }
 }
