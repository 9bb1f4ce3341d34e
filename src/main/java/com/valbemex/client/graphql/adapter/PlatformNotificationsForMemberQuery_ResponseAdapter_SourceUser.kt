/*
 * Converts the user attached to a notification, with id, fullName and mediumProfileImageURL all
 * read and written through nullableStringAdapter. No field is required, so a JSON object with none
 * of the three keys yields a SourceUser whose fields are all null.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object PlatformNotificationsForMemberQuery_ResponseAdapter_SourceUser : JsonAdapter<PlatformNotificationsForMemberQuery.SourceUser> {
    private val RESPONSE_NAMES = listOf("id", "fullName", "mediumProfileImageURL")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): PlatformNotificationsForMemberQuery.SourceUser {
        var id: String? = null
        var fullName: String? = null
        var mediumProfileImageURL: String? = null
        while (true) {
            // Any selectName result outside 0 to 2 ends the loop, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> mediumProfileImageURL = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! checks are applied, so missing keys become null fields instead of a failure.
        return PlatformNotificationsForMemberQuery.SourceUser(
                id = id,
                fullName = fullName,
                mediumProfileImageURL = mediumProfileImageURL
        )
    }

    /**
     * All three names are written unconditionally, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: PlatformNotificationsForMemberQuery.SourceUser) {
        writer.writeName("id")
        AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.writeName("fullName")
        AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.writeName("mediumProfileImageURL")
        AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
}
