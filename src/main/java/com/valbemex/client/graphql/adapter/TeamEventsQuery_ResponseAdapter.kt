/*
 * Converts the team events response between a JSON stream and TeamEventsQuery model objects, with
 * one adapter object per nested type. Reading starts at Data, goes through NewsfeedEventsForTeam
 * to Edge and PageInfo, and then from Edge to Node, which calls ReactionsCount, Creator,
 * Participant, BoostedBy and LikedBy. Each fromJson keeps values in local variables chosen by the
 * index selectName returns, ends its loop on any other index, and then builds the model, with !!
 * on required fields. The four member adapters read __typename, rewind the reader and pass the
 * same object to a fragment adapter. Each toJson writes name/value pairs back in a fixed order.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.TeamEventsQuery
import com.valbemex.client.graphql.fragment.TeamEventsFullMemberInfoImpl_ResponseAdapter
import com.valbemex.client.graphql.fragment.TeamEventsShortMemberInfoImpl_ResponseAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * The adapters are nested singletons, so they refer to each other by plain name, for example
 * obj(Node, false) inside Edge. Their only stored field is an immutable name list, so each read
 * keeps its values in locals of that one call.
 */
object TeamEventsQuery_ResponseAdapter {
  /**
   * Reads one entry of Node's boostedBy list. The object has one field of its own, __typename, and
   * gets the rest from the short member info fragment adapter.
   */
  object BoostedBy : JsonAdapter<TeamEventsQuery.BoostedBy> {
    /**
     * The position of each name in this list is the index the when below handles, so "__typename"
     * maps to branch 0. Adding a name without a matching branch makes that key end the loop.
     */
    private val RESPONSE_NAMES = listOf(
      "__typename"
    )

    /**
     * Reads __typename before it rewinds and calls the fragment adapter. The result joins both
     * parts, so the fragment's fields do not need to be listed in RESPONSE_NAMES here.
     */
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.BoostedBy {
      var __typename: String? = null

      // The loop repeats while selectName yields 0. If __typename comes twice, the second value
      // overwrites the first.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      // This call has to follow the rewind. The loop above has already moved the reader past the
      // fields it looked at, and the fragment adapter needs to see those fields as well.
      val teamEventsShortMemberInfo = TeamEventsShortMemberInfoImpl_ResponseAdapter.TeamEventsShortMemberInfo.fromJson(
            reader,
          customScalarAdapters
      )

      // __typename!! throws NullPointerException when the object had no __typename key, so the
      // whole read fails instead of building a BoostedBy without it.
      return TeamEventsQuery.BoostedBy(
        __typename = __typename!!,
        teamEventsShortMemberInfo = teamEventsShortMemberInfo
      )
    }

    /**
     * Writes only name/value pairs, with no object start or end, so the caller must have the
     * enclosing object open. The fragment's fields come after __typename in that same object, not
     * under a nested name, which mirrors how fromJson reads them.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.BoostedBy) {
      
      writer.writeName("__typename")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      TeamEventsShortMemberInfoImpl_ResponseAdapter.TeamEventsShortMemberInfo.toJson(writer, customScalarAdapters, value.teamEventsShortMemberInfo)
    }
  }

  /**
   * Follows the same steps as BoostedBy, but it pairs __typename with the full member info
   * fragment instead of the short one. Participant below has the same shape.
   */
  object Creator : JsonAdapter<TeamEventsQuery.Creator> {
    private val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.Creator {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      val teamEventsFullMemberInfo = TeamEventsFullMemberInfoImpl_ResponseAdapter.TeamEventsFullMemberInfo.fromJson(
            reader,
          customScalarAdapters
      )

      // A missing __typename fails here with NullPointerException, as it does in every adapter
      // that rewinds.
      return TeamEventsQuery.Creator(
        __typename = __typename!!,
        teamEventsFullMemberInfo = teamEventsFullMemberInfo
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.Creator) {
      
      writer.writeName("__typename")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      TeamEventsFullMemberInfoImpl_ResponseAdapter.TeamEventsFullMemberInfo.toJson(writer, customScalarAdapters, value.teamEventsFullMemberInfo)
    }
  }

