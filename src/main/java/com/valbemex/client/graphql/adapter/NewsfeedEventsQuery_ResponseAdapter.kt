/*
 * Reads a nested newsfeed response from an f_2 reader into NewsfeedEventsQuery model objects, and
 * writes those objects back through a g_2 writer. Reading starts at Data and goes down the tree:
 * Data passes newsfeedEvents to NewsfeedEvents, which uses Edge and PageInfo. Edge uses Node, and
 * Node uses Creator, Participant, ReactionsCount, BoostedBy and LikedBy for its nested values.
 * Each fromJson keeps its partial values in local variables, so the singleton objects keep no
 * per-call state beyond their fixed RESPONSE_NAMES lists. Writing mirrors reading: each toJson
 * emits its keys in the same order as its RESPONSE_NAMES list.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.NewsfeedEventsQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

/**
 * Holds one nested object per model type. The objects refer to one another by name inside their
 * d_2 chains, so the nesting of calls follows the nesting of the response.
 */
object NewsfeedEventsQuery_ResponseAdapter {

  /**
   * Top-level entry point, with a single optional field that leads into the NewsfeedEvents
   * adapter.
   */
  object Data : b_2<NewsfeedEventsQuery.Data> {
    /**
     * A name's position in this list is the number matched by the when in fromJson. Inserting or
     * reordering names shifts which local variable receives a value, so the list and the cases
     * must change together.
     */
    private val RESPONSE_NAMES = listOf("newsfeedEvents")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.Data {
      var _newsfeedEvents: NewsfeedEventsQuery.NewsfeedEvents? = null
      loop@while (true) {
        // K0 receives RESPONSE_NAMES, and its result is matched as a position in that list. Only 0
        // is handled here; any other result leaves the loop.
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> _newsfeedEvents = d_2.b(d_2.c(NewsfeedEvents, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built only after the loop ends. If newsfeedEvents appeared twice, the later read
      // overwrites the earlier one; if it never appeared, Data gets null, because this field has
      // no non-null assertion.
      return NewsfeedEventsQuery.Data(
        newsfeedEvents = _newsfeedEvents
      )
    }

    /**
     * Passes the key literal to X0, then serializes value.newsfeedEvents with the same d_2 chain
     * fromJson reads it with. The literal duplicates the entry in RESPONSE_NAMES, so renaming the
     * key means changing both places.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.Data) {
      writer.X0("newsfeedEvents")
      d_2.b(d_2.c(NewsfeedEvents, false)).toJson(writer, customScalarAdapters, value.newsfeedEvents)
    }
  }

  object NewsfeedEvents : b_2<NewsfeedEventsQuery.NewsfeedEvents> {
    /**
     * Index 0 selects edges and index 1 selects pageInfo. The when accepts these in either order
     * across loop iterations.
     */
    private val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.NewsfeedEvents {
      var _edges: List<NewsfeedEventsQuery.Edge>? = null
      var _pageInfo: NewsfeedEventsQuery.PageInfo? = null
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          // The chain for edges wraps the Edge object in more d_2 calls than pageInfo gets. The
          // identical chain in toJson keeps writing symmetric with reading, so a change here
          // belongs in both methods.
          0 -> _edges = d_2.b(d_2.a(d_2.c(Edge, false))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = d_2.c(PageInfo, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // pageInfo is required. If index 1 was never seen, or its value came back null, the !!
      // throws NullPointerException and no NewsfeedEvents is returned. A missing edges list just
      // stays null.
      return NewsfeedEventsQuery.NewsfeedEvents(
        edges = _edges,
        pageInfo = _pageInfo!!
      )
    }

    /**
     * Always passes both keys to X0, edges first, matching the RESPONSE_NAMES order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.NewsfeedEvents) {
      writer.X0("edges")
      d_2.b(d_2.a(d_2.c(Edge, false))).toJson(writer, customScalarAdapters, value.edges)
      writer.X0("pageInfo")
      d_2.c(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Wraps one Node. The Edge adapter is reached only through the edges list chain in
   * NewsfeedEvents.
   */
  object Edge : b_2<NewsfeedEventsQuery.Edge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.Edge {
      var _node: NewsfeedEventsQuery.Node? = null
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> _node = d_2.c(Node, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // node is asserted non-null, so an edge without a node makes the whole parse fail with
      // NullPointerException instead of producing an empty Edge.
      return NewsfeedEventsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.Edge) {
      writer.X0("node")
      d_2.c(Node, false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : b_2<NewsfeedEventsQuery.Node> {
    /**
     * Twenty-three names, indexed 0 to 22, map to the when cases below. For example, index 11 is
     * numberOfBoosts and index 19 is moduleId, and both are read through d_2.g like the other Int
     * fields.
     */
    private val RESPONSE_NAMES = listOf("newsfeedEventId", "date", "eventType", "title", "message", "isPointsBased", "creator", "participants", "imageHref", "likedByUser", "isBoostedByCurrentMember", "numberOfBoosts", "numberOfComments", "numberOfLikes", "userReactionType", "reactionsCount", "cardUrl", "boostedBy", "likedBy", "moduleId", "payload", "canThank", "hasThanked")

    /**
     * No Node field is asserted non-null. A node containing none of these names still builds, with
     * every property null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.Node {
      var _newsfeedEventId: String? = null
      var _date: String? = null
      var _eventType: String? = null
      var _title: String? = null
      var _message: String? = null
      var _isPointsBased: Boolean? = null
      var _creator: NewsfeedEventsQuery.Creator? = null
      var _participants: List<NewsfeedEventsQuery.Participant?>? = null
      var _imageHref: String? = null
      var _likedByUser: Boolean? = null
      var _isBoostedByCurrentMember: Boolean? = null
      var _numberOfBoosts: Int? = null
      var _numberOfComments: Int? = null
      var _numberOfLikes: Int? = null
      var _userReactionType: String? = null
      var _reactionsCount: List<NewsfeedEventsQuery.ReactionsCount?>? = null
      var _cardUrl: String? = null
      var _boostedBy: List<NewsfeedEventsQuery.BoostedBy?>? = null
      var _likedBy: List<NewsfeedEventsQuery.LikedBy?>? = null
      var _moduleId: Int? = null
      var _payload: String? = null
      var _canThank: Boolean? = null
      var _hasThanked: Boolean? = null
      // In this when, String fields are read with d_2.e, Boolean fields with d_2.h and Int fields
      // with d_2.g. toJson uses the same member for each field, so switching one field's type
      // means editing both methods.
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> _newsfeedEventId = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> _date = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> _eventType = d_2.e.fromJson(reader, customScalarAdapters)
          3 -> _title = d_2.e.fromJson(reader, customScalarAdapters)
          4 -> _message = d_2.e.fromJson(reader, customScalarAdapters)
          5 -> _isPointsBased = d_2.h.fromJson(reader, customScalarAdapters)
          6 -> _creator = d_2.b(d_2.c(Creator, false)).fromJson(reader, customScalarAdapters)
          // The local for participants is a nullable list of nullable Participant, so single
          // entries can arrive as null. reactionsCount, boostedBy and likedBy follow the same
          // pattern, and all four drop those null entries when the Node is built.
          7 -> _participants = d_2.b(d_2.a(d_2.b(d_2.c(Participant, false)))).fromJson(reader, customScalarAdapters)
          8 -> _imageHref = d_2.e.fromJson(reader, customScalarAdapters)
          9 -> _likedByUser = d_2.h.fromJson(reader, customScalarAdapters)
          10 -> _isBoostedByCurrentMember = d_2.h.fromJson(reader, customScalarAdapters)
          11 -> _numberOfBoosts = d_2.g.fromJson(reader, customScalarAdapters)
          12 -> _numberOfComments = d_2.g.fromJson(reader, customScalarAdapters)
          13 -> _numberOfLikes = d_2.g.fromJson(reader, customScalarAdapters)
          14 -> _userReactionType = d_2.e.fromJson(reader, customScalarAdapters)
          15 -> _reactionsCount = d_2.b(d_2.a(d_2.b(d_2.c(ReactionsCount, false)))).fromJson(reader, customScalarAdapters)
          16 -> _cardUrl = d_2.e.fromJson(reader, customScalarAdapters)
          17 -> _boostedBy = d_2.b(d_2.a(d_2.b(d_2.c(BoostedBy, false)))).fromJson(reader, customScalarAdapters)
          18 -> _likedBy = d_2.b(d_2.a(d_2.b(d_2.c(LikedBy, false)))).fromJson(reader, customScalarAdapters)
          19 -> _moduleId = d_2.g.fromJson(reader, customScalarAdapters)
          20 -> _payload = d_2.e.fromJson(reader, customScalarAdapters)
          21 -> _canThank = d_2.h.fromJson(reader, customScalarAdapters)
          22 -> _hasThanked = d_2.h.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The four list fields go through ?.filterNotNull(). A participants list read as [p1, null,
      // p2] becomes [p1, p2], while a missing or null list stays null instead of becoming empty.
      return NewsfeedEventsQuery.Node(
        newsfeedEventId = _newsfeedEventId,
        date = _date,
        eventType = _eventType,
        title = _title,
        message = _message,
        isPointsBased = _isPointsBased,
        creator = _creator,
        participants = _participants?.filterNotNull(),
        imageHref = _imageHref,
        likedByUser = _likedByUser,
        isBoostedByCurrentMember = _isBoostedByCurrentMember,
        numberOfBoosts = _numberOfBoosts,
        numberOfComments = _numberOfComments,
        numberOfLikes = _numberOfLikes,
        userReactionType = _userReactionType,
        reactionsCount = _reactionsCount?.filterNotNull(),
        cardUrl = _cardUrl,
        boostedBy = _boostedBy?.filterNotNull(),
        likedBy = _likedBy?.filterNotNull(),
        moduleId = _moduleId,
        payload = _payload,
        canThank = _canThank,
        hasThanked = _hasThanked
      )
    }

    /**
     * Passes all twenty-three key literals to X0 in RESPONSE_NAMES order, whether or not the
     * matching property is null. Because null list entries were removed on read, they do not
     * reappear when a parsed Node is written back.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.Node) {
      writer.X0("newsfeedEventId")
      d_2.e.toJson(writer, customScalarAdapters, value.newsfeedEventId)
      writer.X0("date")
      d_2.e.toJson(writer, customScalarAdapters, value.date)
      writer.X0("eventType")
      d_2.e.toJson(writer, customScalarAdapters, value.eventType)
      writer.X0("title")
      d_2.e.toJson(writer, customScalarAdapters, value.title)
      writer.X0("message")
      d_2.e.toJson(writer, customScalarAdapters, value.message)
      writer.X0("isPointsBased")
      d_2.h.toJson(writer, customScalarAdapters, value.isPointsBased)
      writer.X0("creator")
      d_2.b(d_2.c(Creator, false)).toJson(writer, customScalarAdapters, value.creator)
      writer.X0("participants")
      d_2.b(d_2.a(d_2.b(d_2.c(Participant, false)))).toJson(writer, customScalarAdapters, value.participants)
      writer.X0("imageHref")
      d_2.e.toJson(writer, customScalarAdapters, value.imageHref)
      writer.X0("likedByUser")
      d_2.h.toJson(writer, customScalarAdapters, value.likedByUser)
      writer.X0("isBoostedByCurrentMember")
      d_2.h.toJson(writer, customScalarAdapters, value.isBoostedByCurrentMember)
      writer.X0("numberOfBoosts")
      d_2.g.toJson(writer, customScalarAdapters, value.numberOfBoosts)
      writer.X0("numberOfComments")
      d_2.g.toJson(writer, customScalarAdapters, value.numberOfComments)
      writer.X0("numberOfLikes")
      d_2.g.toJson(writer, customScalarAdapters, value.numberOfLikes)
      writer.X0("userReactionType")
      d_2.e.toJson(writer, customScalarAdapters, value.userReactionType)
      writer.X0("reactionsCount")
      d_2.b(d_2.a(d_2.b(d_2.c(ReactionsCount, false)))).toJson(writer, customScalarAdapters, value.reactionsCount)
      writer.X0("cardUrl")
      d_2.e.toJson(writer, customScalarAdapters, value.cardUrl)
      writer.X0("boostedBy")
      d_2.b(d_2.a(d_2.b(d_2.c(BoostedBy, false)))).toJson(writer, customScalarAdapters, value.boostedBy)
      writer.X0("likedBy")
      d_2.b(d_2.a(d_2.b(d_2.c(LikedBy, false)))).toJson(writer, customScalarAdapters, value.likedBy)
      writer.X0("moduleId")
      d_2.g.toJson(writer, customScalarAdapters, value.moduleId)
      writer.X0("payload")
      d_2.e.toJson(writer, customScalarAdapters, value.payload)
      writer.X0("canThank")
      d_2.h.toJson(writer, customScalarAdapters, value.canThank)
      writer.X0("hasThanked")
      d_2.h.toJson(writer, customScalarAdapters, value.hasThanked)
    }
  }

  /**
   * Reads the three optional String fields of a creator. Any K0 result other than 0 to 2 ends the
   * loop, and names never seen leave their properties null.
   */
  object Creator : b_2<NewsfeedEventsQuery.Creator> {
    private val RESPONSE_NAMES = listOf("id", "fullName", "mediumProfileImageURL")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.Creator {
      var _id: String? = null
      var _fullName: String? = null
      var _mediumProfileImageURL: String? = null
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> _id = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> _fullName = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> _mediumProfileImageURL = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NewsfeedEventsQuery.Creator(
        id = _id,
        fullName = _fullName,
        mediumProfileImageURL = _mediumProfileImageURL
      )
    }

    /**
     * Emits id, fullName and mediumProfileImageURL in list order, each through d_2.e, the same
     * member fromJson uses.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.Creator) {
      writer.X0("id")
      d_2.e.toJson(writer, customScalarAdapters, value.id)
      writer.X0("fullName")
      d_2.e.toJson(writer, customScalarAdapters, value.fullName)
      writer.X0("mediumProfileImageURL")
      d_2.e.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }

  /**
   * Like Creator, but with firstName and lastName as well, at indexes 1 and 2. fullName therefore
   * moves to index 3 and mediumProfileImageURL to index 4.
   */
  object Participant : b_2<NewsfeedEventsQuery.Participant> {
    private val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "fullName", "mediumProfileImageURL")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.Participant {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _fullName: String? = null
      var _mediumProfileImageURL: String? = null
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> _id = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> _firstName = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> _lastName = d_2.e.fromJson(reader, customScalarAdapters)
          3 -> _fullName = d_2.e.fromJson(reader, customScalarAdapters)
          4 -> _mediumProfileImageURL = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // None of the five fields is asserted non-null, so a participant entry with no known names
      // still yields a Participant whose properties are all null.
      return NewsfeedEventsQuery.Participant(
        id = _id,
        firstName = _firstName,
        lastName = _lastName,
        fullName = _fullName,
        mediumProfileImageURL = _mediumProfileImageURL
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.Participant) {
      writer.X0("id")
      d_2.e.toJson(writer, customScalarAdapters, value.id)
      writer.X0("firstName")
      d_2.e.toJson(writer, customScalarAdapters, value.firstName)
      writer.X0("lastName")
      d_2.e.toJson(writer, customScalarAdapters, value.lastName)
      writer.X0("fullName")
      d_2.e.toJson(writer, customScalarAdapters, value.fullName)
      writer.X0("mediumProfileImageURL")
      d_2.e.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }

  /**
   * Pairs an Int reactionCount, read with d_2.g, with a String reactionType, read with d_2.e. An
   * entry that carries only reactionType yields reactionCount null.
   */
  object ReactionsCount : b_2<NewsfeedEventsQuery.ReactionsCount> {
    private val RESPONSE_NAMES = listOf("reactionCount", "reactionType")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.ReactionsCount {
      var _reactionCount: Int? = null
      var _reactionType: String? = null
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> _reactionCount = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> _reactionType = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NewsfeedEventsQuery.ReactionsCount(
        reactionCount = _reactionCount,
        reactionType = _reactionType
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.ReactionsCount) {
      writer.X0("reactionCount")
      d_2.g.toJson(writer, customScalarAdapters, value.reactionCount)
      writer.X0("reactionType")
      d_2.e.toJson(writer, customScalarAdapters, value.reactionType)
    }
  }

  /**
   * Uses the same three names and the same reading steps as Creator and LikedBy, but builds a
   * BoostedBy. A change to one of these three adapters is not carried over to the others.
   */
  object BoostedBy : b_2<NewsfeedEventsQuery.BoostedBy> {
    private val RESPONSE_NAMES = listOf("id", "fullName", "mediumProfileImageURL")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.BoostedBy {
      var _id: String? = null
      var _fullName: String? = null
      var _mediumProfileImageURL: String? = null
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> _id = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> _fullName = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> _mediumProfileImageURL = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NewsfeedEventsQuery.BoostedBy(
        id = _id,
        fullName = _fullName,
        mediumProfileImageURL = _mediumProfileImageURL
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.BoostedBy) {
      writer.X0("id")
      d_2.e.toJson(writer, customScalarAdapters, value.id)
      writer.X0("fullName")
      d_2.e.toJson(writer, customScalarAdapters, value.fullName)
      writer.X0("mediumProfileImageURL")
      d_2.e.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }

  /**
   * Same three-field shape as Creator and BoostedBy, used by the likedBy list in Node.
   */
  object LikedBy : b_2<NewsfeedEventsQuery.LikedBy> {
    private val RESPONSE_NAMES = listOf("id", "fullName", "mediumProfileImageURL")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.LikedBy {
      var _id: String? = null
      var _fullName: String? = null
      var _mediumProfileImageURL: String? = null
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> _id = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> _fullName = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> _mediumProfileImageURL = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NewsfeedEventsQuery.LikedBy(
        id = _id,
        fullName = _fullName,
        mediumProfileImageURL = _mediumProfileImageURL
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.LikedBy) {
      writer.X0("id")
      d_2.e.toJson(writer, customScalarAdapters, value.id)
      writer.X0("fullName")
      d_2.e.toJson(writer, customScalarAdapters, value.fullName)
      writer.X0("mediumProfileImageURL")
      d_2.e.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }

  object PageInfo : b_2<NewsfeedEventsQuery.PageInfo> {
    /**
     * Index 0 is endCursor, 1 and 2 are the page flags, 3 is useMongo and 4 is minMongoEventId.
     * The when below relies on these positions.
     */
    private val RESPONSE_NAMES = listOf("endCursor", "hasPreviousPage", "hasNextPage", "useMongo", "minMongoEventId")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2): NewsfeedEventsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      var _useMongo: Boolean? = null
      var _minMongoEventId: Int? = null
      loop@while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          // endCursor is read with d_2.a, unlike the String fields elsewhere in this file, which
          // use d_2.e. toJson uses d_2.a for it too, and the two must stay matched.
          0 -> _endCursor = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = d_2.h.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = d_2.h.fromJson(reader, customScalarAdapters)
          3 -> _useMongo = d_2.h.fromJson(reader, customScalarAdapters)
          4 -> _minMongoEventId = d_2.g.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // endCursor is the only required field here. Without it the !! throws NullPointerException,
      // and because NewsfeedEvents calls this adapter while parsing pageInfo, that exception
      // leaves NewsfeedEvents.fromJson as well.
      return NewsfeedEventsQuery.PageInfo(
        endCursor = _endCursor!!,
        hasPreviousPage = _hasPreviousPage,
        hasNextPage = _hasNextPage,
        useMongo = _useMongo,
        minMongoEventId = _minMongoEventId
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, starting with endCursor through d_2.a and
     * ending with minMongoEventId through d_2.g.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: NewsfeedEventsQuery.PageInfo) {
      writer.X0("endCursor")
      d_2.a.toJson(writer, customScalarAdapters, value.endCursor)
      writer.X0("hasPreviousPage")
      d_2.h.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.X0("hasNextPage")
      d_2.h.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.X0("useMongo")
      d_2.h.toJson(writer, customScalarAdapters, value.useMongo)
      writer.X0("minMongoEventId")
      d_2.g.toJson(writer, customScalarAdapters, value.minMongoEventId)
    }
  }
}
