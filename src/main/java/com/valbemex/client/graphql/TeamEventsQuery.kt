/*
 * Describes one GraphQL query that pages through newsfeed events for a team picked by a manager
 * user id, and holds both its input variables and the typed shape of its response. The outer data
 * class carries the variables. serializeVariables hands them to the generated variables adapter,
 * and adapter() supplies the response adapter that yields the nested Data, NewsfeedEventsForTeam,
 * Edge and Node objects. Node refers to member objects whose fields come from two fragments: a
 * full one for the creator and participants, and a short one for boosters and likers. Each nested
 * class defines its own equals, hashCode and toString over all of its constructor properties, and
 * the companion holds the query text, name and id that the three accessor methods return
 * unchanged.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.TeamEventsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.TeamEventsQuery_VariablesAdapter
import com.valbemex.client.graphql.fragment.TeamEventsFullMemberInfo
import com.valbemex.client.graphql.fragment.TeamEventsShortMemberInfo
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import com.apollographql.apollo3.api.Optional as Optional2

/**
 * Holds the five query variables, and its generated equals compares all five. managerUserId is
 * required. after, eventTypes and languageCode are wrapped in Apollo's Optional so a caller can
 * leave them absent rather than send null. first is typed Any and reaches the variables adapter as
 * it is.
 */
