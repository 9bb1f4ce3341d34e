/*
 * Reads and writes the query's Data object, whose only field, announcements, is handed to the
 * Announcements adapter and may be null.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the root object
 */
object `ListOfActiveAnnouncementQuery_ResponseAdapter$Data` : Adapter<ListOfActiveAnnouncementQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOfActiveAnnouncementQuery.Data {
        var announcements: ListOfActiveAnnouncementQuery.Announcements? = null
        // A missing announcements key leaves the local at null, which the Data constructor
        // accepts, so an absent key and an explicit null give the same result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> announcements = `ListOfActiveAnnouncementQuery_ResponseAdapter$Announcements`.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        return ListOfActiveAnnouncementQuery.Data(
          announcements = announcements
        )
    }

    /**
     * The announcements key is written on every call, whether or not its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListOfActiveAnnouncementQuery.Data) {
        writer.name("announcements")
        `ListOfActiveAnnouncementQuery_ResponseAdapter$Announcements`.obj().nullable().toJson(writer, customScalarAdapters, value.announcements)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "announcements"
    )
}
