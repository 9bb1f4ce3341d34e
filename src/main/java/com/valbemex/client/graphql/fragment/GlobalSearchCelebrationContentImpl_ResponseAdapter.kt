/*
 * Converts between JSON and the celebration search-result model. Four adapter objects each read or
 * write one level of the nested data: the card, its optional payload, and the payload's lists of
 * likers and boosters. Reading matches keys against each adapter's RESPONSE_NAMES by index and
 * stores each value in a local, so keys may arrive in any order; the model is built only after the
 * loop ends. Writing emits every key in a fixed order, including keys whose value is null. Neither
 * direction opens or closes the JSON object itself, so the caller must do that; the nested levels
 * get this through their obj() wrappers.
 */
package com.valbemex.client.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The nested objects share their names with the model types they handle. Inside this object, a
 * bare GlobalSearchCelebrationContent or CelebrationCardPayload therefore means the adapter, which
 * is why every model type is written fully qualified.
 */
internal object GlobalSearchCelebrationContentImpl_ResponseAdapter {

  /**
   * Adapter for the card itself. Six of its nine fields are required, and only the image URLs and
   * the payload may be null.
   */
  object GlobalSearchCelebrationContent : Adapter<com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent {
      // Each field starts as null, so after the loop a null means its key never appeared. If a key
      // appears twice, the later value overwrites the earlier one.
      var _cardId: String? = null
      var _eventUrl: String? = null
      var _nomineeName: String? = null
      var _nomineeId: Int? = null
      var _cardHeadline: String? = null
      var _date: String? = null
      var _profileImageUrl: String? = null
      var _largeProfileImageUrl: String? = null
      var _celebrationCardPayload: com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.CelebrationCardPayload? = null
      while (true) {
        // selectName gives the position of the next key within RESPONSE_NAMES; for example, "date"
        // gives 5 and is read by the StringAdapter branch. Any result without a branch ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _eventUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nomineeName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nomineeId = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cardHeadline = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _profileImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _largeProfileImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The payload is a nested object that may be null. obj() reads it through the
          // CelebrationCardPayload adapter below, and nullable() lets a JSON null through as null.
          8 -> _celebrationCardPayload = CelebrationCardPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on the six required fields throws a NullPointerException if the response left one
      // of them out. The three nullable fields pass through as read.
      return com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent(_cardId!!, _eventUrl!!, _nomineeName!!, _nomineeId!!, _cardHeadline!!, _date!!, _profileImageUrl, _largeProfileImageUrl, _celebrationCardPayload)
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES and always writes all nine of them, even
     * when a nullable value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent) {
      writer.name("cardId")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
      writer.name("eventUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventUrl)
      writer.name("nomineeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.nomineeName)
      writer.name("nomineeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.nomineeId)
      writer.name("cardHeadline")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardHeadline)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("profileImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImageUrl)
      writer.name("largeProfileImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeProfileImageUrl)
      writer.name("celebrationCardPayload")
      CelebrationCardPayload.obj().nullable().toJson(writer, customScalarAdapters, value.celebrationCardPayload)
    }

    /**
     * Each position in this list must match a branch number in fromJson. Reordering or inserting a
     * name without renumbering the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("cardId", "eventUrl", "nomineeName", "nomineeId", "cardHeadline", "date", "profileImageUrl", "largeProfileImageUrl", "celebrationCardPayload")
  }

  /**
   * Adapter for the payload. All ten of its fields are optional, so no missing key makes reading
   * fail.
   */
  object CelebrationCardPayload : Adapter<com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.CelebrationCardPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.CelebrationCardPayload {
      var _numberOfLikes: Int? = null
      var _numberOfBoosts: Int? = null
      var _newsfeedEventId: Int? = null
      var _moduleId: Int? = null
      var _likedByUser: Boolean? = null
      // Holds the raw list as read, whose elements may themselves be null, before filtering.
      var _likedBy: List<com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.LikedBy?>? = null
      var _isSignedByCurrentUser: Boolean? = null
      var _isPointsBased: Boolean? = null
      var _isBoostedByCurrentMember: Boolean? = null
      var _boostedBy: List<com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.BoostedBy?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _numberOfLikes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _numberOfBoosts = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _newsfeedEventId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _moduleId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _likedByUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element is an object that may be null,
          // the elements form a list, and the whole list may be null.
          5 -> _likedBy = LikedBy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _isSignedByCurrentUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isPointsBased = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isBoostedByCurrentMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _boostedBy = BoostedBy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null entries but keeps an absent list null, so [a, null, b] becomes
      // [a, b] and null stays null. The counts such as numberOfLikes are taken as sent, not
      // derived from these lists.
      return com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.CelebrationCardPayload(_numberOfLikes, _numberOfBoosts, _newsfeedEventId, _moduleId, _likedByUser, _likedBy?.filterNotNull(), _isSignedByCurrentUser, _isPointsBased, _isBoostedByCurrentMember, _boostedBy?.filterNotNull())
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.CelebrationCardPayload) {
      writer.name("numberOfLikes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfLikes)
      writer.name("numberOfBoosts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfBoosts)
      writer.name("newsfeedEventId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.newsfeedEventId)
      writer.name("moduleId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.moduleId)
      writer.name("likedByUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.likedByUser)
      writer.name("likedBy")
      // Uses the same wrapper chain as reading, so a list written here reads back unchanged. Null
      // entries were already dropped by fromJson.
      LikedBy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.likedBy)
      writer.name("isSignedByCurrentUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSignedByCurrentUser)
      writer.name("isPointsBased")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPointsBased)
      writer.name("isBoostedByCurrentMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBoostedByCurrentMember)
      writer.name("boostedBy")
      BoostedBy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.boostedBy)
    }

    /**
     * Follows the same index rule as the card's list: position n pairs with branch n in fromJson,
     * so "boostedBy" is 9.
     */
    private val RESPONSE_NAMES = listOf("numberOfLikes", "numberOfBoosts", "newsfeedEventId", "moduleId", "likedByUser", "likedBy", "isSignedByCurrentUser", "isPointsBased", "isBoostedByCurrentMember", "boostedBy")
  }

  /**
   * Adapter for one liker entry. All five fields are optional strings, so an empty object yields
   * an entry with every field null.
   */
  object LikedBy : Adapter<com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.LikedBy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.LikedBy {
      var _id: String? = null
      var _fullName: String? = null
      var _preferredFirstName: String? = null
      var _preferredEmailAddress: String? = null
      var _profileCoverImage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _preferredFirstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _preferredEmailAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _profileCoverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.LikedBy(_id, _fullName, _preferredFirstName, _preferredEmailAddress, _profileCoverImage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.LikedBy) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("preferredFirstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
      writer.name("preferredEmailAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredEmailAddress)
      writer.name("profileCoverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileCoverImage)
    }

    private val RESPONSE_NAMES = listOf("id", "fullName", "preferredFirstName", "preferredEmailAddress", "profileCoverImage")
  }

  /**
   * Adapter for one booster entry. It is built the same way as LikedBy, but with three optional
   * strings.
   */
  object BoostedBy : Adapter<com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.BoostedBy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.BoostedBy {
      var _id: String? = null
      var _fullName: String? = null
      var _mediumProfileImageURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediumProfileImageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.BoostedBy(_id, _fullName, _mediumProfileImageURL)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent.BoostedBy) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("mediumProfileImageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }

    private val RESPONSE_NAMES = listOf("id", "fullName", "mediumProfileImageURL")
  }
}
