/*
 * Serializes the variables of PlatformNotificationsForMemberQuery into JSON name/value pairs and
 * cannot read them back. The four filters type, status, availability and hasEvent are Optional and
 * are emitted only when present, while isMobile, first and after are written on every call.
 * status, availability and hasEvent use their matching adapters from the type.adapter package,
 * each wrapped in optional and nullable.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import com.valbemex.client.graphql.type.adapter.NotificationAvailability_ResponseAdapter
import com.valbemex.client.graphql.type.adapter.NotificationHasEvent_ResponseAdapter
import com.valbemex.client.graphql.type.adapter.NotificationStatus_ResponseAdapter
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional

object PlatformNotificationsForMemberQuery_VariablesAdapter : JsonAdapter<PlatformNotificationsForMemberQuery> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): PlatformNotificationsForMemberQuery {
        // fromJson always throws IllegalStateException, so this adapter can only be used to write
        // variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: PlatformNotificationsForMemberQuery) {
      // Optional variables are written only when a value was given
      if (value.type is Optional.Present) {
        writer.writeName("type")
        // Unlike the other three filters, type goes through anyAdapter with no nullable wrapper.
        AwardCustomField.optional(AwardCustomField.anyAdapter).toJson(writer, customScalarAdapters, value.type)
      }
        if (value.status is Optional.Present) {
            writer.writeName("status")
            AwardCustomField.optional(AwardCustomField.nullable(NotificationStatus_ResponseAdapter)).toJson(writer, customScalarAdapters, value.status)
        }
        if (value.availability is Optional.Present) {
            writer.writeName("availability")
            AwardCustomField.optional(AwardCustomField.nullable(NotificationAvailability_ResponseAdapter)).toJson(writer, customScalarAdapters, value.availability)
        }
      if (value.hasEvent is Optional.Present) {
        writer.writeName("hasEvent")
        AwardCustomField.optional(AwardCustomField.nullable(NotificationHasEvent_ResponseAdapter)).toJson(writer, customScalarAdapters, value.hasEvent)
      }
        // isMobile, first and after have no Optional check and use non-null adapters, so they
        // follow any filters on every call, e.g. first = 20 and after = "c1" appear even when no
        // filter was given.
        writer.writeName("isMobile")
        AwardCustomField.booleanAdapter.toJson(writer, customScalarAdapters, value.isMobile)
        writer.writeName("first")
        AwardCustomField.intAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.writeName("after")
        AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.after)
    }
}
