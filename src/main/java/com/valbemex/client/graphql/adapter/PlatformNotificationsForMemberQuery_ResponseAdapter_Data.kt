/*
 * Converts the top-level query result between JSON and a Data value holding one nullable
 * PlatformNotificationsForMember field. Reading and writing both hand the nested object to the
 * PlatformNotificationsForMember adapter through the same nullable and obj wrappers, so a change
 * to one side must be mirrored on the other.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object PlatformNotificationsForMemberQuery_ResponseAdapter_Data : JsonAdapter<PlatformNotificationsForMemberQuery.Data> {
    private val RESPONSE_NAMES = listOf("PlatformNotificationsForMember")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): PlatformNotificationsForMemberQuery.Data {
        var platformNotificationsForMember: PlatformNotificationsForMemberQuery.PlatformNotificationsForMember? = null
        while (true) {
            // The loop ends at the first selectName result other than 0, and a repeated key is
            // read again so the last value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> platformNotificationsForMember = AwardCustomField.nullable(AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_PlatformNotificationsForMember, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is required here: if the key never appears the local stays null and Data is
        // built with a null field.
        return PlatformNotificationsForMemberQuery.Data(
                PlatformNotificationsForMember = platformNotificationsForMember
        )
    }

    /**
     * Writes only the single name/value pair and opens no enclosing object itself.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: PlatformNotificationsForMemberQuery.Data) {
        writer.writeName("PlatformNotificationsForMember")
        AwardCustomField.nullable(AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_PlatformNotificationsForMember, false)).toJson(writer, customScalarAdapters, value.PlatformNotificationsForMember)
    }
}