  /**
   * The root adapter for the response data. Its one field is optional: a response with no
   * newsfeedEventsForTeam key still builds a Data whose property is null.
   */
  object Data : JsonAdapter<TeamEventsQuery.Data> {
    private val RESPONSE_NAMES = listOf(
      "newsfeedEventsForTeam"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.Data {
      var newsfeedEventsForTeam: TeamEventsQuery.NewsfeedEventsForTeam? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this call can set the local, so a missing key leaves it null and nothing is
          // asserted before the constructor.
          0 -> newsfeedEventsForTeam = AwardCustomField.nullable(AwardCustomField.obj(NewsfeedEventsForTeam, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return TeamEventsQuery.Data(
        newsfeedEventsForTeam = newsfeedEventsForTeam
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.Data) {
      
      writer.writeName("newsfeedEventsForTeam")
      // The name is always written, even when value.newsfeedEventsForTeam is null. What follows it
      // is left to the nullable wrapper.
      AwardCustomField.nullable(AwardCustomField.obj(NewsfeedEventsForTeam, false)).toJson(writer, customScalarAdapters, value.newsfeedEventsForTeam)
    }
  }

  /**
   * One entry of the edges list, holding exactly one required node.
   */
  object Edge : JsonAdapter<TeamEventsQuery.Edge> {
    private val RESPONSE_NAMES = listOf(
      "node"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.Edge {
      var node: TeamEventsQuery.Node? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = AwardCustomField.obj(Node, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // node!! throws NullPointerException when the edge had no node key. Data accepts a missing
      // field, but Edge does not.
      return TeamEventsQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.Edge) {
      
      writer.writeName("node")
      AwardCustomField.obj(Node, false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads one entry of Node's likedBy list the same way as BoostedBy, with the same short member
   * info fragment.
   */
  object LikedBy : JsonAdapter<TeamEventsQuery.LikedBy> {
    private val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.LikedBy {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      val teamEventsShortMemberInfo = TeamEventsShortMemberInfoImpl_ResponseAdapter.TeamEventsShortMemberInfo.fromJson(
            reader,
          customScalarAdapters
      )

      return TeamEventsQuery.LikedBy(
        __typename = __typename!!,
        teamEventsShortMemberInfo = teamEventsShortMemberInfo
      )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.LikedBy) {
      
      writer.writeName("__typename")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      TeamEventsShortMemberInfoImpl_ResponseAdapter.TeamEventsShortMemberInfo.toJson(writer, customScalarAdapters, value.teamEventsShortMemberInfo)
    }
  }

  /**
   * Holds one page of events: an optional list of edges and the required paging data.
   */
  object NewsfeedEventsForTeam : JsonAdapter<TeamEventsQuery.NewsfeedEventsForTeam> {
    private val RESPONSE_NAMES = listOf(
      "edges",
      "pageInfo"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.NewsfeedEventsForTeam {
      var edges: List<TeamEventsQuery.Edge>? = null
      var pageInfo: TeamEventsQuery.PageInfo? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list elements are not wrapped in nullable, unlike the four member lists in Node,
          // and the result is stored as read, with no filterNotNull step.
          0 -> edges = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.obj(Edge, false))).fromJson(reader, customScalarAdapters)
          1 -> pageInfo = AwardCustomField.obj(PageInfo, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // pageInfo!! makes a missing pageInfo key throw NullPointerException, while edges may stay
      // null. For example, an object with only a pageInfo key gives edges = null.
      return TeamEventsQuery.NewsfeedEventsForTeam(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    /**
     * Writes edges first and pageInfo second, each with its name written even when the value is
     * null.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.NewsfeedEventsForTeam) {
      
      writer.writeName("edges")
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.obj(Edge, false))).toJson(writer, customScalarAdapters, value.edges)
      
      writer.writeName("pageInfo")
      AwardCustomField.obj(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Reads one news feed event. This is the widest adapter, and none of its properties is required.
   */
  object Node : JsonAdapter<TeamEventsQuery.Node> {
    /**
     * There are 23 names, and their order has to match the when branches in fromJson. Swapping
     * "message" and "title" here without swapping branches 4 and 6 would store each value in the
     * other's variable.
     */
    private val RESPONSE_NAMES = listOf(
      "eventType",
      "newsfeedEventId",
      "date",
      "imageHref",
      "message",
      "isPointsBased",
      "title",
      "numberOfBoosts",
      "numberOfComments",
      "numberOfLikes",
      "reactionsCount",
      "userReactionType",
      "likedByUser",
      "isBoostedByCurrentMember",
      "creator",
      "participants",
      "boostedBy",
      "likedBy",
      "cardUrl",
      "hasThanked",
      "canThank",
      "moduleId",
      "payload"
    )

    /**
     * All 23 locals start as null and change only when their key is matched. A response missing
     * any key still builds a Node with that property null, since this method uses no !!.
     */
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.Node {
      var eventType: String? = null
      var newsfeedEventId: String? = null
      var date: String? = null
      var imageHref: String? = null
      var message: String? = null
      var isPointsBased: Boolean? = null
      var title: String? = null
      var numberOfBoosts: Int? = null
      var numberOfComments: Int? = null
      var numberOfLikes: Int? = null
      var reactionsCount: List<TeamEventsQuery.ReactionsCount?>? = null
      var userReactionType: String? = null
      var likedByUser: Boolean? = null
      var isBoostedByCurrentMember: Boolean? = null
      var creator: TeamEventsQuery.Creator? = null
      var participants: List<TeamEventsQuery.Participant?>? = null
      var boostedBy: List<TeamEventsQuery.BoostedBy?>? = null
      var likedBy: List<TeamEventsQuery.LikedBy?>? = null
      var cardUrl: String? = null
      var hasThanked: Boolean? = null
      var canThank: Boolean? = null
      var moduleId: Int? = null
      var payload: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventType = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> newsfeedEventId = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageHref = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> message = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isPointsBased = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> numberOfBoosts = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> numberOfComments = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> numberOfLikes = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null. The null entries are removed later, when
          // the Node is built.
          10 -> reactionsCount = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(ReactionsCount, false)))).fromJson(reader, customScalarAdapters)
          11 -> userReactionType = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> likedByUser = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> isBoostedByCurrentMember = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // creator and the three member lists are the only calls in Node that pass true to obj.
          // Their targets are the four adapters here that call reader.rewind().
          14 -> creator = AwardCustomField.nullable(AwardCustomField.obj(Creator, true)).fromJson(reader, customScalarAdapters)
          15 -> participants = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(Participant, true)))).fromJson(reader, customScalarAdapters)
          16 -> boostedBy = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(BoostedBy, true)))).fromJson(reader, customScalarAdapters)
          17 -> likedBy = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(LikedBy, true)))).fromJson(reader, customScalarAdapters)
          18 -> cardUrl = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> hasThanked = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> canThank = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> moduleId = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> payload = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // filterNotNull drops null entries, so a likedBy array read as [a, null, b] becomes [a, b],
      // while a null or missing likedBy stays null. Only the four lists are filtered; the scalar
      // fields pass through unchanged.
      return TeamEventsQuery.Node(
        eventType = eventType,
        newsfeedEventId = newsfeedEventId,
        date = date,
        imageHref = imageHref,
        message = message,
        isPointsBased = isPointsBased,
        title = title,
        numberOfBoosts = numberOfBoosts,
        numberOfComments = numberOfComments,
        numberOfLikes = numberOfLikes,
        reactionsCount = reactionsCount?.filterNotNull(),
        userReactionType = userReactionType,
        likedByUser = likedByUser,
        isBoostedByCurrentMember = isBoostedByCurrentMember,
        creator = creator,
        participants = participants?.filterNotNull(),
        boostedBy = boostedBy?.filterNotNull(),
        likedBy = likedBy?.filterNotNull(),
        cardUrl = cardUrl,
        hasThanked = hasThanked,
        canThank = canThank,
        moduleId = moduleId,
        payload = payload
      )
    }

