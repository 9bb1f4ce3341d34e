/*
 * Maps a single announcement node to and from JSON, covering its scalar fields, a list of
 * translations and an optional last contributor, each of the last two handed to its own adapter.
 * fromJson collects values by key into nullable locals. It then checks the one required field and
 * strips null entries from the translation list before building the Node. toJson writes the nine
 * keys in the order of RESPONSE_NAMES. The Edge adapter uses this object for each edge's node.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableIntAdapter
import graphql.NullableStringAdapter
import graphql.StringAdapter
import graphql.list
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `ListOfActiveAnnouncementQuery_ResponseAdapter$Node` : Adapter<ListOfActiveAnnouncementQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOfActiveAnnouncementQuery.Node {
        var announcementId: Int? = null
        var uuid: String? = null
        var linkUrl: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var hideAuthor: Int? = null
        var status: String? = null
        // The elements are typed as nullable because the JSON list may hold null entries; these
        // are removed before the Node is built.
        var translations: List<ListOfActiveAnnouncementQuery.Translation?>? = null
        var lastContributor: ListOfActiveAnnouncementQuery.LastContributor? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> announcementId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              1 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> linkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> hideAuthor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              6 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // The adapter is wrapped so its result matches the local's type, in which both the
              // list itself and each element may be null.
              7 -> translations = `ListOfActiveAnnouncementQuery_ResponseAdapter$Translation`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              8 -> lastContributor = `ListOfActiveAnnouncementQuery_ResponseAdapter$LastContributor`.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        // uuid is the only required field: the !! throws if it was absent or null, while every
        // other field may stay null. Translations go through filterNotNull, so [t1, null, t2]
        // becomes [t1, t2], and a null list stays null.
        return ListOfActiveAnnouncementQuery.Node(
          announcementId = announcementId,
          uuid = uuid!!,
          linkUrl = linkUrl,
          startDate = startDate,
          endDate = endDate,
          hideAuthor = hideAuthor,
          status = status,
          translations = translations?.filterNotNull(),
          lastContributor = lastContributor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListOfActiveAnnouncementQuery.Node) {
        writer.name("announcementId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.announcementId)
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("linkUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkUrl)
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("hideAuthor")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.hideAuthor)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("translations")
        // Writing uses the same wrapped adapter as reading, so the written shape mirrors the one
        // read. The list passed here already has no null items.
        `ListOfActiveAnnouncementQuery_ResponseAdapter$Translation`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
        writer.name("lastContributor")
        `ListOfActiveAnnouncementQuery_ResponseAdapter$LastContributor`.obj().nullable().toJson(writer, customScalarAdapters, value.lastContributor)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "announcementId",
      "uuid",
      "linkUrl",
      "startDate",
      "endDate",
      "hideAuthor",
      "status",
      "translations",
      "lastContributor"
    )
}
