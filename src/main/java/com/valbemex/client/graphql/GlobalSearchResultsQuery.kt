/*
 * Defines a GraphQL query that runs a global search with an optional input and maps the reply into
 * nested Kotlin result classes. serializeVariables writes the input through the variables adapter,
 * document() supplies the query text with its three content fragments, and adapter() reads the
 * reply into Data. Data wraps GlobalSearchResults, which holds content items, per-type counts, an
 * after record and tabs. Every level of the reply is nullable, so callers must handle a missing
 * value at each step. Query equality depends only on input.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.GlobalSearchResultsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.GlobalSearchResultsQuery_VariablesAdapter
import com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent
import com.valbemex.client.graphql.fragment.GlobalSearchMemberContent
import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent
import com.valbemex.client.graphql.type.GlobalSearchInput
import com.valbemex.client.graphql.type.GlobalSearchTab
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import graphql.OperationWithData
import graphql.obj
import json.JsonStreamWriter

/**
 * Defaults to Optional.Absent, so a query can be built with no input; the document declares $input
 * without !, which allows it to be left out or sent as null.
 */
class GlobalSearchResultsQuery(
  val input: Optional2<GlobalSearchInput> = Optional2.Absent
) : OperationWithData<GlobalSearchResultsQuery.Data> {
  override fun id(): String = "1f2af489901c2124dc3027b0cd80f48d73c1744517a0115eb2da45727d33c94d"

  override fun name(): String = "GlobalSearchResults"

  override fun adapter(): JsonAdapter<Data> = GlobalSearchResultsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Passes this so the variables adapter can read input; whether an Absent value is written at all
   * is decided by that adapter.
   */
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement): Unit = GlobalSearchResultsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The query spreads all three content fragments on every item, so each fragment field is
   * nullable; which ones are filled for a given item is set by the response adapter, not here.
   */
  class Content(
    val __typename: String,
    val globalSearchMemberContent: GlobalSearchMemberContent?,
    val globalSearchRecognitionContent: GlobalSearchRecognitionContent?,
    val globalSearchCelebrationContent: GlobalSearchCelebrationContent?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false
      if (__typename != other.__typename) return false
      if (globalSearchMemberContent != other.globalSearchMemberContent) return false
      if (globalSearchRecognitionContent != other.globalSearchRecognitionContent) return false
      if (globalSearchCelebrationContent != other.globalSearchCelebrationContent) return false
      return true
    }

    /**
     * Uses the standard 31-multiplier chain, where each null fragment adds 0; for example, an item
     * with only a member fragment hashes to (31 * h + m) * 31 * 31, where h is the type hash and m
     * is the member hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (globalSearchMemberContent?.hashCode() ?: 0)
      result = 31 * result + (globalSearchRecognitionContent?.hashCode() ?: 0)
      result = 31 * result + (globalSearchCelebrationContent?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Content(__typename=" + __typename + ", globalSearchMemberContent=" + globalSearchMemberContent + ", globalSearchRecognitionContent=" + globalSearchRecognitionContent + ", globalSearchCelebrationContent=" + globalSearchCelebrationContent + ")"
    }
  }

  /**
   * Both fields are non-null, unlike the other result classes, because the selection `counts {
   * type number }` maps them as required.
   */
  class Count(
    val type: String,
    val number: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Count) return false
      if (type != other.type) return false
      if (number != other.number) return false
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      // number is added as is: type hash 10 and number 5 give 315, and large values wrap around
      // silently in Int arithmetic.
      result = 31 * result + number
      return result
    }

    override fun toString(): String {
      return "Count(type=" + type + ", number=" + number + ")"
    }
  }

  /**
   * Holds the three values returned under `after`; each may be null on its own.
   */
  class After(
    val name: String?,
    val id: Int?,
    val date: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is After) return false
      if (name != other.name) return false
      if (id != other.id) return false
      if (date != other.date) return false
      return true
    }

    override fun hashCode(): Int {
      // Each null field adds 0, so an After whose fields are all null hashes to 0.
      var result = name?.hashCode() ?: 0
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (date?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "After(name=" + name + ", id=" + id + ", date=" + date + ")"
    }
  }

  /**
   * All four members are nullable, and equals compares them in declaration order, with null and
   * empty lists treated as different.
   */
  class GlobalSearchResults(
    val contents: List<Content>?,
    val counts: List<Count>?,
    val after: After?,
    val tabs: List<GlobalSearchTab>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GlobalSearchResults) return false
      if (contents != other.contents) return false
      if (counts != other.counts) return false
      if (after != other.after) return false
      if (tabs != other.tabs) return false
      return true
    }

    override fun hashCode(): Int {
      var result = contents?.hashCode() ?: 0
      result = 31 * result + (counts?.hashCode() ?: 0)
      result = 31 * result + (after?.hashCode() ?: 0)
      result = 31 * result + (tabs?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "GlobalSearchResults(contents=" + contents + ", counts=" + counts + ", after=" + after + ", tabs=" + tabs + ")"
    }
  }

  /**
   * The root field is nullable, so a reply whose globalSearchResults is null still yields a Data
   * object.
   */
  class Data(
    val globalSearchResults: GlobalSearchResults?
  ) : GraphqlOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (globalSearchResults != other.globalSearchResults) return false
      return true
    }

    override fun hashCode(): Int {
      return globalSearchResults?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(globalSearchResults=" + globalSearchResults + ")"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GlobalSearchResultsQuery) return false
    // Optional equality decides this, so a query with Absent input differs from one holding a
    // present value.
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    // input is itself never null, so no null check is needed here, unlike in the result classes.
    return input.hashCode()
  }

  override fun toString(): String = "GlobalSearchResultsQuery(input=$input)"

  companion object {
    /**
     * The getter rebuilds the literal on each access. The three fragment definitions follow the
     * query so its spreads resolve, and their nested selections, such as newsfeedEvent and
     * celebrationCardPayload, are typed by the fragment classes rather than by this file.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GlobalSearchResults(\$input: GlobalSearchInput) { globalSearchResults(input: \$input) { contents { __typename ...globalSearchMemberContent ...globalSearchRecognitionContent ...globalSearchCelebrationContent } counts { type number } after { name id date } tabs } }  fragment globalSearchMemberContent on GlobalSearchMemberContent { id name imageUrl jobTitle primaryGroup country }  fragment globalSearchRecognitionContent on GlobalSearchRecognitionContent { date details eventUrl nominatorId nominatorName nomineeId nomineeName profileImageUrl title newsfeedEvent { boostedBy { fullName id mediumProfileImageURL } canThank cardUrl creator { firstName fullName id lastName mediumProfileImageURL preferredFirstName } date eventType hasThanked imageHref isBoostedByCurrentMember isPointsBased likedBy { id fullName mediumProfileImageURL } likedByUser message moduleId newsfeedEventId numberOfBoosts numberOfComments numberOfLikes reactionsCount { reactionCount reactionType } userReactionType participants { firstName fullName id largeProfileImageURL lastName mediumProfileImageURL preferredFirstName } payload title } }  fragment globalSearchCelebrationContent on GlobalSearchCelebrationContent { cardId eventUrl nomineeName nomineeId cardHeadline date profileImageUrl largeProfileImageUrl celebrationCardPayload { numberOfLikes numberOfBoosts newsfeedEventId moduleId likedByUser likedBy { id fullName preferredFirstName preferredEmailAddress profileCoverImage } isSignedByCurrentUser isPointsBased isBoostedByCurrentMember boostedBy { id fullName mediumProfileImageURL } } }"
  }
}
