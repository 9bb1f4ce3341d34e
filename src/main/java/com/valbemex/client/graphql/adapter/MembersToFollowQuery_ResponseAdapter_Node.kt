/*
 * Converts one member node, with its id, fullName and mediumProfileImageURL, to and from JSON. All
 * three fields go through NullableStringAdapter, so each may be null or absent and no field is
 * required here. Edge calls this adapter for its node field.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.MembersToFollowQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object MembersToFollowQuery_ResponseAdapter_Node : JsonAdapter<MembersToFollowQuery.Node> {

    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): MembersToFollowQuery.Node {
        var id: String? = null
        var fullName: String? = null
        var mediumProfileImageURL: String? = null
        // Each pass of the loop reads one field chosen by name. A repeated name overwrites the
        // earlier value, and any index outside 0 to 2 ends the loop.
        loop@while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> mediumProfileImageURL = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return MembersToFollowQuery.Node(
            id = id,
            fullName = fullName,
            mediumProfileImageURL = mediumProfileImageURL
        )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: MembersToFollowQuery.Node) {
        // Fields are written in RESPONSE_NAMES order, and each name is always written, even when
        // its value is null.
        writer.writeName("id")
        AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.writeName("fullName")
        AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.writeName("mediumProfileImageURL")
        AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
}
