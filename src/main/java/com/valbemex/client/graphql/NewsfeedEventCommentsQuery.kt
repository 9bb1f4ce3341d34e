/*
 * Describes one GraphQL query that fetches a page of comments for a newsfeed event, together with
 * the Kotlin types its response is read into. A caller builds the query from a cursor, an event id
 * and a page size. serializeVariables hands those values to the variables adapter, and adapter()
 * supplies the response adapter that fills a Data tree of NewsfeedEventComments, Edge, CommentBy,
 * Mention and PageInfo objects. id(), document() and name() expose fixed text held in the
 * companion object. Each nested class is a plain value holder with field-by-field equals and a
 * 31-based hashCode that counts null fields as 0.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.NewsfeedEventCommentsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.NewsfeedEventCommentsQuery_VariablesAdapter
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.Operation
import com.apollographql.apollo3.api.Optional as Optional2
import graphql.OperationWithData
import json.JsonStreamWriter

/**
 * Holds the three variable values. after is wrapped in Optional so an absent cursor can be told
 * apart from a supplied one. eventId and pageSize are always passed, matching the non-null Int!
 * and PaginationAmount! declarations in OPERATION_DOCUMENT.
 */
class NewsfeedEventCommentsQuery(
  val after: Optional2<String>,
  val eventId: Int,
  val pageSize: Any,
) : OperationWithData<NewsfeedEventCommentsQuery.Data> {
  /**
   * One page of results. edges may be null as a whole while pageInfo is required, so hashCode
   * reaches edges through a null-safe call and hashes pageInfo directly.
   */
  class NewsfeedEventComments(
    val edges: List<NewsfeedEventCommentsQuery.Edge>?,
    val pageInfo: NewsfeedEventCommentsQuery.PageInfo,
  ) {
    override fun toString(): String = "NewsfeedEventComments(edges=$edges, pageInfo=$pageInfo)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NewsfeedEventComments) return false
      // List equality compares element by element, so two pages match only when every Edge matches
      // in the same order.
      if (edges != other.edges) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      val edgesHash = edges?.hashCode()
      result = 31 * result + (edgesHash ?: 0)
      val pageInfoHash = pageInfo.hashCode()
      result = 31 * result + (pageInfoHash)
      return result
    }
  }

  /**
   * Author of a comment. Every field is nullable, so a comment can arrive with partial or no
   * author details, and callers must check each field.
   */
  class CommentBy(
    val id: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?,
  ) {
    override fun toString(): String =
        "CommentBy(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CommentBy) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      val idHash = id?.hashCode()
      result = 31 * result + (idHash ?: 0)
      val fullNameHash = fullName?.hashCode()
      result = 31 * result + (fullNameHash ?: 0)
      val mediumProfileImageURLHash = mediumProfileImageURL?.hashCode()
      result = 31 * result + (mediumProfileImageURLHash ?: 0)
      return result
    }
  }

  /**
   * Cursor bounds of the returned page. Both cursors are non-null strings, while the two has-page
   * flags may be null, and a null flag adds 0 to the hash.
   */
  class PageInfo(
    val endCursor: String,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val startCursor: String,
  ) {
    override fun toString(): String =
        "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      if (endCursor != other.endCursor) return false
      if (hasNextPage != other.hasNextPage) return false
      if (hasPreviousPage != other.hasPreviousPage) return false
      if (startCursor != other.startCursor) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      val endCursorHash = endCursor.hashCode()
      result = 31 * result + (endCursorHash)
      val hasNextPageHash = hasNextPage?.hashCode()
      result = 31 * result + (hasNextPageHash ?: 0)
      val hasPreviousPageHash = hasPreviousPage?.hashCode()
      result = 31 * result + (hasPreviousPageHash ?: 0)
      val startCursorHash = startCursor.hashCode()
      result = 31 * result + (startCursorHash)
      return result
    }
  }

  /**
   * Root of the response. newsfeedEventComments is nullable, so callers must handle a response
   * that carries no comment connection at all.
   */
  class Data(
    val newsfeedEventComments: NewsfeedEventCommentsQuery.NewsfeedEventComments?,
  ) : Operation.Data {
    override fun toString(): String = "Data(newsfeedEventComments=$newsfeedEventComments)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (newsfeedEventComments != other.newsfeedEventComments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      val newsfeedEventCommentsHash = newsfeedEventComments?.hashCode()
      result = 31 * result + (newsfeedEventCommentsHash ?: 0)
      return result
    }
  }

  /**
   * A mention inside a comment, placed by offset and carrying the mentioned user id and text. All
   * three fields are required, so hashCode needs no null checks.
   */
  class Mention(
    val mentionedUserId: Int,
    val offset: Int,
    val text: String,
  ) {
    override fun toString(): String =
        "Mention(mentionedUserId=$mentionedUserId, offset=$offset, text=$text)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Mention) return false
      if (mentionedUserId != other.mentionedUserId) return false
      if (offset != other.offset) return false
      if (text != other.text) return false
      return true
    }

    /**
     * Each field folds in as result = 31 * result + hash. For mentionedUserId 2 and offset 5 the
     * steps give 2, then 67, then 2077 plus the text hash.
     */
    override fun hashCode(): Int {
      var result = 0
      val mentionedUserIdHash = mentionedUserId.hashCode()
      result = 31 * result + (mentionedUserIdHash)
      val offsetHash = offset.hashCode()
      result = 31 * result + (offsetHash)
      val textHash = text.hashCode()
      result = 31 * result + (textHash)
      return result
    }
  }

  /**
   * One comment. commentBy, date, mediaUrl and mentions may be null, while commentText,
   * newsfeedEventId and uuid are required and hashed without a null check.
   */
  class Edge(
    val commentBy: NewsfeedEventCommentsQuery.CommentBy?,
    val commentText: Any,
    val date: String?,
    val mediaUrl: String?,
    val mentions: List<NewsfeedEventCommentsQuery.Mention>?,
    val newsfeedEventId: Int,
    val uuid: String,
  ) {
    override fun toString(): String =
        "Edge(commentBy=$commentBy, commentText=$commentText, date=$date, mediaUrl=$mediaUrl, mentions=$mentions, newsfeedEventId=$newsfeedEventId, uuid=$uuid)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      if (commentBy != other.commentBy) return false
      if (commentText != other.commentText) return false
      if (date != other.date) return false
      if (mediaUrl != other.mediaUrl) return false
      if (mentions != other.mentions) return false
      if (newsfeedEventId != other.newsfeedEventId) return false
      if (uuid != other.uuid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      val commentByHash = commentBy?.hashCode()
      result = 31 * result + (commentByHash ?: 0)
      val commentTextHash = commentText.hashCode()
      result = 31 * result + (commentTextHash)
      val dateHash = date?.hashCode()
      result = 31 * result + (dateHash ?: 0)
      val mediaUrlHash = mediaUrl?.hashCode()
      result = 31 * result + (mediaUrlHash ?: 0)
      val mentionsHash = mentions?.hashCode()
      result = 31 * result + (mentionsHash ?: 0)
      val newsfeedEventIdHash = newsfeedEventId.hashCode()
      result = 31 * result + (newsfeedEventIdHash)
      val uuidHash = uuid.hashCode()
      result = 31 * result + (uuidHash)
      return result
    }
  }

  /**
   * id, document and name return companion constants, so every instance reports the same operation
   * whatever its variables hold.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables by passing this whole instance to the variables adapter, which reads
   * after, eventId and pageSize from it. customScalarAdapters is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement): Unit =
      NewsfeedEventCommentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Wraps the Data response adapter with Adapters.obj, so parsing a response yields the Data class
   * declared above.
   */
  override fun adapter(): JsonAdapter<Data> =
      Adapters.obj(NewsfeedEventCommentsQuery_ResponseAdapter.Data, false)

  override fun toString(): String =
      "NewsfeedEventCommentsQuery(after=$after, eventId=$eventId, pageSize=$pageSize)"

  /**
   * Two queries are equal only when all three variables match. The same event fetched with a
   * different cursor or page size therefore counts as a different query.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewsfeedEventCommentsQuery) return false
    if (after != other.after) return false
    if (eventId != other.eventId) return false
    if (pageSize != other.pageSize) return false
    return true
  }

  /**
   * after is hashed directly rather than null-safely because the Optional wrapper itself is
   * non-null even when no cursor is given.
   */
  override fun hashCode(): Int {
    var result = 0
    val afterHash = after.hashCode()
    result = 31 * result + (afterHash)
    val eventIdHash = eventId.hashCode()
    result = 31 * result + (eventIdHash)
    val pageSizeHash = pageSize.hashCode()
    result = 31 * result + (pageSizeHash)
    return result
  }

  companion object {
    const val OPERATION_ID: String = "7a89ce01b69a01a3e8180d9c1d13a192f0c78edd16efdce96c61fde87117b9da"

    /**
     * The \$ escapes keep the variable markers as literal dollar signs instead of Kotlin string
     * templates. The selection set requests exactly the fields of the nested classes, and pageSize
     * is sent as the connection's first argument.
     */
    val OPERATION_DOCUMENT: String = "query NewsfeedEventComments(\$after: String, \$eventId: Int!, \$pageSize: PaginationAmount!) { newsfeedEventComments(after: \$after, eventId: \$eventId, first: \$pageSize) { edges { commentBy { id fullName mediumProfileImageURL } commentText date mediaUrl mentions { mentionedUserId offset text } newsfeedEventId uuid } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }"

    const val OPERATION_NAME: String = "NewsfeedEventComments"
  }
}
