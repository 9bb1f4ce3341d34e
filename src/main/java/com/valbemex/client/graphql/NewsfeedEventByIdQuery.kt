package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.NewsfeedEventByIdQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.NewsfeedEventByIdQuery_VariablesAdapter
import com.valbemex.client.graphql.type.SourceType
import graphql.a0_2
import graphql.b_2
import graphql.d_2
import graphql.e0_2
import graphql.o_2

/**
 * Query for one newsfeed event. The three constructor values are non-null, matching the Int!,
 * String! and SourceType! variables declared in OPERATION_DOCUMENT. Equality and hashing use
 * exactly these three values, so two queries built with the same values are interchangeable, for
 * example as map keys.
 */
class NewsfeedEventByIdQuery(
  val id: Int,
  val languageCode: String,
  val source: SourceType
) : e0_2<NewsfeedEventByIdQuery.Data> {
  override fun adapter(): b_2<NewsfeedEventByIdQuery.Data> =
      d_2.c(NewsfeedEventByIdQuery_ResponseAdapter.Data, false)

  /**
   * Uses the same three fields as equals, so equal queries produce equal hashes. The Int id is the
   * starting value, taken as is.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + languageCode.hashCode()
    result = 31 * result + source.hashCode()
    return result
  }

  override fun serializeVariables(writer: g_2,
    customScalarAdapters: o_2) {
    NewsfeedEventByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Every instance returns the shared companion text; the variable values travel separately
   * through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Kotlin classes are final by default, so this check matches only NewsfeedEventByIdQuery
    // itself, and equals stays symmetric.
    if (other !is NewsfeedEventByIdQuery) return false
    if (id != other.id) return false
    if (languageCode != other.languageCode) return false
    if (source != other.source) return false
    return true
  }

  /**
   * A fixed string that does not depend on id, languageCode or source, so every instance returns
   * the same value.
   */
  override fun id(): String = "4238fdaae82a7cffc91ad532897222aca3645d32b0c066208cd4b52c829ad53a"

  /**
   * Matches the operation name that follows "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "NewsfeedEventById"

  override fun toString(): String =
      "NewsfeedEventByIdQuery(id=$id, languageCode=$languageCode, source=$source)"


  /**
   * Newsfeed event fetched by id
   */
  class NewsfeedEventById(
    /**
     * Type of newsfeed event
     */
    val eventType: String?,
    /**
     * ID of newsfeed event
     */
    val newsfeedEventId: String?,
    /**
     * Date of the event
     */
    val date: String?,
    /**
     * Event image
     */
    val imageHref: String?,
    /**
     * Event message
     */
    val message: String?,
    /**
     * Event title
     */
    val title: String?,
    /**
     * Number of boosts for this event
     */
    val numberOfBoosts: Int?,
    /**
     * Number of comments for this event
     */
    val numberOfComments: Int?,
    /**
     * Number of likes for this event
     */
    val numberOfLikes: Int?,
    /**
     * Whether the current user has liked this event
     */
    val likedByUser: Boolean?,
    /**
     * Whether the current member has boosted this event
     */
    val isBoostedByCurrentMember: Boolean?,
    /**
     * List of reaction counts and their reaction types
     */
    val reactionsCount: List<ReactionsCount>?,
    /**
     * How the user reacted to this event
     */
    val userReactionType: String?,
    /**
     * User who created this event
     */
    val creator: Creator?,
    /**
     * List of users who participated in this event
     */
    val participants: List<Participant>?,
    val firstTwo: List<FirstTwo>?,
    /**
     * List of users who boosted this event
     */
    val boostedBy: List<BoostedBy>?,
    /**
     * List of users who liked this event
     */
    val likedBy: List<LikedBy>?,
    val cardUrl: String?,
    val hasThanked: Boolean?,
    val canThank: Boolean?,
    val isPointsBased: Boolean?,
    val moduleId: Int?,
    val payload: String?
  ) {
    override fun toString(): String = "NewsfeedEventById(eventType=$eventType, newsfeedEventId=$newsfeedEventId, date=$date, imageHref=$imageHref, message=$message, title=$title, numberOfBoosts=$numberOfBoosts, numberOfComments=$numberOfComments, numberOfLikes=$numberOfLikes, likedByUser=$likedByUser, isBoostedByCurrentMember=$isBoostedByCurrentMember, reactionsCount=$reactionsCount, userReactionType=$userReactionType, creator=$creator, participants=$participants, firstTwo=$firstTwo, boostedBy=$boostedBy, likedBy=$likedBy, cardUrl=$cardUrl, hasThanked=$hasThanked, canThank=$canThank, isPointsBased=$isPointsBased, moduleId=$moduleId, payload=$payload)"

    /**
     * Lists are compared element by element and in order, using the equals of ReactionsCount,
     * Creator, Participant and the other nested classes. Two events whose participants differ only
     * in order are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NewsfeedEventById) return false
      if (eventType != other.eventType) return false
      if (newsfeedEventId != other.newsfeedEventId) return false
      if (date != other.date) return false
      if (imageHref != other.imageHref) return false
      if (message != other.message) return false
      if (title != other.title) return false
      if (numberOfBoosts != other.numberOfBoosts) return false
      if (numberOfComments != other.numberOfComments) return false
      if (numberOfLikes != other.numberOfLikes) return false
      if (likedByUser != other.likedByUser) return false
      if (isBoostedByCurrentMember != other.isBoostedByCurrentMember) return false
      if (reactionsCount != other.reactionsCount) return false
      if (userReactionType != other.userReactionType) return false
      if (creator != other.creator) return false
      if (participants != other.participants) return false
      if (firstTwo != other.firstTwo) return false
      if (boostedBy != other.boostedBy) return false
      if (likedBy != other.likedBy) return false
      if (cardUrl != other.cardUrl) return false
      if (hasThanked != other.hasThanked) return false
      if (canThank != other.canThank) return false
      if (isPointsBased != other.isPointsBased) return false
      if (moduleId != other.moduleId) return false
      if (payload != other.payload) return false
      return true
    }

    /**
     * Same fields and same order as equals, so equal events hash alike. Null fields contribute 0,
     * and Int? fields are added as their own value. Because of this, a null count and a count of 0
     * hash alike, but equals still tells them apart. Int overflow in 31 * result wraps silently,
     * which is harmless for a hash.
     */
    override fun hashCode(): Int {
      var result = eventType?.hashCode() ?: 0
      result = 31 * result + (newsfeedEventId?.hashCode() ?: 0)
      result = 31 * result + (date?.hashCode() ?: 0)
      result = 31 * result + (imageHref?.hashCode() ?: 0)
      result = 31 * result + (message?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (numberOfBoosts ?: 0)
      result = 31 * result + (numberOfComments ?: 0)
      result = 31 * result + (numberOfLikes ?: 0)
      result = 31 * result + (likedByUser?.hashCode() ?: 0)
      result = 31 * result + (isBoostedByCurrentMember?.hashCode() ?: 0)
      result = 31 * result + (reactionsCount?.hashCode() ?: 0)
      result = 31 * result + (userReactionType?.hashCode() ?: 0)
      result = 31 * result + (creator?.hashCode() ?: 0)
      result = 31 * result + (participants?.hashCode() ?: 0)
      result = 31 * result + (firstTwo?.hashCode() ?: 0)
      result = 31 * result + (boostedBy?.hashCode() ?: 0)
      result = 31 * result + (likedBy?.hashCode() ?: 0)
      result = 31 * result + (cardUrl?.hashCode() ?: 0)
      result = 31 * result + (hasThanked?.hashCode() ?: 0)
      result = 31 * result + (canThank?.hashCode() ?: 0)
      result = 31 * result + (isPointsBased?.hashCode() ?: 0)
      result = 31 * result + (moduleId ?: 0)
      result = 31 * result + (payload?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Reaction counts and their reaction types
   */
  class ReactionsCount(
    /**
     * Number of reactions of this reaction type
     */
    val reactionCount: Int?,
    /**
     * Type of reaction
     */
    val reactionType: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReactionsCount) return false
      if (reactionCount != other.reactionCount) return false
      if (reactionType != other.reactionType) return false
      return true
    }

    /**
     * Worked example: ReactionsCount(3, null) hashes to 3 * 31 + 0 = 93, and ReactionsCount(null,
     * null) hashes to 0.
     */
    override fun hashCode(): Int {
      var result = reactionCount ?: 0
      result = 31 * result + (reactionType?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ReactionsCount(reactionCount=$reactionCount, reactionType=$reactionType)"
  }

  /**
   * User who created this event
   */
  class Creator(
    /**
     * ID of the user
     */
    val id: String?,
    /**
     * Full name of the user
     */
    val fullName: String?,
    /**
     * Medium size profile image URL of the user
     */
    val mediumProfileImageURL: String?,
    /**
     * Large size profile image URL of the user
     */
    val largeProfileImageURL: String?,
    /**
     * First name of the user
     */
    val firstName: String?,
    /**
     * Last name of the user
     */
    val lastName: String?,
    /**
     * Preferred first name of the user
     */
    val preferredFirstName: String?
  ) {
    override fun toString(): String = "Creator(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL, largeProfileImageURL=$largeProfileImageURL, firstName=$firstName, lastName=$lastName, preferredFirstName=$preferredFirstName)"

    /**
     * Compares all seven fields, including both image URLs. Two creators with the same id but
     * different names or images are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Creator) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false
      if (largeProfileImageURL != other.largeProfileImageURL) return false
      if (firstName != other.firstName) return false
      if (lastName != other.lastName) return false
      if (preferredFirstName != other.preferredFirstName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (fullName?.hashCode() ?: 0)
      result = 31 * result + (mediumProfileImageURL?.hashCode() ?: 0)
      result = 31 * result + (largeProfileImageURL?.hashCode() ?: 0)
      result = 31 * result + (firstName?.hashCode() ?: 0)
      result = 31 * result + (lastName?.hashCode() ?: 0)
      result = 31 * result + (preferredFirstName?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * List of users who participated in this event
   */
  class Participant(
    /**
     * ID of the user
     */
    val id: String?,
    /**
     * Full name of the user
     */
    val fullName: String?,
    /**
     * Medium size profile image URL of the user
     */
    val mediumProfileImageURL: String?,
    /**
     * First name of the user
     */
    val firstName: String?,
    /**
     * Last name of the user
     */
    val lastName: String?,
    /**
     * Preferred first name of the user
     */
    val preferredFirstName: String?
  ) {
    override fun toString(): String = "Participant(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL, firstName=$firstName, lastName=$lastName, preferredFirstName=$preferredFirstName)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Participant) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false
      if (firstName != other.firstName) return false
      if (lastName != other.lastName) return false
      if (preferredFirstName != other.preferredFirstName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (fullName?.hashCode() ?: 0)
      result = 31 * result + (mediumProfileImageURL?.hashCode() ?: 0)
      result = 31 * result + (firstName?.hashCode() ?: 0)
      result = 31 * result + (lastName?.hashCode() ?: 0)
      result = 31 * result + (preferredFirstName?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Has the same fields as Participant but is a distinct class, so a FirstTwo never equals a
   * Participant, even when all their values match. It holds the entries the document requests
   * through the firstTwo alias.
   */
  class FirstTwo(
    /**
     * ID of the user
     */
    val id: String?,
    /**
     * Full name of the user
     */
    val fullName: String?,
    /**
     * Medium size profile image URL of the user
     */
    val mediumProfileImageURL: String?,
    /**
     * First name of the user
     */
    val firstName: String?,
    /**
     * Last name of the user
     */
    val lastName: String?,
    /**
     * Preferred first name of the user
     */
    val preferredFirstName: String?
  ) {
    override fun toString(): String = "FirstTwo(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL, firstName=$firstName, lastName=$lastName, preferredFirstName=$preferredFirstName)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FirstTwo) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false
      if (firstName != other.firstName) return false
      if (lastName != other.lastName) return false
      if (preferredFirstName != other.preferredFirstName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (fullName?.hashCode() ?: 0)
      result = 31 * result + (mediumProfileImageURL?.hashCode() ?: 0)
      result = 31 * result + (firstName?.hashCode() ?: 0)
      result = 31 * result + (lastName?.hashCode() ?: 0)
      result = 31 * result + (preferredFirstName?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * List of users who boosted this event
   */
  class BoostedBy(
    /**
     * ID of the user
     */
    val id: String?,
    /**
     * Full name of the user
     */
    val fullName: String?,
    /**
     * Medium size profile image URL of the user
     */
    val mediumProfileImageURL: String?
  ) {
    override fun toString(): String = "BoostedBy(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"

    /**
     * Only the three fields of this class take part, and the same holds for LikedBy. A BoostedBy
     * and a LikedBy with equal values are still unequal, because the class check comes first.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BoostedBy) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (fullName?.hashCode() ?: 0)
      result = 31 * result + (mediumProfileImageURL?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * List of users who liked this event
   */
  class LikedBy(
    /**
     * ID of the user
     */
    val id: String?,
    /**
     * Full name of the user
     */
    val fullName: String?,
    /**
     * Medium size profile image URL of the user
     */
    val mediumProfileImageURL: String?
  ) {
    override fun toString(): String = "LikedBy(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LikedBy) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (mediumProfileImageURL != other.mediumProfileImageURL) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (fullName?.hashCode() ?: 0)
      result = 31 * result + (mediumProfileImageURL?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Response data of the query.
   * @param newsfeedEventById Newsfeed event fetched by id
   */
  class Data(
    /**
     * Newsfeed event fetched by id
     */
    val newsfeedEventById: NewsfeedEventById?
  ) : a0_2.a_2 {
    override fun toString(): String = "Data(newsfeedEventById=$newsfeedEventById)"

    /**
     * The event is nullable, so Data(null) equals only another Data with a null event.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (newsfeedEventById != other.newsfeedEventById) return false
      return true
    }

    /**
     * Single field, so a null event hashes to 0.
     */
    override fun hashCode(): Int {
      var result = newsfeedEventById?.hashCode() ?: 0
      return result
    }
  }

  companion object {
    /**
     * This getter builds the string again on each access. ${'$'} emits a literal dollar sign,
     * because a bare $ followed by a name in a Kotlin string would be read as a string template.
     * The firstTwo field is an alias of participants(first: 2), so the response carries it as a
     * field separate from the full participants list.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NewsfeedEventById(${'$'}id: Int!, ${'$'}languageCode: String!, ${'$'}source: SourceType!) { newsfeedEventById(id: ${'$'}id, languageCode: ${'$'}languageCode, source: ${'$'}source) { eventType newsfeedEventId date imageHref message title numberOfBoosts numberOfComments numberOfLikes likedByUser isBoostedByCurrentMember reactionsCount { reactionCount reactionType } userReactionType creator { id fullName mediumProfileImageURL largeProfileImageURL firstName lastName preferredFirstName } participants { id fullName mediumProfileImageURL firstName lastName preferredFirstName } firstTwo: participants(first: 2) { id fullName mediumProfileImageURL firstName lastName preferredFirstName } boostedBy { id fullName mediumProfileImageURL } likedBy { id fullName mediumProfileImageURL } cardUrl hasThanked canThank isPointsBased moduleId payload } }"
  }
}
