/*
 * Converts a NewsfeedEvent between a streamed JSON object and the NewsfeedEvent type. This is the
 * only adapter here that nests other adapters. fromJson reads 23 optional fields: scalars through
 * the nullable Boolean, Int and String adapters, the creator object through the Creator adapter,
 * and four lists through the BoostedBy, LikedBy, ReactionsCount and Participant adapters. When it
 * builds the result, it removes null elements from reactionsCount and participants but keeps them
 * in boostedBy and likedBy. toJson writes all 23 names in list order with the same composed
 * adapters. So a null element dropped on reading is also absent from the written output.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.BoostedBy
import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.Creator
import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.LikedBy
import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.NewsfeedEvent
import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.Participant
import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.ReactionsCount
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object `GlobalSearchRecognitionContentImpl_ResponseAdapter$NewsfeedEvent` : JsonAdapter<NewsfeedEvent>
    {
  /**
   * Each name's position is its case number in fromJson; for example, "likedBy" is 10 and "title"
   * is 22. Any change to this list has to be matched in the when branches, the constructor call
   * and toJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("boostedBy", "canThank", "cardUrl", "creator",
      "date", "eventType", "hasThanked", "imageHref", "isBoostedByCurrentMember", "isPointsBased",
      "likedBy", "likedByUser", "message", "moduleId", "newsfeedEventId", "numberOfBoosts",
      "numberOfComments", "numberOfLikes", "reactionsCount", "userReactionType", "participants",
      "payload", "title")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      NewsfeedEvent {
    // The list locals are declared with nullable elements, because the element adapter is wrapped
    // in nullable. A list can be absent, and so can any single entry in it.
    var boostedBy: List<BoostedBy?>? = null
    var canThank: Boolean? = null
    var cardUrl: String? = null
    var creator: Creator? = null
    var date: String? = null
    var eventType: String? = null
    var hasThanked: Boolean? = null
    var imageHref: String? = null
    var isBoostedByCurrentMember: Boolean? = null
    var isPointsBased: Boolean? = null
    var likedBy: List<LikedBy?>? = null
    var likedByUser: Boolean? = null
    var message: String? = null
    var moduleId: Int? = null
    var newsfeedEventId: String? = null
    var numberOfBoosts: Int? = null
    var numberOfComments: Int? = null
    var numberOfLikes: Int? = null
    var reactionsCount: List<ReactionsCount?>? = null
    var userReactionType: String? = null
    var participants: List<Participant?>? = null
    var payload: String? = null
    var title: String? = null
    // The loop ends at the first selectName result outside 0 to 22. Every field is optional, so a
    // name that never arrives leaves its value null and does not fail.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter is composed from the inside out: obj wraps the BoostedBy adapter, nullable
        // lets each element be null, list reads the array, and the outer nullable lets the whole
        // field be null.
        0 -> boostedBy = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$BoostedBy`,
            false)))).fromJson(reader, customScalarAdapters)
        1 -> canThank = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> cardUrl = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // creator is a single object rather than a list, so it takes only the nullable(obj(...))
        // layers.
        3 -> creator =
            AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$Creator`,
            false)).fromJson(reader, customScalarAdapters)
        4 -> date = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> eventType = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> hasThanked = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> imageHref = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> isBoostedByCurrentMember = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> isPointsBased = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> likedBy = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$LikedBy`,
            false)))).fromJson(reader, customScalarAdapters)
        11 -> likedByUser = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        12 -> message = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        13 -> moduleId = AwardCustomField.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        14 -> newsfeedEventId = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> numberOfBoosts = AwardCustomField.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        16 -> numberOfComments = AwardCustomField.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        17 -> numberOfLikes = AwardCustomField.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // reactionsCount uses the same four-layer composition as boostedBy, but its null elements
        // are removed later, when the result is built.
        18 -> reactionsCount = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$ReactionsCount`,
            false)))).fromJson(reader, customScalarAdapters)
        19 -> userReactionType = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // participants is composed the same way as reactionsCount and is filtered the same way in
        // the constructor call below.
        20 -> participants = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$Participant`,
            false)))).fromJson(reader, customScalarAdapters)
        21 -> payload = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        22 -> title = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // filterNotNull is applied only to reactionsCount and participants. For example, participants
    // read as [a, null, b] become [a, b], while a null participants list stays null. boostedBy and
    // likedBy are passed through with any null entries intact.
    return NewsfeedEvent(
      boostedBy = boostedBy,
      canThank = canThank,
      cardUrl = cardUrl,
      creator = creator,
      date = date,
      eventType = eventType,
      hasThanked = hasThanked,
      imageHref = imageHref,
      isBoostedByCurrentMember = isBoostedByCurrentMember,
      isPointsBased = isPointsBased,
      likedBy = likedBy,
      likedByUser = likedByUser,
      message = message,
      moduleId = moduleId,
      newsfeedEventId = newsfeedEventId,
      numberOfBoosts = numberOfBoosts,
      numberOfComments = numberOfComments,
      numberOfLikes = numberOfLikes,
      reactionsCount = reactionsCount?.filterNotNull(),
      userReactionType = userReactionType,
      participants = participants?.filterNotNull(),
      payload = payload,
      title = title
    )
  }

  /**
   * Writes every one of the 23 names on each call, including those whose values are null. The
   * order follows RESPONSE_NAMES.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: NewsfeedEvent
  ) {
    // This composed adapter must match the one in fromJson, or the written boostedBy array would
    // not read back into the same shape.
    writer.writeName("boostedBy")
    AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$BoostedBy`,
        false)))).toJson(writer, customScalarAdapters, value.boostedBy)
    writer.writeName("canThank")
    AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canThank)
    writer.writeName("cardUrl")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardUrl)
    writer.writeName("creator")
    AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$Creator`,
        false)).toJson(writer, customScalarAdapters, value.creator)
    writer.writeName("date")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.writeName("eventType")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)
    writer.writeName("hasThanked")
    AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasThanked)
    writer.writeName("imageHref")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageHref)
    writer.writeName("isBoostedByCurrentMember")
    AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBoostedByCurrentMember)
    writer.writeName("isPointsBased")
    AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPointsBased)
    writer.writeName("likedBy")
    AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$LikedBy`,
        false)))).toJson(writer, customScalarAdapters, value.likedBy)
    writer.writeName("likedByUser")
    AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.likedByUser)
    writer.writeName("message")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.writeName("moduleId")
    AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.moduleId)
    writer.writeName("newsfeedEventId")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.newsfeedEventId)
    writer.writeName("numberOfBoosts")
    AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfBoosts)
    writer.writeName("numberOfComments")
    AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfComments)
    writer.writeName("numberOfLikes")
    AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfLikes)
    writer.writeName("reactionsCount")
    // value.reactionsCount has already had its null entries removed by fromJson, so the array
    // written here is the filtered one. participants is written the same way below.
    AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$ReactionsCount`,
        false)))).toJson(writer, customScalarAdapters, value.reactionsCount)
    writer.writeName("userReactionType")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userReactionType)
    writer.writeName("participants")
    AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`GlobalSearchRecognitionContentImpl_ResponseAdapter$Participant`,
        false)))).toJson(writer, customScalarAdapters, value.participants)
    writer.writeName("payload")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.payload)
    writer.writeName("title")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
