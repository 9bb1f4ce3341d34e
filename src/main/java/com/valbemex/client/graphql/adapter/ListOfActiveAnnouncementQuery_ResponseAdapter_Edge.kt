/*
 * Maps one edge of the announcements connection to and from JSON, pairing a required node, parsed
 * by the Node adapter, with a required string cursor.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.StringAdapter
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `ListOfActiveAnnouncementQuery_ResponseAdapter$Edge` : Adapter<ListOfActiveAnnouncementQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOfActiveAnnouncementQuery.Edge {
        var node: ListOfActiveAnnouncementQuery.Node? = null
        var cursor: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> node = `ListOfActiveAnnouncementQuery_ResponseAdapter$Node`.obj().fromJson(reader, customScalarAdapters)
              1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        // Both fields are mandatory: if node or cursor never appeared, or came as null, the !!
        // throws instead of returning a partial edge.
        return ListOfActiveAnnouncementQuery.Edge(
          node = node!!,
          cursor = cursor!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListOfActiveAnnouncementQuery.Edge) {
        writer.name("node")
        `ListOfActiveAnnouncementQuery_ResponseAdapter$Node`.obj().toJson(writer, customScalarAdapters, value.node)
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }

    /**
     * Positions here are the indices the when branches test, with node at 0 and cursor at 1.
     * Reordering this list without the branches would swap the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "node",
      "cursor"
    )
}
