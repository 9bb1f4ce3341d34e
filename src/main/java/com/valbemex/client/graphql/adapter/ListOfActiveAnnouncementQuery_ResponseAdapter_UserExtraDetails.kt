/*
 * Maps the contributor's extra details object, which holds only an optional personalPronoun
 * string, to and from JSON. The LastContributor adapter uses it for its userExtraDetails field.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableStringAdapter
import json.JsonReader
import json.JsonWriter

object `ListOfActiveAnnouncementQuery_ResponseAdapter$UserExtraDetails` : Adapter<ListOfActiveAnnouncementQuery.UserExtraDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOfActiveAnnouncementQuery.UserExtraDetails {
        var personalPronoun: String? = null
        // The loop continues only while selectName returns 0. An absent key leaves personalPronoun
        // null, which the constructor accepts.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> personalPronoun = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        return ListOfActiveAnnouncementQuery.UserExtraDetails(
          personalPronoun = personalPronoun
        )
    }

    /**
     * The personalPronoun key is written on every call, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListOfActiveAnnouncementQuery.UserExtraDetails) {
        writer.name("personalPronoun")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.personalPronoun)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "personalPronoun"
    )
}
