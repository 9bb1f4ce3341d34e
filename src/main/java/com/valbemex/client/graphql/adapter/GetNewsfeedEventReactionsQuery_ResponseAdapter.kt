/*
 * Turns the JSON response of the newsfeed event reactions query into nested
 * GetNewsfeedEventReactionsQuery objects, and writes those objects back out as JSON. Each nested
 * object has its own adapter, and the adapters call each other in a chain: Data reads
 * newsfeedEventReactions through NewsfeedEventReactions, which reads a list of Reaction items plus
 * a PageInfo, and each Reaction reads a ReactedBy. Each fromJson loops on reader.selectName,
 * holding fields in local nullable vars until a result with no matching branch ends the loop, and
 * then builds the object. Each toJson writes the same names in RESPONSE_NAMES order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GetNewsfeedEventReactionsQuery
import com.valbemex.client.graphql.type.ReactionType
import com.valbemex.client.graphql.type.adapter.ReactionType_ResponseAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object GetNewsfeedEventReactionsQuery_ResponseAdapter {

  object Data : JsonAdapter<GetNewsfeedEventReactionsQuery.Data> {
    private val RESPONSE_NAMES = listOf("newsfeedEventReactions")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        GetNewsfeedEventReactionsQuery.Data {
      var _newsfeedEventReactions: GetNewsfeedEventReactionsQuery.NewsfeedEventReactions? = null

      // A key that never appears leaves its var null; the loop stops on the first selectName
      // result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newsfeedEventReactions = AwardCustomField.nullable(AwardCustomField.obj(NewsfeedEventReactions, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so Data is built even when newsfeedEventReactions never appeared, and
      // the field is then null.
      return GetNewsfeedEventReactionsQuery.Data(
        newsfeedEventReactions = _newsfeedEventReactions
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: GetNewsfeedEventReactionsQuery.Data
    ) {
      // Only the name-value pair is written; this method opens and closes no object itself.
      writer.writeName("newsfeedEventReactions")
      AwardCustomField.nullable(AwardCustomField.obj(NewsfeedEventReactions, false)).toJson(writer, customScalarAdapters, value.newsfeedEventReactions)
    }
  }

  object NewsfeedEventReactions : JsonAdapter<GetNewsfeedEventReactionsQuery.NewsfeedEventReactions> {
    /**
     * The index of each name here is the number matched in the when of fromJson, so reordering
     * this list without reordering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("reactions", "pageInfo")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        GetNewsfeedEventReactionsQuery.NewsfeedEventReactions {
      // Reactions is a nullable list whose items may also be null, which matches the nested
      // nullable wrappers in the reading branch below.
      var _reactions: List<GetNewsfeedEventReactionsQuery.Reaction?>? = null
      var _pageInfo: GetNewsfeedEventReactionsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactions = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(Reaction, false)))).fromJson(reader, customScalarAdapters)
          // Unlike reactions, pageInfo gets no nullable wrapper around its object adapter.
          1 -> _pageInfo = AwardCustomField.obj(PageInfo, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo!! throws NullPointerException when no pageInfo key was read, while a missing
      // reactions key just leaves reactions null. For example, {"reactions": []} fails here, but
      // an input with only a pageInfo object succeeds with reactions = null.
      return GetNewsfeedEventReactionsQuery.NewsfeedEventReactions(
        reactions = _reactions,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: GetNewsfeedEventReactionsQuery.NewsfeedEventReactions
    ) {
      writer.writeName("reactions")
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(Reaction, false)))).toJson(writer, customScalarAdapters, value.reactions)
      writer.writeName("pageInfo")
      AwardCustomField.obj(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object PageInfo : JsonAdapter<GetNewsfeedEventReactionsQuery.PageInfo> {
    /**
     * The order of these names must match branches 0, 1 and 2 below.
     */
    private val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "endCursor")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        GetNewsfeedEventReactionsQuery.PageInfo {
      // Both booleans stay nullable, but endCursor is later forced non-null.
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endCursor = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"hasNextPage": true, "endCursor": "c1"} gives PageInfo(true, null, "c1"),
      // while leaving out endCursor makes the !! throw NullPointerException.
      return GetNewsfeedEventReactionsQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage,
        endCursor = _endCursor!!
      )
    }

    /**
     * All three names are written on every call, in the fixed order of RESPONSE_NAMES, whatever
     * their values.
     */
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: GetNewsfeedEventReactionsQuery.PageInfo
    ) {
      writer.writeName("hasNextPage")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.writeName("hasPreviousPage")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.writeName("endCursor")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Reaction : JsonAdapter<GetNewsfeedEventReactionsQuery.Reaction> {
    private val RESPONSE_NAMES = listOf("reactionType", "reactedBy")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        GetNewsfeedEventReactionsQuery.Reaction {
      var _reactionType: ReactionType? = null
      var _reactedBy: GetNewsfeedEventReactionsQuery.ReactedBy? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reactionType is decoded through ReactionType_ResponseAdapter rather than as a plain
          // string.
          0 -> _reactionType = AwardCustomField.nullable(ReactionType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          1 -> _reactedBy = AwardCustomField.nullable(AwardCustomField.obj(ReactedBy, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is forced with !!, so a Reaction is built even when neither key was present.
      return GetNewsfeedEventReactionsQuery.Reaction(
        reactionType = _reactionType,
        reactedBy = _reactedBy
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: GetNewsfeedEventReactionsQuery.Reaction
    ) {
      writer.writeName("reactionType")
      AwardCustomField.nullable(ReactionType_ResponseAdapter).toJson(writer, customScalarAdapters, value.reactionType)
      writer.writeName("reactedBy")
      AwardCustomField.nullable(AwardCustomField.obj(ReactedBy, false)).toJson(writer, customScalarAdapters, value.reactedBy)
    }
  }

  object ReactedBy : JsonAdapter<GetNewsfeedEventReactionsQuery.ReactedBy> {
    private val RESPONSE_NAMES = listOf("id", "fullName", "mediumProfileImageURL")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        GetNewsfeedEventReactionsQuery.ReactedBy {
      var _id: String? = null
      var _fullName: String? = null
      var _mediumProfileImageURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three strings are read through the nullable adapter and none is forced later, so a
          // ReactedBy with none of its keys present has three null fields.
          0 -> _id = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediumProfileImageURL = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNewsfeedEventReactionsQuery.ReactedBy(
        id = _id,
        fullName = _fullName,
        mediumProfileImageURL = _mediumProfileImageURL
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: GetNewsfeedEventReactionsQuery.ReactedBy
    ) {
      writer.writeName("id")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("fullName")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.writeName("mediumProfileImageURL")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }
}
