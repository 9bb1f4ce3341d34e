/*
 * Converts the JSON response of the newsfeed-event-by-id query to and from Kotlin objects, with
 * one adapter object for each shape in the response. Reading starts at Data, which passes its
 * single field to NewsfeedEventById. That adapter in turn passes the reactionsCount, creator,
 * participants, firstTwo, boostedBy and likedBy values to the smaller adapters below it. Each
 * fromJson pulls names from the reader in a loop, matches each one by its index in RESPONSE_NAMES,
 * and builds the result once the loop ends. Each toJson writes the same names back in list order,
 * and no adapter holds state beyond its fixed name list.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.NewsfeedEventByIdQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.booleanAdapter
import graphql.intAdapter
import graphql.list
import graphql.nullable
import graphql.obj
import graphql.stringAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * The adapters are singleton objects with only immutable name lists, so the same instance is
 * reused for every nested read and write. They refer to one another directly by name, as in
 * obj(Creator, false).
 */
public object NewsfeedEventByIdQuery_ResponseAdapter {
  /**
   * @see [com.valbemex.client.graphql.NewsfeedEventByIdQuery.Data]
   */
  public object Data : JsonAdapter<NewsfeedEventByIdQuery.Data> {
    /**
     * Only index 0 of this list is acted on in fromJson. Any other result from selectName ends the
     * read.
     */
    private val RESPONSE_NAMES: List<String> = listOf("newsfeedEventById")

    /**
     * The field starts as null, so a response that lacks newsfeedEventById, or sends it as null,
     * yields Data with a null event. If the name is matched twice, the second read overwrites the
     * first.
     */
    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventByIdQuery.Data {
      var newsfeedEventById:
          NewsfeedEventByIdQuery.NewsfeedEventById? = null
      // The else branch is the only way out of this loop. Each match on index 0 reads one value
      // and then asks the reader for the next name.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> newsfeedEventById =
              obj(NewsfeedEventById, false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventByIdQuery.Data(
        newsfeedEventById = newsfeedEventById
      )
    }

    /**
     * Writes one name/value pair only. This method emits no start or end of an object itself, so
     * any enclosing braces must come from around this call.
     */
    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: NewsfeedEventByIdQuery.Data,
    ) {
      writer.writeName("newsfeedEventById")
      // A null event is handed to the nullable wrapper rather than skipped, so the name
      // newsfeedEventById is written in every case.
      obj(NewsfeedEventById, false).nullable().toJson(writer, customScalarAdapters,
          value.newsfeedEventById)
    }
  }

