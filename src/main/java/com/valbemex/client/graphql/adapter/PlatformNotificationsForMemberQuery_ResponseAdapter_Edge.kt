/*
 * Reads and writes one connection edge, which pairs a cursor string with a notification node
 * parsed by the Node adapter. Both fields are required when reading.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object PlatformNotificationsForMemberQuery_ResponseAdapter_Edge : JsonAdapter<PlatformNotificationsForMemberQuery.Edge> {
    private val RESPONSE_NAMES = listOf("cursor", "node")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): PlatformNotificationsForMemberQuery.Edge {
        var cursor: String? = null
        var node: PlatformNotificationsForMemberQuery.Node? = null
        while (true) {
            // Indexes 0 and 1 follow the order of RESPONSE_NAMES; any other result ends the loop,
            // and a key seen twice keeps its later value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_Node, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! checks throw NullPointerException when a field was never read, e.g.
        // {"cursor":"c1"} alone passes the cursor check and fails on node.
        return PlatformNotificationsForMemberQuery.Edge(
                cursor = cursor!!,
                node = node!!
        )
    }

    /**
     * Writes the two pairs, cursor before node, without opening an object itself.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: PlatformNotificationsForMemberQuery.Edge) {
        writer.writeName("cursor")
        AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.writeName("node")
        AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_Node, false).toJson(writer, customScalarAdapters, value.node)
    }
}
