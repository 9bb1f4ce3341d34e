/*
 * Maps AnnouncementMetricsTypeEnum to a JSON string and back: fromJson reads a string and looks it
 * up with safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.AnnouncementMetricsTypeEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object AnnouncementMetricsTypeEnum_ResponseAdapter : JsonAdapter<AnnouncementMetricsTypeEnum> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       AnnouncementMetricsTypeEnum {
     // A null token fails at the !! with a NullPointerException rather than being handed to
     // safeValueOf.
     val rawValue = reader.nextString()!!
     return AnnouncementMetricsTypeEnum.safeValueOf(rawValue)
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: AnnouncementMetricsTypeEnum
   ) {
     writer.writeString(value.rawValue)
   }
 }
