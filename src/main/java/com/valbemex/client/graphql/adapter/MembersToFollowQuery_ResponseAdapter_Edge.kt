/*
 * Converts one edge of the members-to-follow list to and from JSON, passing its single node field
 * to the Node adapter. Unlike the other levels here, node is not wrapped as nullable, so the field
 * is required in both directions.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.MembersToFollowQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object MembersToFollowQuery_ResponseAdapter_Edge : JsonAdapter<MembersToFollowQuery.Edge> {

    private val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): MembersToFollowQuery.Edge {
        var node: MembersToFollowQuery.Node? = null
        loop@while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_Node, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If no node field was read, node!! throws NullPointerException, so an edge without a node
        // makes the whole parse fail.
        return MembersToFollowQuery.Edge(
            node = node!!
        )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: MembersToFollowQuery.Edge) {
        writer.writeName("node")
        AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_Node, false).toJson(writer, customScalarAdapters, value.node)
    }
}