    /**
     * Writes all 23 names in RESPONSE_NAMES order, whether or not each value is null. Lists built
     * by fromJson no longer hold the null entries that were dropped, so writing a read Node does
     * not reproduce those entries.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.Node) {
      
      writer.writeName("eventType")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)
      
      writer.writeName("newsfeedEventId")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.newsfeedEventId)
      
      writer.writeName("date")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      
      writer.writeName("imageHref")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.imageHref)
      
      writer.writeName("message")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      
      writer.writeName("isPointsBased")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPointsBased)
      
      writer.writeName("title")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      
      writer.writeName("numberOfBoosts")
      AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfBoosts)
      
      writer.writeName("numberOfComments")
      AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfComments)
      
      writer.writeName("numberOfLikes")
      AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfLikes)
      
      writer.writeName("reactionsCount")
      // The elements are still wrapped in nullable, matching fromJson, even though a list built
      // there contains no null entries.
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(ReactionsCount, false)))).toJson(writer, customScalarAdapters, value.reactionsCount)
      
      writer.writeName("userReactionType")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.userReactionType)
      
      writer.writeName("likedByUser")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.likedByUser)
      
      writer.writeName("isBoostedByCurrentMember")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBoostedByCurrentMember)
      
      writer.writeName("creator")
      AwardCustomField.nullable(AwardCustomField.obj(Creator, true)).toJson(writer, customScalarAdapters, value.creator)
      
      writer.writeName("participants")
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(Participant, true)))).toJson(writer, customScalarAdapters, value.participants)
      
      writer.writeName("boostedBy")
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(BoostedBy, true)))).toJson(writer, customScalarAdapters, value.boostedBy)
      
      writer.writeName("likedBy")
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(LikedBy, true)))).toJson(writer, customScalarAdapters, value.likedBy)
      
      writer.writeName("cardUrl")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.cardUrl)
      
      writer.writeName("hasThanked")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasThanked)
      
      writer.writeName("canThank")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canThank)
      
      writer.writeName("moduleId")
      AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.moduleId)
      
      writer.writeName("payload")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.payload)
    }
  }

  /**
   * Reads the paging data for one page of edges. The cursor is required and both flags are
   * optional.
   */
  object PageInfo : JsonAdapter<TeamEventsQuery.PageInfo> {
    private val RESPONSE_NAMES = listOf(
      "endCursor",
      "hasPreviousPage",
      "hasNextPage"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.PageInfo {
      var endCursor: String? = null
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor uses the non-null stringAdapter, unlike the two flags. endCursor!! below
          // makes a missing key throw NullPointerException, so an object with only hasNextPage
          // fails.
          0 -> endCursor = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // hasPreviousPage and hasNextPage stay null when absent. Callers must handle null as a third
      // state beside true and false.
      return TeamEventsQuery.PageInfo(
        endCursor = endCursor!!,
        hasPreviousPage = hasPreviousPage,
        hasNextPage = hasNextPage
      )
    }

    /**
     * Writes the cursor and then both flags, with each flag's name written even when its value is
     * null.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.PageInfo) {
      
      writer.writeName("endCursor")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      
      writer.writeName("hasPreviousPage")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      
      writer.writeName("hasNextPage")
      AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Reads one entry of Node's participants list. It has the same shape as Creator and uses the
   * full member info fragment.
   */
  object Participant : JsonAdapter<TeamEventsQuery.Participant> {
    private val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.Participant {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      val teamEventsFullMemberInfo = TeamEventsFullMemberInfoImpl_ResponseAdapter.TeamEventsFullMemberInfo.fromJson(
            reader,
          customScalarAdapters
      )

      // As in Creator, __typename!! makes the read fail when the key is missing.
      return TeamEventsQuery.Participant(
        __typename = __typename!!,
        teamEventsFullMemberInfo = teamEventsFullMemberInfo
      )
    }

    /**
     * The fragment's fields are written straight after __typename into the same object, with no
     * name of their own.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.Participant) {
      
      writer.writeName("__typename")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      TeamEventsFullMemberInfoImpl_ResponseAdapter.TeamEventsFullMemberInfo.toJson(writer, customScalarAdapters, value.teamEventsFullMemberInfo)
    }
  }

  /**
   * Reads one entry of Node's reactionsCount list, a count paired with a reaction type.
   */
  object ReactionsCount : JsonAdapter<TeamEventsQuery.ReactionsCount> {
    private val RESPONSE_NAMES = listOf(
      "reactionCount",
      "reactionType"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TeamEventsQuery.ReactionsCount {
      var reactionCount: Int? = null
      var reactionType: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reactionCount = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> reactionType = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Neither field is asserted, so an object holding only {"reactionCount": 3} gives
      // reactionType = null.
      return TeamEventsQuery.ReactionsCount(
        reactionCount = reactionCount,
        reactionType = reactionType
      )
    }

    /**
     * Writes the count before the type, with each name written even when its value is null.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TeamEventsQuery.ReactionsCount) {
      
      writer.writeName("reactionCount")
      AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)
      
      writer.writeName("reactionType")
      AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    }
  }
}
