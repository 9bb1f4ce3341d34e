/*
 * Maps AnnouncementMetricsMediumEnum to a JSON string and back: fromJson reads one string and
 * resolves it through safeValueOf, and toJson writes the enum's rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.AnnouncementMetricsMediumEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object AnnouncementMetricsMediumEnum_ResponseAdapter : JsonAdapter<AnnouncementMetricsMediumEnum> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       AnnouncementMetricsMediumEnum {
     // The !! makes a null string token throw a NullPointerException here instead of reaching
     // safeValueOf.
     val rawValue = reader.nextString()!!
     return AnnouncementMetricsMediumEnum.safeValueOf(rawValue)
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: AnnouncementMetricsMediumEnum
   ) {
     writer.writeString(value.rawValue)
   }
 }