data class TeamEventsQuery(
  val managerUserId: Int,
  val after: Optional2<String?>,
  val first: Any,
  val eventTypes: Optional2<List<String>?>,
  val languageCode: Optional2<String?>
) : OperationWithData<TeamEventsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Builds the response adapter by passing the generated Data adapter and false to
   * AwardCustomField.nullable, and returns it as the JsonAdapter for Data.
   */
  override fun adapter(): JsonAdapter<Data> = AwardCustomField.nullable(TeamEventsQuery_ResponseAdapter.Data, false)

  /**
   * Passes the whole query object, not separate values, to the generated variables adapter
   * together with the custom scalar adapters, so every variable written is read from these
   * constructor properties.
   */
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
    TeamEventsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Root of the response; newsfeedEventsForTeam is nullable, just as the field is not marked
   * non-null in the query text.
   */
  class Data(
    val newsfeedEventsForTeam: NewsfeedEventsForTeam?
  ) : GraphqlOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (newsfeedEventsForTeam != other.newsfeedEventsForTeam) return false
      return true
    }

    override fun hashCode(): Int {
      // A null field hashes to 0, which agrees with equals treating two nulls as equal.
      return newsfeedEventsForTeam?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(newsfeedEventsForTeam=$newsfeedEventsForTeam)"
  }

  /**
   * One page of the connection: edges may be null, while pageInfo is non-null and so is present on
   * every parsed page.
   */
  class NewsfeedEventsForTeam(
    val edges: List<Edge>?,
    val pageInfo: PageInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NewsfeedEventsForTeam) return false
      if (edges != other.edges) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines fields in declaration order with the factor 31; reordering these lines changes
      // the hash values but not equality.
      var result = edges?.hashCode() ?: 0
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun toString(): String = "NewsfeedEventsForTeam(edges=$edges, pageInfo=$pageInfo)"
  }

  /**
   * Wraps a single event node; the edge selects no cursor of its own, so paging depends on
   * pageInfo.endCursor alone.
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
      var result = node.hashCode()
      return result
    }

    override fun toString(): String = "Edge(node=$node)"
  }

  /**
   * Every event field is nullable, so code that reads a Node has to handle a missing value in each
   * one. creator and participants carry full member info, while boostedBy and likedBy carry the
   * short form.
   */
  class Node(
    val eventType: String?,
    val newsfeedEventId: String?,
    val date: String?,
    val imageHref: String?,
    val message: String?,
    val isPointsBased: Boolean?,
    val title: String?,
    val numberOfBoosts: Int?,
    val numberOfComments: Int?,
    val numberOfLikes: Int?,
    val reactionsCount: List<ReactionsCount>?,
    val userReactionType: String?,
    val likedByUser: Boolean?,
    val isBoostedByCurrentMember: Boolean?,
    val creator: Creator?,
    val participants: List<Participant>?,
    val boostedBy: List<BoostedBy>?,
    val likedBy: List<LikedBy>?,
    val cardUrl: String?,
    val hasThanked: Boolean?,
    val canThank: Boolean?,
    val moduleId: Int?,
    val payload: String?
  ) {
    /**
     * Compares the 23 fields in declaration order and returns false at the first difference; the
     * list fields compare element by element, using the equals of the nested classes below.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (eventType != other.eventType) return false
      if (newsfeedEventId != other.newsfeedEventId) return false
      if (date != other.date) return false
      if (imageHref != other.imageHref) return false
      if (message != other.message) return false
      if (isPointsBased != other.isPointsBased) return false
      if (title != other.title) return false
      if (numberOfBoosts != other.numberOfBoosts) return false
      if (numberOfComments != other.numberOfComments) return false
      if (numberOfLikes != other.numberOfLikes) return false
      if (reactionsCount != other.reactionsCount) return false
      if (userReactionType != other.userReactionType) return false
      if (likedByUser != other.likedByUser) return false
      if (isBoostedByCurrentMember != other.isBoostedByCurrentMember) return false
      if (creator != other.creator) return false
      if (participants != other.participants) return false
      if (boostedBy != other.boostedBy) return false
      if (likedBy != other.likedBy) return false
      if (cardUrl != other.cardUrl) return false
      if (hasThanked != other.hasThanked) return false
      if (canThank != other.canThank) return false
      if (moduleId != other.moduleId) return false
      if (payload != other.payload) return false
      return true
    }

    override fun hashCode(): Int {
      // Calls Kotlin's hashCode extension on nullable values, which yields 0 for null, so a Node
      // whose fields are all null hashes to 0 after every multiplication by 31.
      var result = eventType.hashCode()
      result = 31 * result + newsfeedEventId.hashCode()
      result = 31 * result + date.hashCode()
      result = 31 * result + imageHref.hashCode()
      result = 31 * result + message.hashCode()
      result = 31 * result + isPointsBased.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + numberOfBoosts.hashCode()
      result = 31 * result + numberOfComments.hashCode()
      result = 31 * result + numberOfLikes.hashCode()
      result = 31 * result + reactionsCount.hashCode()
      result = 31 * result + userReactionType.hashCode()
      result = 31 * result + likedByUser.hashCode()
      result = 31 * result + isBoostedByCurrentMember.hashCode()
      result = 31 * result + creator.hashCode()
      result = 31 * result + participants.hashCode()
      result = 31 * result + boostedBy.hashCode()
      result = 31 * result + likedBy.hashCode()
      result = 31 * result + cardUrl.hashCode()
      result = 31 * result + hasThanked.hashCode()
      result = 31 * result + canThank.hashCode()
      result = 31 * result + moduleId.hashCode()
      result = 31 * result + payload.hashCode()
      return result
    }

    override fun toString(): String = "Node(eventType=$eventType, newsfeedEventId=$newsfeedEventId, date=$date, imageHref=$imageHref, message=$message, isPointsBased=$isPointsBased, title=$title, numberOfBoosts=$numberOfBoosts, numberOfComments=$numberOfComments, numberOfLikes=$numberOfLikes, reactionsCount=$reactionsCount, userReactionType=$userReactionType, likedByUser=$likedByUser, isBoostedByCurrentMember=$isBoostedByCurrentMember, creator=$creator, participants=$participants, boostedBy=$boostedBy, likedBy=$likedBy, cardUrl=$cardUrl, hasThanked=$hasThanked, canThank=$canThank, moduleId=$moduleId, payload=$payload)"
  }

  /**
   * One reaction tally, pairing a count with a reaction type; both may be null.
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
      // Worked example: reactionCount 2 with a null reactionType starts at 2, then 31 * 2 + 0
      // gives 62.
      var result = reactionCount.hashCode()
      result = 31 * result + reactionType.hashCode()
      return result
    }

    override fun toString(): String = "ReactionsCount(reactionCount=$reactionCount, reactionType=$reactionType)"
  }

  /**
   * Pairs the response's __typename with the full member fragment. Both take part in equality, so
   * the same member data under a different type name does not compare equal.
   */
  class Creator(
    val __typename: String,
    val teamEventsFullMemberInfo: TeamEventsFullMemberInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Creator) return false
      if (__typename != other.__typename) return false
      if (teamEventsFullMemberInfo != other.teamEventsFullMemberInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + teamEventsFullMemberInfo.hashCode()
      return result
    }

    override fun toString(): String = "Creator(__typename=$__typename, teamEventsFullMemberInfo=$teamEventsFullMemberInfo)"
  }

  /**
   * Same shape and equality rules as Creator, used for each element of the participants list.
   */
  class Participant(
    val __typename: String,
    val teamEventsFullMemberInfo: TeamEventsFullMemberInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Participant) return false
      if (__typename != other.__typename) return false
      if (teamEventsFullMemberInfo != other.teamEventsFullMemberInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + teamEventsFullMemberInfo.hashCode()
      return result
    }

    override fun toString(): String = "Participant(__typename=$__typename, teamEventsFullMemberInfo=$teamEventsFullMemberInfo)"
  }

  /**
   * Carries the short member fragment for each member who boosted the event; per the query text
   * that fragment selects only id, fullName and mediumProfileImageURL.
   */
  class BoostedBy(
    val __typename: String,
    val teamEventsShortMemberInfo: TeamEventsShortMemberInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BoostedBy) return false
      if (__typename != other.__typename) return false
      if (teamEventsShortMemberInfo != other.teamEventsShortMemberInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + teamEventsShortMemberInfo.hashCode()
      return result
    }

    override fun toString(): String = "BoostedBy(__typename=$__typename, teamEventsShortMemberInfo=$teamEventsShortMemberInfo)"
  }

  /**
   * Same shape and equality rules as BoostedBy, used for each member who liked the event.
   */
  class LikedBy(
    val __typename: String,
    val teamEventsShortMemberInfo: TeamEventsShortMemberInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LikedBy) return false
      if (__typename != other.__typename) return false
      if (teamEventsShortMemberInfo != other.teamEventsShortMemberInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + teamEventsShortMemberInfo.hashCode()
      return result
    }

    override fun toString(): String = "LikedBy(__typename=$__typename, teamEventsShortMemberInfo=$teamEventsShortMemberInfo)"
  }

  /**
   * Paging state for the page just fetched. endCursor is non-null, and following the connection
   * pattern of edges and pageInfo, it is the value to pass as after for the next page.
   * hasPreviousPage and hasNextPage are nullable, so a null has to be handled apart from true or
   * false.
   */
  class PageInfo(
    val endCursor: String,
    val hasPreviousPage: Boolean?,
    val hasNextPage: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      if (endCursor != other.endCursor) return false
      if (hasPreviousPage != other.hasPreviousPage) return false
      if (hasNextPage != other.hasNextPage) return false
      return true
    }

    override fun hashCode(): Int {
      // Worked example: endCursor hash h with hasPreviousPage null and hasNextPage true gives 31 *
      // (31 * h + 0) + true.hashCode().
      var result = endCursor.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      result = 31 * result + hasNextPage.hashCode()
      return result
    }

    override fun toString(): String = "PageInfo(endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
  }

  /**
   * Replaces the data-class hash with one over the same five properties that the generated equals
   * compares, so equal queries still hash equally.
   */
  override fun hashCode(): Int {
    var result = managerUserId.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + first.hashCode()
    result = 31 * result + eventTypes.hashCode()
    result = 31 * result + languageCode.hashCode()
    return result
  }

  /**
   * Constants returned by document(), name() and id().
   */
  companion object {
    const val OPERATION_ID: String = "05545c3c3ae43abd1a20025a683426aa538ff725462f8ed2c24e65e765af4426"

    /**
     * Declared with a getter rather than stored, so the string is rebuilt on each access. Each
     * ${'$'} puts a literal dollar sign before a variable name inside the Kotlin string template.
     * The two fragment definitions at the end have to stay in the text because the creator,
     * participants, boostedBy and likedBy selections spread them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TeamEvents(${'$'}managerUserId: Int!, ${'$'}after: String, ${'$'}first: PaginationAmount!, ${'$'}eventTypes: [String], ${'$'}languageCode: String) { newsfeedEventsForTeam(managerUserId: ${'$'}managerUserId, after: ${'$'}after, first: ${'$'}first, eventTypes: ${'$'}eventTypes, languageCode: ${'$'}languageCode) { edges { node { eventType newsfeedEventId date imageHref message isPointsBased title numberOfBoosts numberOfComments numberOfLikes reactionsCount { reactionCount reactionType } userReactionType likedByUser isBoostedByCurrentMember creator { __typename ...teamEventsFullMemberInfo } participants { __typename ...teamEventsFullMemberInfo } boostedBy { __typename ...teamEventsShortMemberInfo } likedBy { __typename ...teamEventsShortMemberInfo } cardUrl hasThanked canThank moduleId payload } } pageInfo { endCursor hasPreviousPage hasNextPage } } }  fragment teamEventsFullMemberInfo on Member { id fullName mediumProfileImageURL firstName lastName preferredFirstName }  fragment teamEventsShortMemberInfo on Member { id fullName mediumProfileImageURL }"

    /**
     * Matches the operation name that follows the query keyword in the document text.
     */
    const val OPERATION_NAME: String = "TeamEvents"
  }
}
