/*
 * Writes GlobalSearchGroupFilterInput as the fields name, type and id, which are all required and
 * written on every call. fromJson always throws because this type is only sent.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.GlobalSearchGroupFilterInput
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object GlobalSearchGroupFilterInput_InputAdapter : JsonAdapter<GlobalSearchGroupFilterInput> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       GlobalSearchGroupFilterInput {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: GlobalSearchGroupFilterInput
   ) {
     // Fields are written in the fixed order name, type, id, inside an object the caller has
     // opened.
     writer.writeName("name")
     AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.name)
     writer.writeName("type")
     // type is serialized by GlobalSearchResultType_ResponseAdapter, while name and id both use
     // the plain string adapter.
     GlobalSearchResultType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
     writer.writeName("id")
     AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.id)
   }
 }
