/*
 * Writes CreateAnnouncementMetricsInput as four JSON fields, announcementId, medium, source and
 * eventType, and each is written on every call. Reading the type back is refused with an
 * IllegalStateException.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.CreateAnnouncementMetricsInput
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object CreateAnnouncementMetricsInput_InputAdapter : JsonAdapter<CreateAnnouncementMetricsInput> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       CreateAnnouncementMetricsInput {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: CreateAnnouncementMetricsInput
   ) {
     // Only name/value pairs are written here, so the caller must already have opened the
     // enclosing JSON object.
     writer.writeName("announcementId")
     AwardCustomField.announcementIdAdapter.toJson(writer, customScalarAdapters, value.announcementId)
     writer.writeName("medium")
     // The three enum fields go through the enum adapters in this package, each of which emits the
     // enum's rawValue string.
     AnnouncementMetricsMediumEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.medium)
     writer.writeName("source")
     AnnouncementMetricsSourceEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
         value.source)
     writer.writeName("eventType")
     AnnouncementMetricsTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
         value.eventType)
   }
 }
