/*
 * Serializes DeleteNewsfeedCommentInput, whose only field, uuid, is always written through the
 * string adapter. fromJson always throws, because the type is only sent and never read.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.DeleteNewsfeedCommentInput
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object DeleteNewsfeedCommentInput_InputAdapter : JsonAdapter<DeleteNewsfeedCommentInput> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       DeleteNewsfeedCommentInput {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: DeleteNewsfeedCommentInput
   ) {
     // There is no beginObject call here, so the caller supplies the object that surrounds this
     // single name/value pair.
     writer.writeName("uuid")
     AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.uuid)
   }
 }
