/*
 * Maps the connection's paging block to and from JSON: a required endCursor string and an optional
 * hasNextPage flag.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableBooleanAdapter
import graphql.StringAdapter
import json.JsonReader
import json.JsonWriter

object `ListOfActiveAnnouncementQuery_ResponseAdapter$PageInfo` : Adapter<ListOfActiveAnnouncementQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOfActiveAnnouncementQuery.PageInfo {
        var endCursor: String? = null
        // This stays null when the key is missing. The PageInfo constructor accepts a null flag,
        // so callers cannot assume it holds true or false.
        var hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        // endCursor is required, and the !! throws if the key never arrived or carried null.
        return ListOfActiveAnnouncementQuery.PageInfo(
          endCursor = endCursor!!,
          hasNextPage = hasNextPage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListOfActiveAnnouncementQuery.PageInfo) {
        writer.name("endCursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    /**
     * endCursor is index 0 and hasNextPage is index 1, matching the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "endCursor",
      "hasNextPage"
    )
}
