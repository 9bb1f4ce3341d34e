/*
 * Maps AnnouncementMetricsSourceEnum to a JSON string and back: fromJson passes the read string to
 * safeValueOf, and toJson emits rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.AnnouncementMetricsSourceEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object AnnouncementMetricsSourceEnum_ResponseAdapter : JsonAdapter<AnnouncementMetricsSourceEnum> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       AnnouncementMetricsSourceEnum {
     // If nextString yields null, the !! throws a NullPointerException before any enum lookup
     // happens.
     val rawValue = reader.nextString()!!
     return AnnouncementMetricsSourceEnum.safeValueOf(rawValue)
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: AnnouncementMetricsSourceEnum
   ) {
     writer.writeString(value.rawValue)
   }
 }
