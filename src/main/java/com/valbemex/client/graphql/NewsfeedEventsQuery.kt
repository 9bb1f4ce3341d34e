/*
 * Models one paged GraphQL query for newsfeed events. The constructor holds the seven query
 * variables, the nested classes form the typed response tree, and the companion object holds the
 * query text. A client sends the operation using document(), name() and id(), writes the variables
 * as JSON through serializeVariables, and reads the response through adapter() into a Data. That
 * Data's newsfeedEvents holds a list of Edge, each wrapping one Node, plus a PageInfo. Every class
 * defines equals, hashCode and toString over all of its fields, so nested results compare by value
 * all the way down.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.NewsfeedEventsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.NewsfeedEventsQuery_VariablesAdapter
import graphql.OperationWithData
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.ScalarAdapters
import java.io.IOException

/**
 * The constructor properties are the query's variables. All are non-null, matching the `!` on
 * every variable declared in OPERATION_DOCUMENT, and nothing here checks their values.
 */
class NewsfeedEventsQuery(
  val first: Any
  ,
  val after: String
  ,
  val eventType: List<String>
  ,
  val profileUserId: Int
  ,
  val languageCode: String
  ,
  val minMongoEventId: Int
  ,
  val useMongo: Boolean

) : OperationWithData<NewsfeedEventsQuery.Data> {
  /**
   * Top of the returned connection. edges may be null but pageInfo is required. A null edges list
   * and an empty one are not equal, because null == emptyList() is false.
   */
  class NewsfeedEvents(
    val edges: List<Edge>?,
    val pageInfo: PageInfo

) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NewsfeedEvents) return false

      if (edges != other.edges) return false
      if (pageInfo != other.pageInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      // A null edges list adds 0. With edges null, the hash ends as 31 * 0 + pageInfo.hashCode(),
      // which is just the page info's hash.
      __h = 31 * __h + (edges?.hashCode() ?: 0)
      __h = 31 * __h + pageInfo.hashCode()

      return __h
    }

    override fun toString() =
        "NewsfeedEvents(edges=$edges, pageInfo=$pageInfo)"


  }

  /**
   * Wraps a single Node. Its hash is 31 * 0 + node.hashCode(), so it equals the node's own hash.
   */
  class Edge(
    val node: Node

) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false

      if (node != other.node) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      __h = 31 * __h + node.hashCode()

      return __h
    }

    override fun toString() =
        "Edge(node=$node)"


  }

  /**
   * One newsfeed event. Every field is nullable and the parameter order follows the node selection
   * in OPERATION_DOCUMENT. creator, participants, reactionsCount, boostedBy and likedBy hold the
   * nested types declared below.
   */
  class Node(
    val newsfeedEventId: String?,
    val date: String?,
    val eventType: String?,
    val title: String?,
    val message: String?,
    val isPointsBased: Boolean?,
    val creator: Creator?,
    val participants: List<Participant>?,
    val imageHref: String?,
    val likedByUser: Boolean?,
    val isBoostedByCurrentMember: Boolean?,
    val numberOfBoosts: Int?,
    val numberOfComments: Int?,
    val numberOfLikes: Int?,
    val userReactionType: String?,
    val reactionsCount: List<ReactionsCount>?,
    val cardUrl: String?,
    val boostedBy: List<BoostedBy>?,
    val likedBy: List<LikedBy>?,
    val moduleId: Int?,
    val payload: String?,
    val canThank: Boolean?,
    val hasThanked: Boolean?

) {
    /**
     * Fields are compared in declaration order and the method returns at the first mismatch. Two
     * nulls count as equal. Lists are compared element by element in order, and nested objects use
     * their own equals, so this is a deep comparison.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false

      if (newsfeedEventId != other.newsfeedEventId) return false
      if (date != other.date) return false
      if (eventType != other.eventType) return false
      if (title != other.title) return false
      if (message != other.message) return false
      if (isPointsBased != other.isPointsBased) return false
      if (creator != other.creator) return false
      if (participants != other.participants) return false
      if (imageHref != other.imageHref) return false
      if (likedByUser != other.likedByUser) return false
      if (isBoostedByCurrentMember != other.isBoostedByCurrentMember) return false
      if (numberOfBoosts != other.numberOfBoosts) return false
      if (numberOfComments != other.numberOfComments) return false
      if (numberOfLikes != other.numberOfLikes) return false
      if (userReactionType != other.userReactionType) return false
      if (reactionsCount != other.reactionsCount) return false
      if (cardUrl != other.cardUrl) return false
      if (boostedBy != other.boostedBy) return false
      if (likedBy != other.likedBy) return false
      if (moduleId != other.moduleId) return false
      if (payload != other.payload) return false
      if (canThank != other.canThank) return false
      if (hasThanked != other.hasThanked) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      // Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
      // null. The result depends on field order, so reordering these lines changes the hash
      // values.
      __h = 31 * __h + (newsfeedEventId?.hashCode() ?: 0)
      __h = 31 * __h + (date?.hashCode() ?: 0)
      __h = 31 * __h + (eventType?.hashCode() ?: 0)
      __h = 31 * __h + (title?.hashCode() ?: 0)
      __h = 31 * __h + (message?.hashCode() ?: 0)
      __h = 31 * __h + (isPointsBased?.hashCode() ?: 0)
      __h = 31 * __h + (creator?.hashCode() ?: 0)
      __h = 31 * __h + (participants?.hashCode() ?: 0)
      __h = 31 * __h + (imageHref?.hashCode() ?: 0)
      __h = 31 * __h + (likedByUser?.hashCode() ?: 0)
      __h = 31 * __h + (isBoostedByCurrentMember?.hashCode() ?: 0)
      __h = 31 * __h + (numberOfBoosts?.hashCode() ?: 0)
      __h = 31 * __h + (numberOfComments?.hashCode() ?: 0)
      __h = 31 * __h + (numberOfLikes?.hashCode() ?: 0)
      __h = 31 * __h + (userReactionType?.hashCode() ?: 0)
      __h = 31 * __h + (reactionsCount?.hashCode() ?: 0)
      __h = 31 * __h + (cardUrl?.hashCode() ?: 0)
      __h = 31 * __h + (boostedBy?.hashCode() ?: 0)
      __h = 31 * __h + (likedBy?.hashCode() ?: 0)
      __h = 31 * __h + (moduleId?.hashCode() ?: 0)
      __h = 31 * __h + (payload?.hashCode() ?: 0)
      __h = 31 * __h + (canThank?.hashCode() ?: 0)
      __h = 31 * __h + (hasThanked?.hashCode() ?: 0)

      return __h
    }

    override fun toString() =
        "Node(newsfeedEventId=$newsfeedEventId, date=$date, eventType=$eventType, title=$title, message=$message, isPointsBased=$isPointsBased, creator=$creator, participants=$participants, imageHref=$imageHref, likedByUser=$likedByUser, isBoostedByCurrentMember=$isBoostedByCurrentMember, numberOfBoosts=$numberOfBoosts, numberOfComments=$numberOfComments, numberOfLikes=$numberOfLikes, userReactionType=$userReactionType, reactionsCount=$reactionsCount, cardUrl=$cardUrl, boostedBy=$boostedBy, likedBy=$likedBy, moduleId=$moduleId, payload=$payload, canThank=$canThank, hasThanked=$hasThanked)"


  }

  /**
   * Holds the same three fields as BoostedBy and LikedBy, but it is a separate class. Because of
   * the `other !is Creator` check, a Creator never equals a BoostedBy or LikedBy that holds
   * identical values.
   */
  class Creator(
    val id: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?

) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Creator) return false

      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      __h = 31 * __h + (id?.hashCode() ?: 0)
      __h = 31 * __h + (fullName?.hashCode() ?: 0)
      __h = 31 * __h + (mediumProfileImageURL?.hashCode() ?: 0)

      return __h
    }

    override fun toString() =
        "Creator(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"


  }

  /**
   * Like Creator but also carries firstName and lastName. It is held in Node.participants as a
   * list, so the order of participants matters for Node equality.
   */
  class Participant(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?

) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Participant) return false

      if (id != other.id) return false
      if (firstName != other.firstName) return false
      if (lastName != other.lastName) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      __h = 31 * __h + (id?.hashCode() ?: 0)
      __h = 31 * __h + (firstName?.hashCode() ?: 0)
      __h = 31 * __h + (lastName?.hashCode() ?: 0)
      __h = 31 * __h + (fullName?.hashCode() ?: 0)
      __h = 31 * __h + (mediumProfileImageURL?.hashCode() ?: 0)

      return __h
    }

    override fun toString() =
        "Participant(id=$id, firstName=$firstName, lastName=$lastName, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"


  }

  /**
   * One entry in Node.reactionsCount, pairing a count with a reaction type.
   */
  class ReactionsCount(
    val reactionCount: Int?,
    val reactionType: String?

) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReactionsCount) return false

      if (reactionCount != other.reactionCount) return false
      if (reactionType != other.reactionType) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      // Worked example: with reactionCount = 3 and reactionType = null, the first step gives 31 *
      // 0 + 3 = 3, because an Int hashes to its own value. The second step gives 31 * 3 + 0 = 93.
      __h = 31 * __h + (reactionCount?.hashCode() ?: 0)
      __h = 31 * __h + (reactionType?.hashCode() ?: 0)

      return __h
    }

    override fun toString() =
        "ReactionsCount(reactionCount=$reactionCount, reactionType=$reactionType)"


  }

  /**
   * Listed in Node.boostedBy. Apart from its class, it has the same shape and equality rules as
   * Creator.
   */
  class BoostedBy(
    val id: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?

) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BoostedBy) return false

      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      __h = 31 * __h + (id?.hashCode() ?: 0)
      __h = 31 * __h + (fullName?.hashCode() ?: 0)
      __h = 31 * __h + (mediumProfileImageURL?.hashCode() ?: 0)

      return __h
    }

    override fun toString() =
        "BoostedBy(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"


  }

  /**
   * Listed in Node.likedBy. Apart from its class, it has the same shape and equality rules as
   * Creator.
   */
  class LikedBy(
    val id: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?

) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LikedBy) return false

      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      __h = 31 * __h + (id?.hashCode() ?: 0)
      __h = 31 * __h + (fullName?.hashCode() ?: 0)
      __h = 31 * __h + (mediumProfileImageURL?.hashCode() ?: 0)

      return __h
    }

    override fun toString() =
        "LikedBy(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"


  }

  /**
   * Paging state of the connection. endCursor is its only non-null field. useMongo and
   * minMongoEventId share names with two of the query's variables, but nothing here links them.
   */
  class PageInfo(
    val endCursor: String,
    val hasPreviousPage: Boolean?,
    val hasNextPage: Boolean?,
    val useMongo: Boolean?,
    val minMongoEventId: Int?

) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false

      if (endCursor != other.endCursor) return false
      if (hasPreviousPage != other.hasPreviousPage) return false
      if (hasNextPage != other.hasNextPage) return false
      if (useMongo != other.useMongo) return false
      if (minMongoEventId != other.minMongoEventId) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      // endCursor is non-null, so it is hashed directly. Every later field goes through the
      // null-to-0 fallback.
      __h = 31 * __h + endCursor.hashCode()
      __h = 31 * __h + (hasPreviousPage?.hashCode() ?: 0)
      __h = 31 * __h + (hasNextPage?.hashCode() ?: 0)
      __h = 31 * __h + (useMongo?.hashCode() ?: 0)
      __h = 31 * __h + (minMongoEventId?.hashCode() ?: 0)

      return __h
    }

    override fun toString() =
        "PageInfo(endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage, useMongo=$useMongo, minMongoEventId=$minMongoEventId)"


  }

  /**
   * Root of the parsed response. It implements GraphqlOperation.Data so it can serve as the type
   * argument of OperationWithData. newsfeedEvents is nullable, so a response without that field
   * can still be represented.
   */
  class Data(
    val newsfeedEvents: NewsfeedEvents?

) : GraphqlOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (newsfeedEvents != other.newsfeedEvents) return false

      return true
    }

    override fun hashCode(): Int {
      var __h = 0
      __h = 31 * __h + (newsfeedEvents?.hashCode() ?: 0)

      return __h
    }

    override fun toString() =
        "Data(newsfeedEvents=$newsfeedEvents)"


  }

  /**
   * Returns the companion's query text unchanged.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name written after `query` in OPERATION_DOCUMENT.
   */
  override fun name(): String = "NewsfeedEvents"

  /**
   * Returns a fixed identifier literal. Nothing in this class derives it from the query text.
   */
  override fun id(): String = "4424aaecbd273d8511040b0eefa84eeaf12ab2640b40cac65315f8633ba4de62"

  /**
   * Two queries are equal only when all seven variables match. Queries that differ only in after
   * or eventType are therefore unequal. eventType is compared as an ordered list.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewsfeedEventsQuery) return false

    if (first != other.first) return false
    if (after != other.after) return false
    if (eventType != other.eventType) return false
    if (profileUserId != other.profileUserId) return false
    if (languageCode != other.languageCode) return false
    if (minMongoEventId != other.minMongoEventId) return false
    if (useMongo != other.useMongo) return false

    return true
  }

  override fun hashCode(): Int {
    var __h = 0
    // first is declared non-null, so this line always adds first.hashCode().
    __h = 31 * __h + (first?.hashCode() ?: 0)
    __h = 31 * __h + after.hashCode()
    __h = 31 * __h + eventType.hashCode()
    // Int variables are added as raw values, with no hashCode call.
    __h = 31 * __h + profileUserId
    __h = 31 * __h + languageCode.hashCode()
    __h = 31 * __h + minMongoEventId
    // useMongo adds exactly 1 for true and 0 for false, rather than using Boolean.hashCode().
    __h = 31 * __h + (if (useMongo) 1 else 0)

    return __h
  }

  override fun toString() =
      "NewsfeedEventsQuery(first=$first, after=$after, eventType=$eventType, profileUserId=$profileUserId, languageCode=$languageCode, minMongoEventId=$minMongoEventId, useMongo=$useMongo)"



  /**
   * Builds the response parser from NewsfeedEventsQuery_ResponseAdapter.Data through
   * AwardCustomField.buildAdapter, always passing false as the second argument.
   */
  override fun adapter(): JsonAdapter<Data> =
      AwardCustomField.buildAdapter(NewsfeedEventsQuery_ResponseAdapter.Data, false )

  /**
   * May throw IOException, as the annotation declares, so callers writing to a stream must handle
   * it.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ScalarAdapters
) {

    // Delegates all variable writing to NewsfeedEventsQuery_VariablesAdapter, passing this query
    // and the caller's scalar adapters.
    NewsfeedEventsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * A getter that returns the same literal on every read. The selection set lists fields in the
     * same order as the constructor parameters of Node, Creator, Participant, ReactionsCount,
     * BoostedBy, LikedBy and PageInfo, so a field added here needs a matching property in the
     * corresponding class.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NewsfeedEvents(\$first: PaginationAmount!, \$after: String!, \$eventType: [String]!, \$profileUserId: Int!, \$languageCode: String!, \$minMongoEventId: Int!, \$useMongo: Boolean!) { newsfeedEvents(first: \$first, after: \$after, eventType: \$eventType, profileUserId: \$profileUserId, languageCode: \$languageCode, minMongoEventId: \$minMongoEventId, useMongo: \$useMongo) { edges { node { newsfeedEventId date eventType title message isPointsBased creator { id fullName mediumProfileImageURL } participants { id firstName lastName fullName mediumProfileImageURL } imageHref likedByUser isBoostedByCurrentMember numberOfBoosts numberOfComments numberOfLikes userReactionType reactionsCount { reactionCount reactionType } cardUrl boostedBy { id fullName mediumProfileImageURL } likedBy { id fullName mediumProfileImageURL } moduleId payload canThank hasThanked } } pageInfo { endCursor hasPreviousPage hasNextPage useMongo minMongoEventId } } }"
  }
}
