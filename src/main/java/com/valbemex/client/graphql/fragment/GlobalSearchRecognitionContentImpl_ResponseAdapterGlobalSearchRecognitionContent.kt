/*
 * Converts the top-level recognition search result between a streamed JSON object and
 * GlobalSearchRecognitionContent. Unlike the nested adapters, it treats eight of its ten fields as
 * required. fromJson reads the strings with StringAdapter, the two ids with IntAdapter, and the
 * optional newsfeedEvent object by handing off to the NewsfeedEvent adapter. It then asserts that
 * each required value arrived. toJson writes all ten names in list order using the same adapters,
 * so a value written by toJson can be read back by fromJson.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.NewsfeedEvent
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object `GlobalSearchRecognitionContentImpl_ResponseAdapter$GlobalSearchRecognitionContent` :
    JsonAdapter<GlobalSearchRecognitionContent> {
  /**
   * newsfeedEvent is the last entry, at index 9, and it is the only field here that is a nested
   * object rather than a scalar.
   */
  private val RESPONSE_NAMES: List<String> = listOf("date", "details", "eventUrl", "nominatorId",
      "nominatorName", "nomineeId", "nomineeName", "profileImageUrl", "title", "newsfeedEvent")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchRecognitionContent {
    // Each local starts as null, so after the loop, null means the name was never selected.
    var date: String? = null
    var details: String? = null
    var eventUrl: String? = null
    // nominatorId and nomineeId are integers and are read with IntAdapter, while the other
    // required fields are strings.
    var nominatorId: Int? = null
    var nominatorName: String? = null
    var nomineeId: Int? = null
    var nomineeName: String? = null
    var profileImageUrl: String? = null
    var title: String? = null
    var newsfeedEvent: NewsfeedEvent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> details = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> eventUrl = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> nominatorId = AwardCustomField.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> nominatorName = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> nomineeId = AwardCustomField.IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> nomineeName = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
        // profileImageUrl is the only scalar here that uses the nullable adapter, which matches
        // its lack of a null assertion in the constructor call below.
        7 -> profileImageUrl = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> title = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
        // The NewsfeedEvent adapter is wrapped first by obj and then by nullable, matching the
        // nullable newsfeedEvent local. toJson has to use the same composition for the output to
        // read back.
        9 -> newsfeedEvent =
            AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$NewsfeedEvent`,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The eight `!!` assertions make any missing required name fail with a NullPointerException
    // only after the whole object has been read. For example, a response that lacks "title" parses
    // every other field and then throws here. profileImageUrl and newsfeedEvent may be absent.
    return GlobalSearchRecognitionContent(
      date = date!!,
      details = details!!,
      eventUrl = eventUrl!!,
      nominatorId = nominatorId!!,
      nominatorName = nominatorName!!,
      nomineeId = nomineeId!!,
      nomineeName = nomineeName!!,
      profileImageUrl = profileImageUrl,
      title = title!!,
      newsfeedEvent = newsfeedEvent
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: GlobalSearchRecognitionContent
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, and non-null adapters are used for
    // the fields that fromJson requires.
    writer.writeName("date")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.writeName("details")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.details)
    writer.writeName("eventUrl")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.eventUrl)
    writer.writeName("nominatorId")
    AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.nominatorId)
    writer.writeName("nominatorName")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.nominatorName)
    writer.writeName("nomineeId")
    AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.nomineeId)
    writer.writeName("nomineeName")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.nomineeName)
    writer.writeName("profileImageUrl")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImageUrl)
    writer.writeName("title")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.writeName("newsfeedEvent")
    AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$NewsfeedEvent`,
        false)).toJson(writer, customScalarAdapters, value.newsfeedEvent)
  }
}
