/*
 * Converts the announcements connection object between JSON and
 * ListOfActiveAnnouncementQuery.Announcements. Each edge is delegated to the Edge adapter and the
 * paging block to the PageInfo adapter. fromJson gathers recognised fields into locals and builds
 * the result after its loop, while toJson writes the three fields back in a fixed order. Both
 * directions rely on the positions in RESPONSE_NAMES, so that list and the when branches must stay
 * aligned.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.IntAdapter
import graphql.list
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `ListOfActiveAnnouncementQuery_ResponseAdapter$Announcements` : Adapter<ListOfActiveAnnouncementQuery.Announcements> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOfActiveAnnouncementQuery.Announcements {
        var edges: List<ListOfActiveAnnouncementQuery.Edge>? = null
        var pageInfo: ListOfActiveAnnouncementQuery.PageInfo? = null
        var totalCount: Int? = null
        // Keys may arrive in any order, and each selectName result picks a branch by its position
        // in RESPONSE_NAMES. Any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> edges = `ListOfActiveAnnouncementQuery_ResponseAdapter$Edge`.obj().list().nullable().fromJson(reader, customScalarAdapters)
              1 -> pageInfo = `ListOfActiveAnnouncementQuery_ResponseAdapter$PageInfo`.obj().fromJson(reader, customScalarAdapters)
              2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        // edges may stay null, but pageInfo and totalCount are required: the !! throws if either
        // was absent or null in the JSON.
        return ListOfActiveAnnouncementQuery.Announcements(
          edges = edges,
          pageInfo = pageInfo!!,
          totalCount = totalCount!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListOfActiveAnnouncementQuery.Announcements) {
        writer.name("edges")
        `ListOfActiveAnnouncementQuery_ResponseAdapter$Edge`.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        `ListOfActiveAnnouncementQuery_ResponseAdapter$PageInfo`.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "pageInfo",
      "totalCount"
    )
}
