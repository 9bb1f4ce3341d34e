/*
 * Serializes GlobalSearchAfterKeysInput, in which id, name and date are all optional. Each key is
 * written only when its Optional is Present. fromJson always throws because the type is
 * input-only.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.GlobalSearchAfterKeysInput
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object GlobalSearchAfterKeysInput_InputAdapter : JsonAdapter<GlobalSearchAfterKeysInput> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       GlobalSearchAfterKeysInput {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: GlobalSearchAfterKeysInput
   ) {
     // Keys come out in the order id, name, date. If all three are Absent, nothing is written into
     // the caller's object.
     if(value.id is Optional2.Present) {
       writer.writeName("id")
       AwardCustomField.optional(AwardCustomField.idAdapter).toJson(writer, customScalarAdapters,
           value.id)
     }
     // Each optional field is wrapped by AwardCustomField.optional around its base adapter, and
     // the whole Optional is passed in.
     if(value.name is Optional2.Present) {
       writer.writeName("name")
       AwardCustomField.optional(AwardCustomField.textAdapter).toJson(writer, customScalarAdapters,
           value.name)
     }
     if(value.date is Optional2.Present) {
       // date uses the same text adapter as name, not a separate one.
       writer.writeName("date")
       AwardCustomField.optional(AwardCustomField.textAdapter).toJson(writer, customScalarAdapters,
           value.date)
     }
   }
 }
