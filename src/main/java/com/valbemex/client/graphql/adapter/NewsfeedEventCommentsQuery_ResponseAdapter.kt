/*
 * Turns the JSON response of the newsfeed event comments query into NewsfeedEventCommentsQuery
 * model objects, and writes those objects back out as JSON. Data reads the single top-level field
 * and hands it to NewsfeedEventComments, which reads a list of Edge entries and one PageInfo; each
 * Edge in turn delegates to CommentBy and to a list of Mention. Every fromJson keeps one local per
 * field, fills it as selectName matches names, and builds the model after the loop ends, so fields
 * may arrive in any order. Every toJson writes the names in its RESPONSE_NAMES order, pairing each
 * writeName with exactly one value write.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.NewsfeedEventCommentsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.booleanScalarAdapter
import graphql.intAdapter
import graphql.intScalarAdapter
import graphql.list
import graphql.nullable
import graphql.obj
import graphql.stringAdapter
import graphql.stringScalarAdapter

object NewsfeedEventCommentsQuery_ResponseAdapter {
  object Data : JsonAdapter<NewsfeedEventCommentsQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns for it, so the order must
     * match the branch numbers in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("newsfeedEventComments")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventCommentsQuery.Data {
      var _newsfeedEventComments: NewsfeedEventCommentsQuery.NewsfeedEventComments? = null

      // Loops until selectName returns something other than 0. If the name appears twice, the
      // later value overwrites the earlier one. With no match at all, the result holds a null
      // newsfeedEventComments rather than failing.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newsfeedEventComments =
              nullable(obj(NewsfeedEventComments, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventCommentsQuery.Data(
        newsfeedEventComments = _newsfeedEventComments
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        value: NewsfeedEventCommentsQuery.Data) {
      writer.writeName("newsfeedEventComments")
      // The name is written even when the value is null; nullable(...) is left to handle the null
      // case.
      nullable(obj(NewsfeedEventComments, false)).toJson(writer, customScalarAdapters,
          value.newsfeedEventComments)
    }
  }

  object NewsfeedEventComments :
      JsonAdapter<NewsfeedEventCommentsQuery.NewsfeedEventComments> {
    private val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventCommentsQuery.NewsfeedEventComments {
      var _edges: List<NewsfeedEventCommentsQuery.Edge>? = null
      var _pageInfo: NewsfeedEventCommentsQuery.PageInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The edges list may be absent or null, but each element inside a present list goes
          // through obj(Edge) with no nullable wrapper.
          0 -> _edges = nullable(list(obj(Edge, false))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = obj(PageInfo, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo is required, so a response without it makes the !! below throw
      // NullPointerException, while a missing edges simply stays null.
      return NewsfeedEventCommentsQuery.NewsfeedEventComments(
        edges = _edges,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        value: NewsfeedEventCommentsQuery.NewsfeedEventComments) {
      writer.writeName("edges")
      nullable(list(obj(Edge, false))).toJson(writer, customScalarAdapters, value.edges)
      writer.writeName("pageInfo")
      obj(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : JsonAdapter<NewsfeedEventCommentsQuery.Edge> {
    /**
     * Indices 0 to 6 match the seven branches in fromJson; inserting a name in the middle would
     * shift every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("commentBy", "commentText", "date",
        "mediaUrl", "mentions", "newsfeedEventId", "uuid")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventCommentsQuery.Edge {
      var _commentBy: NewsfeedEventCommentsQuery.CommentBy? = null
      var _commentText: Any? = null
      var _date: String? = null
      var _mediaUrl: String? = null
      var _mentions: List<NewsfeedEventCommentsQuery.Mention?>? = null
      var _newsfeedEventId: Int? = null
      var _uuid: String? = null

      // Each branch applies the scalar adapter chosen for its field; for example, the key uuid
      // matches index 6 and is read with stringAdapter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentBy = nullable(obj(CommentBy, false)).fromJson(reader, customScalarAdapters)
          1 -> _commentText = intScalarAdapter.fromJson(reader, customScalarAdapters)
          2 -> _date = stringScalarAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mediaUrl = stringScalarAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mentions =
              nullable(list(nullable(obj(Mention, false)))).fromJson(reader, customScalarAdapters)
          5 -> _newsfeedEventId = intAdapter.fromJson(reader, customScalarAdapters)
          6 -> _uuid = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // commentText, newsfeedEventId and uuid are required and throw NullPointerException through
      // !! when missing, while commentBy, date, mediaUrl and mentions may stay null. Null entries
      // in mentions are dropped, so [m1, null, m2] becomes [m1, m2].
      return NewsfeedEventCommentsQuery.Edge(
        commentBy = _commentBy,
        commentText = _commentText!!,
        date = _date,
        mediaUrl = _mediaUrl,
        mentions = _mentions?.filterNotNull(),
        newsfeedEventId = _newsfeedEventId!!,
        uuid = _uuid!!
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order; each writeName must be followed by exactly one value
     * write before the next name.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        value: NewsfeedEventCommentsQuery.Edge) {
      writer.writeName("commentBy")
      nullable(obj(CommentBy, false)).toJson(writer, customScalarAdapters, value.commentBy)
      writer.writeName("commentText")
      intScalarAdapter.toJson(writer, customScalarAdapters, value.commentText)
      writer.writeName("date")
      stringScalarAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.writeName("mediaUrl")
      stringScalarAdapter.toJson(writer, customScalarAdapters, value.mediaUrl)
      writer.writeName("mentions")
      // Writes mentions as held in the model, so nulls removed during fromJson do not come back:
      // reading [m1, null, m2] and writing it again yields [m1, m2].
      nullable(list(nullable(obj(Mention, false)))).toJson(writer, customScalarAdapters, value.mentions)
      writer.writeName("newsfeedEventId")
      intAdapter.toJson(writer, customScalarAdapters, value.newsfeedEventId)
      writer.writeName("uuid")
      stringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }

  object CommentBy : JsonAdapter<NewsfeedEventCommentsQuery.CommentBy> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventCommentsQuery.CommentBy {
      var _id: String? = null
      var _fullName: String? = null
      var _mediumProfileImageURL: String? = null

      // All three fields are optional, so an object with none of these names yields a CommentBy
      // with every field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = stringScalarAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = stringScalarAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediumProfileImageURL = stringScalarAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventCommentsQuery.CommentBy(
        id = _id,
        fullName = _fullName,
        mediumProfileImageURL = _mediumProfileImageURL
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        value: NewsfeedEventCommentsQuery.CommentBy) {
      writer.writeName("id")
      stringScalarAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("fullName")
      stringScalarAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.writeName("mediumProfileImageURL")
      stringScalarAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }

  object Mention : JsonAdapter<NewsfeedEventCommentsQuery.Mention> {
    private val RESPONSE_NAMES: List<String> = listOf("mentionedUserId", "offset", "text")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventCommentsQuery.Mention {
      var _mentionedUserId: Int? = null
      var _offset: Int? = null
      var _text: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mentionedUserId = intAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = intAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Mention field is required; a mention missing mentionedUserId, offset or text throws
      // NullPointerException here instead of becoming a null entry for filterNotNull to drop.
      return NewsfeedEventCommentsQuery.Mention(
        mentionedUserId = _mentionedUserId!!,
        offset = _offset!!,
        text = _text!!
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        value: NewsfeedEventCommentsQuery.Mention) {
      writer.writeName("mentionedUserId")
      intAdapter.toJson(writer, customScalarAdapters, value.mentionedUserId)
      writer.writeName("offset")
      intAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.writeName("text")
      stringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object PageInfo : JsonAdapter<NewsfeedEventCommentsQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage",
        "startCursor")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventCommentsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = booleanScalarAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = booleanScalarAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startCursor = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both cursors are required through !!, while hasNextPage and hasPreviousPage may stay null
      // when absent.
      return NewsfeedEventCommentsQuery.PageInfo(
        endCursor = _endCursor!!,
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage,
        startCursor = _startCursor!!
      )
    }

    /**
     * Uses the same adapter for each name as fromJson does: stringAdapter for the cursors and
     * booleanScalarAdapter for the two flags.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        value: NewsfeedEventCommentsQuery.PageInfo) {
      writer.writeName("endCursor")
      stringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.writeName("hasNextPage")
      booleanScalarAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.writeName("hasPreviousPage")
      booleanScalarAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.writeName("startCursor")
      stringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }
}
