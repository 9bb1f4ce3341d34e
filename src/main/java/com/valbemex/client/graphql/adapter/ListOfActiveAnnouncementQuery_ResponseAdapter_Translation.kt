/*
 * Maps one language version of an announcement to and from JSON: five optional text fields and a
 * required languageCode. fromJson reads keys in any order into locals, checks languageCode after
 * the loop and builds the Translation. toJson writes the six keys in the order of RESPONSE_NAMES.
 * The Node adapter applies this object to each element of its translations list, and Node drops
 * any null elements afterwards.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableStringAdapter
import graphql.StringAdapter
import json.JsonReader
import json.JsonWriter

object `ListOfActiveAnnouncementQuery_ResponseAdapter$Translation` : Adapter<ListOfActiveAnnouncementQuery.Translation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOfActiveAnnouncementQuery.Translation {
        var title: String? = null
        var content: String? = null
        var callToAction: String? = null
        var imageUrl: String? = null
        var languageCode: String? = null
        var imageAltText: String? = null
        // Each key selects its branch by position, so "imageUrl" yields 3 and "languageCode"
        // yields 4. Any result outside 0 to 5 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> languageCode = StringAdapter.fromJson(reader, customScalarAdapters)
              5 -> imageAltText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        // Only languageCode is forced with !!, so a translation without it throws, while missing
        // title, content or image fields stay null.
        return ListOfActiveAnnouncementQuery.Translation(
          title = title,
          content = content,
          callToAction = callToAction,
          imageUrl = imageUrl,
          languageCode = languageCode!!,
          imageAltText = imageAltText
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListOfActiveAnnouncementQuery.Translation) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("content")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("callToAction")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("languageCode")
        // languageCode goes through the non-null StringAdapter, matching its required status on
        // read, while the other five fields use the nullable one.
        StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
        writer.name("imageAltText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageAltText)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "content",
      "callToAction",
      "imageUrl",
      "languageCode",
      "imageAltText"
    )
}