  /**
   * @see [com.valbemex.client.graphql.NewsfeedEventByIdQuery.NewsfeedEventById]
   */
  public object NewsfeedEventById : JsonAdapter<NewsfeedEventByIdQuery.NewsfeedEventById> {
    /**
     * Position in this list is the key used by the when in fromJson: index 0 is eventType, 11 is
     * reactionsCount, 13 is creator and 23 is payload. Reordering, inserting or removing a name
     * shifts every later index. The when branches must be renumbered to match, or values land in
     * the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("eventType", "newsfeedEventId", "date",
        "imageHref", "message", "title", "numberOfBoosts", "numberOfComments", "numberOfLikes",
        "likedByUser", "isBoostedByCurrentMember", "reactionsCount", "userReactionType", "creator",
        "participants", "firstTwo", "boostedBy", "likedBy", "cardUrl", "hasThanked", "canThank",
        "isPointsBased", "moduleId", "payload")

    /**
     * Reads one event object in whatever order the reader presents its names. Only each name's
     * index in RESPONSE_NAMES matters, not the order in which the names arrive.
     */
    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventByIdQuery.NewsfeedEventById {
      // Every local starts as null, and a field the response omits keeps that null in the built
      // object. Nothing in this method rejects a missing field.
      var eventType: String? = null
      var newsfeedEventId: String? = null
      var date: String? = null
      var imageHref: String? = null
      var message: String? = null
      var title: String? = null
      var numberOfBoosts: Int? = null
      var numberOfComments: Int? = null
      var numberOfLikes: Int? = null
      var likedByUser: Boolean? = null
      var isBoostedByCurrentMember: Boolean? = null
      var reactionsCount: List<NewsfeedEventByIdQuery.ReactionsCount?>? = null
      var userReactionType: String? = null
      var creator: NewsfeedEventByIdQuery.Creator? = null
      var participants: List<NewsfeedEventByIdQuery.Participant?>? = null
      var firstTwo: List<NewsfeedEventByIdQuery.FirstTwo?>? = null
      var boostedBy: List<NewsfeedEventByIdQuery.BoostedBy?>? = null
      var likedBy: List<NewsfeedEventByIdQuery.LikedBy?>? = null
      var cardUrl: String? = null
      var hasThanked: Boolean? = null
      var canThank: Boolean? = null
      var isPointsBased: Boolean? = null
      var moduleId: Int? = null
      var payload: String? = null
      // Loops until selectName gives a value outside 0 to 23, which falls to else and breaks. If a
      // name repeats, its last value wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // date, ids, links and payload are all read as plain strings. No date parsing or URL
          // checking happens here.
          0 -> eventType = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> newsfeedEventId = stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageHref = stringAdapter.fromJson(reader, customScalarAdapters)
          4 -> message = stringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = stringAdapter.fromJson(reader, customScalarAdapters)
          // The three counts and moduleId go through intAdapter. The two like and boost flags and
          // the three thanks and points flags go through booleanAdapter.
          6 -> numberOfBoosts = intAdapter.fromJson(reader, customScalarAdapters)
          7 -> numberOfComments = intAdapter.fromJson(reader, customScalarAdapters)
          8 -> numberOfLikes = intAdapter.fromJson(reader, customScalarAdapters)
          9 -> likedByUser = booleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> isBoostedByCurrentMember = booleanAdapter.fromJson(reader, customScalarAdapters)
          // The list fields stack four wrappers: obj for each element, nullable on the element,
          // list around that, and nullable on the whole. This lets both a null list and null
          // entries inside a list be read without failing.
          11 -> reactionsCount = list(obj(ReactionsCount, false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          12 -> userReactionType = stringAdapter.fromJson(reader, customScalarAdapters)
          // creator is a single nested object, not a list. It gets obj(...).nullable() with no
          // list wrapper and is not filtered later.
          13 -> creator = obj(Creator, false).nullable().fromJson(reader, customScalarAdapters)
          14 -> participants = list(obj(Participant, false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          15 -> firstTwo = list(obj(FirstTwo, false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          16 -> boostedBy = list(obj(BoostedBy, false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          17 -> likedBy = list(obj(LikedBy, false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          18 -> cardUrl = stringAdapter.fromJson(reader, customScalarAdapters)
          19 -> hasThanked = booleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> canThank = booleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> isPointsBased = booleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> moduleId = intAdapter.fromJson(reader, customScalarAdapters)
          23 -> payload = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null entries from the five lists, so [a, null, b] becomes [a, b] and a
      // list holding only nulls becomes empty, while a null list stays null. Because toJson writes
      // the stored lists back, the removed nulls do not reappear in output.
      return NewsfeedEventByIdQuery.NewsfeedEventById(
        eventType = eventType,
        newsfeedEventId = newsfeedEventId,
        date = date,
        imageHref = imageHref,
        message = message,
        title = title,
        numberOfBoosts = numberOfBoosts,
        numberOfComments = numberOfComments,
        numberOfLikes = numberOfLikes,
        likedByUser = likedByUser,
        isBoostedByCurrentMember = isBoostedByCurrentMember,
        reactionsCount = reactionsCount?.filterNotNull(),
        userReactionType = userReactionType,
        creator = creator,
        participants = participants?.filterNotNull(),
        firstTwo = firstTwo?.filterNotNull(),
        boostedBy = boostedBy?.filterNotNull(),
        likedBy = likedBy?.filterNotNull(),
        cardUrl = cardUrl,
        hasThanked = hasThanked,
        canThank = canThank,
        isPointsBased = isPointsBased,
        moduleId = moduleId,
        payload = payload
      )
    }

    /**
     * Writes all 24 fields in the same order as RESPONSE_NAMES. Each value is passed to its
     * adapter as stored, null included, so every name appears in the output.
     */
    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: NewsfeedEventByIdQuery.NewsfeedEventById,
    ) {
      // Each writeName is followed directly by its value write. Splitting a pair, or writing two
      // names in a row, would break the name/value pairing in the output.
      writer.writeName("eventType")
      stringAdapter.toJson(writer, customScalarAdapters, value.eventType)

      writer.writeName("newsfeedEventId")
      stringAdapter.toJson(writer, customScalarAdapters, value.newsfeedEventId)

      writer.writeName("date")
      stringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.writeName("imageHref")
      stringAdapter.toJson(writer, customScalarAdapters, value.imageHref)

      writer.writeName("message")
      stringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.writeName("title")
      stringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.writeName("numberOfBoosts")
      intAdapter.toJson(writer, customScalarAdapters, value.numberOfBoosts)

      writer.writeName("numberOfComments")
      intAdapter.toJson(writer, customScalarAdapters, value.numberOfComments)

      writer.writeName("numberOfLikes")
      intAdapter.toJson(writer, customScalarAdapters, value.numberOfLikes)

      writer.writeName("likedByUser")
      booleanAdapter.toJson(writer, customScalarAdapters, value.likedByUser)

      writer.writeName("isBoostedByCurrentMember")
      booleanAdapter.toJson(writer, customScalarAdapters, value.isBoostedByCurrentMember)

      writer.writeName("reactionsCount")
      // Uses the same adapter chain as the read at index 11, so element type and nullability match
      // on both sides. The elements are written by the ReactionsCount adapter below.
      list(obj(ReactionsCount, false).nullable()).nullable().toJson(writer, customScalarAdapters, value.reactionsCount)

      writer.writeName("userReactionType")
      stringAdapter.toJson(writer, customScalarAdapters, value.userReactionType)

      writer.writeName("creator")
      // creator keeps the single-object chain from fromJson, so a null creator is written as a
      // value under its name rather than left out.
      obj(Creator, false).nullable().toJson(writer, customScalarAdapters, value.creator)

      writer.writeName("participants")
      // participants and firstTwo both hold six-field person entries. Each still needs its own
      // adapter, because the element types differ.
      list(obj(Participant, false).nullable()).nullable().toJson(writer, customScalarAdapters, value.participants)

      writer.writeName("firstTwo")
      list(obj(FirstTwo, false).nullable()).nullable().toJson(writer, customScalarAdapters, value.firstTwo)

      writer.writeName("boostedBy")
      // boostedBy and likedBy hold the shorter three-field entries and are written through their
      // own adapters below.
      list(obj(BoostedBy, false).nullable()).nullable().toJson(writer, customScalarAdapters, value.boostedBy)

      writer.writeName("likedBy")
      list(obj(LikedBy, false).nullable()).nullable().toJson(writer, customScalarAdapters, value.likedBy)

      writer.writeName("cardUrl")
      stringAdapter.toJson(writer, customScalarAdapters, value.cardUrl)

      writer.writeName("hasThanked")
      booleanAdapter.toJson(writer, customScalarAdapters, value.hasThanked)

      writer.writeName("canThank")
      booleanAdapter.toJson(writer, customScalarAdapters, value.canThank)

      writer.writeName("isPointsBased")
      booleanAdapter.toJson(writer, customScalarAdapters, value.isPointsBased)

      writer.writeName("moduleId")
      intAdapter.toJson(writer, customScalarAdapters, value.moduleId)

      writer.writeName("payload")
      // payload is written back as the same string that was read. It is not parsed or re-encoded
      // on either side.
      stringAdapter.toJson(writer, customScalarAdapters, value.payload)
    }
  }

  /**
   * @see [com.valbemex.client.graphql.NewsfeedEventByIdQuery.ReactionsCount]
   */
  public object ReactionsCount : JsonAdapter<NewsfeedEventByIdQuery.ReactionsCount> {
    /**
     * Index 0 fills reactionCount and index 1 fills reactionType. Both must stay in step with the
     * two branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("reactionCount", "reactionType")

    /**
     * Builds one entry of the reactionsCount list. A missing count or type stays null in that
     * entry, while a null entry itself is removed by the caller's filterNotNull.
     */
    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventByIdQuery.ReactionsCount {
      var reactionCount: Int? = null
      var reactionType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reactionCount = intAdapter.fromJson(reader, customScalarAdapters)
          1 -> reactionType = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventByIdQuery.ReactionsCount(
        reactionCount = reactionCount,
        reactionType = reactionType
      )
    }

    /**
     * Writes the count before the type, the same order as RESPONSE_NAMES. Nulls are passed
     * through, not skipped.
     */
    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: NewsfeedEventByIdQuery.ReactionsCount,
    ) {
      writer.writeName("reactionCount")
      intAdapter.toJson(writer, customScalarAdapters, value.reactionCount)

      writer.writeName("reactionType")
      stringAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    }
  }

  /**
   * @see [com.valbemex.client.graphql.NewsfeedEventByIdQuery.Creator]
   */
  public object Creator : JsonAdapter<NewsfeedEventByIdQuery.Creator> {
    /**
     * Creator has seven names, one more than Participant and FirstTwo. The extra name,
     * largeProfileImageURL at index 3, pushes firstName, lastName and preferredFirstName to
     * indices 4, 5 and 6.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL",
        "largeProfileImageURL", "firstName", "lastName", "preferredFirstName")

    /**
     * Reads the one creator object nested under the event. Every omitted name stays null, and a
     * repeated name keeps its last value.
     */
    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventByIdQuery.Creator {
      var id: String? = null
      var fullName: String? = null
      var mediumProfileImageURL: String? = null
      var largeProfileImageURL: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var preferredFirstName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumProfileImageURL = stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> largeProfileImageURL = stringAdapter.fromJson(reader, customScalarAdapters)
          4 -> firstName = stringAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastName = stringAdapter.fromJson(reader, customScalarAdapters)
          6 -> preferredFirstName = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventByIdQuery.Creator(
        id = id,
        fullName = fullName,
        mediumProfileImageURL = mediumProfileImageURL,
        largeProfileImageURL = largeProfileImageURL,
        firstName = firstName,
        lastName = lastName,
        preferredFirstName = preferredFirstName
      )
    }

    /**
     * Writes the seven creator fields in list order, including largeProfileImageURL, which the
     * other person adapters do not carry.
     */
    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: NewsfeedEventByIdQuery.Creator,
    ) {
      writer.writeName("id")
      stringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.writeName("fullName")
      stringAdapter.toJson(writer, customScalarAdapters, value.fullName)

      writer.writeName("mediumProfileImageURL")
      stringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)

      writer.writeName("largeProfileImageURL")
      stringAdapter.toJson(writer, customScalarAdapters, value.largeProfileImageURL)

      writer.writeName("firstName")
      stringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.writeName("lastName")
      stringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.writeName("preferredFirstName")
      stringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
    }
  }

  /**
   * @see [com.valbemex.client.graphql.NewsfeedEventByIdQuery.Participant]
   */
  public object Participant : JsonAdapter<NewsfeedEventByIdQuery.Participant> {
    /**
     * Same six names as FirstTwo, without largeProfileImageURL. firstName is therefore index 3
     * here, not 4 as in Creator, and the indices of this list and Creator's cannot be shared.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL",
        "firstName", "lastName", "preferredFirstName")

    /**
     * Reads a single participant element. The list wrapper in NewsfeedEventById calls it once per
     * non-null array entry.
     */
    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventByIdQuery.Participant {
      var id: String? = null
      var fullName: String? = null
      var mediumProfileImageURL: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var preferredFirstName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumProfileImageURL = stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = stringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = stringAdapter.fromJson(reader, customScalarAdapters)
          5 -> preferredFirstName = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventByIdQuery.Participant(
        id = id,
        fullName = fullName,
        mediumProfileImageURL = mediumProfileImageURL,
        firstName = firstName,
        lastName = lastName,
        preferredFirstName = preferredFirstName
      )
    }

    /**
     * Writes the six participant fields in list order, so output read back through fromJson maps
     * each name to the same index.
     */
    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: NewsfeedEventByIdQuery.Participant,
    ) {
      writer.writeName("id")
      stringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.writeName("fullName")
      stringAdapter.toJson(writer, customScalarAdapters, value.fullName)

      writer.writeName("mediumProfileImageURL")
      stringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)

      writer.writeName("firstName")
      stringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.writeName("lastName")
      stringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.writeName("preferredFirstName")
      stringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
    }
  }

  /**
   * @see [com.valbemex.client.graphql.NewsfeedEventByIdQuery.FirstTwo]
   */
  public object FirstTwo : JsonAdapter<NewsfeedEventByIdQuery.FirstTwo> {
    /**
     * Matches Participant name for name and index for index. The adapter stays separate because it
     * builds a FirstTwo value rather than a Participant.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL",
        "firstName", "lastName", "preferredFirstName")

    /**
     * Reads one element of the firstTwo list. It fills the same six locals as Participant, and
     * omitted names stay null.
     */
    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventByIdQuery.FirstTwo {
      var id: String? = null
      var fullName: String? = null
      var mediumProfileImageURL: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var preferredFirstName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumProfileImageURL = stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = stringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = stringAdapter.fromJson(reader, customScalarAdapters)
          5 -> preferredFirstName = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventByIdQuery.FirstTwo(
        id = id,
        fullName = fullName,
        mediumProfileImageURL = mediumProfileImageURL,
        firstName = firstName,
        lastName = lastName,
        preferredFirstName = preferredFirstName
      )
    }

    /**
     * Writes the six firstTwo fields in list order. Nulls are passed to stringAdapter rather than
     * skipped.
     */
    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: NewsfeedEventByIdQuery.FirstTwo,
    ) {
      writer.writeName("id")
      stringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.writeName("fullName")
      stringAdapter.toJson(writer, customScalarAdapters, value.fullName)

      writer.writeName("mediumProfileImageURL")
      stringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)

      writer.writeName("firstName")
      stringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.writeName("lastName")
      stringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.writeName("preferredFirstName")
      stringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
    }
  }

  /**
   * @see [com.valbemex.client.graphql.NewsfeedEventByIdQuery.BoostedBy]
   */
  public object BoostedBy : JsonAdapter<NewsfeedEventByIdQuery.BoostedBy> {
    /**
     * Only id, fullName and mediumProfileImageURL are read, at indices 0 to 2, so any other name
     * ends this element's loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL")

    /**
     * Reads one booster entry. Each of the three fields stays null if it is absent.
     */
    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventByIdQuery.BoostedBy {
      var id: String? = null
      var fullName: String? = null
      var mediumProfileImageURL: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumProfileImageURL = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventByIdQuery.BoostedBy(
        id = id,
        fullName = fullName,
        mediumProfileImageURL = mediumProfileImageURL
      )
    }

    /**
     * Writes the three booster fields in list order. Nothing is written for names the adapter does
     * not know.
     */
    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: NewsfeedEventByIdQuery.BoostedBy,
    ) {
      writer.writeName("id")
      stringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.writeName("fullName")
      stringAdapter.toJson(writer, customScalarAdapters, value.fullName)

      writer.writeName("mediumProfileImageURL")
      stringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }

  /**
   * @see [com.valbemex.client.graphql.NewsfeedEventByIdQuery.LikedBy]
   */
  public object LikedBy : JsonAdapter<NewsfeedEventByIdQuery.LikedBy> {
    /**
     * Same three names and indices as BoostedBy. Editing one list does not change the other, so
     * both must be kept in step by hand if they are meant to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL")

    /**
     * Reads one entry of the likedBy list through the same three-branch loop as BoostedBy.
     */
    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        NewsfeedEventByIdQuery.LikedBy {
      var id: String? = null
      var fullName: String? = null
      var mediumProfileImageURL: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumProfileImageURL = stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsfeedEventByIdQuery.LikedBy(
        id = id,
        fullName = fullName,
        mediumProfileImageURL = mediumProfileImageURL
      )
    }

    /**
     * Writes the three liker fields in list order, each as a name followed by its string value,
     * null included.
     */
    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: NewsfeedEventByIdQuery.LikedBy,
    ) {
      writer.writeName("id")
      stringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.writeName("fullName")
      stringAdapter.toJson(writer, customScalarAdapters, value.fullName)

      writer.writeName("mediumProfileImageURL")
      stringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }
}
