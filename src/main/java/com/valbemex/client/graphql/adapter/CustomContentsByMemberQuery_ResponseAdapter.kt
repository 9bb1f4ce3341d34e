/*
 * Converts a CustomContentsByMember query response between JSON and its model classes, with one
 * nested adapter per model type. Data.fromJson reads customContentsByMember, which hands off to a
 * list of Edge and to PageInfo. Each Edge reads its Node, whose lastContributor reads
 * LastContributor and then UserExtraDetails. Every fromJson loops over field names matched against
 * its own RESPONSE_NAMES, keeps the last value seen for each field, and builds the model once the
 * loop ends. Every toJson writes the same fields back in list order, and fields forced with !!
 * must be present or construction throws.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CustomContentsByMemberQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * Adapters refer to each other by object name, so the nesting follows the response shape rather
 * than the order of declaration.
 */
object CustomContentsByMemberQuery_ResponseAdapter {
  object CustomContentsByMember : JsonAdapter<CustomContentsByMemberQuery.CustomContentsByMember> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        CustomContentsByMemberQuery.CustomContentsByMember {
      // Both fields start null so that a field missing from the JSON can be detected after the
      // loop.
      var _edges: List<CustomContentsByMemberQuery.Edge?>? = null
      var _pageInfo: CustomContentsByMemberQuery.PageInfo? = null
      // Reads one field per pass, and the loop ends on the first selectName result other than 0 or
      // 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // edges may be JSON null or a list, and each element goes through Edge, so [{...},{...}]
          // yields two Edge objects.
          0 -> _edges = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.obj(Edge, false))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = AwardCustomField.obj(PageInfo, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo is required: if the JSON had no pageInfo field, _pageInfo is still null and !!
      // throws NullPointerException, while edges may stay null.
      return CustomContentsByMemberQuery.CustomContentsByMember(
        edges = _edges,
        pageInfo = _pageInfo!!
      )
    }

    /**
     * Mirrors fromJson: edges goes through the same nullable list of Edge, then pageInfo, with no
     * object opening or closing of its own.
     */
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CustomContentsByMemberQuery.CustomContentsByMember
    ) {
      writer.writeName("edges")
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.obj(Edge, false))).toJson(writer, customScalarAdapters, value.edges)
      writer.writeName("pageInfo")
      AwardCustomField.obj(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * Index positions here must match the when branches above, with 0 for edges and 1 for
     * pageInfo; reordering one without the other routes values into the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
  }

  object Data : JsonAdapter<CustomContentsByMemberQuery.Data> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        CustomContentsByMemberQuery.Data {
      var _customContentsByMember: CustomContentsByMemberQuery.CustomContentsByMember? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing field leaves _customContentsByMember null, and unlike the required objects
          // here Data accepts that without !!.
          0 -> _customContentsByMember = AwardCustomField.nullable(AwardCustomField.obj(CustomContentsByMember, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data is built even when the loop read nothing, since its one field is nullable.
      return CustomContentsByMemberQuery.Data(
        customContentsByMember = _customContentsByMember
      )
    }

    /**
     * Writes the single top-level field; a null value is passed to the nullable wrapper rather
     * than skipped.
     */
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CustomContentsByMemberQuery.Data
    ) {
      writer.writeName("customContentsByMember")
      AwardCustomField.nullable(AwardCustomField.obj(CustomContentsByMember, false)).toJson(writer, customScalarAdapters, value.customContentsByMember)
    }

    private val RESPONSE_NAMES: List<String> = listOf("customContentsByMember")
  }

  object Edge : JsonAdapter<CustomContentsByMemberQuery.Edge> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        CustomContentsByMemberQuery.Edge {
      var _node: CustomContentsByMemberQuery.Node? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = AwardCustomField.obj(Node, false).fromJson(reader, customScalarAdapters)
          1 -> __typename = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both node and __typename must have appeared; a missing one leaves its variable null and
      // the !! throws NullPointerException.
      return CustomContentsByMemberQuery.Edge(
        node = _node!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes node before __typename, the same order that RESPONSE_NAMES lists them.
     */
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CustomContentsByMemberQuery.Edge
    ) {
      writer.writeName("node")
      AwardCustomField.obj(Node, false).toJson(writer, customScalarAdapters, value.node)
      writer.writeName("__typename")
      AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * __typename is matched as a response name like any other field, at index 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("node", "__typename")
  }

  /**
   * Every LastContributor field is optional in the constructor, so an empty object {} yields a
   * LastContributor with all six fields null.
   */
  object LastContributor : JsonAdapter<CustomContentsByMemberQuery.LastContributor> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        CustomContentsByMemberQuery.LastContributor {
      var _id: String? = null
      var _fullName: String? = null
      var _mediumProfileImageURL: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _userExtraDetails: CustomContentsByMemberQuery.UserExtraDetails? = null
      // Index 5 nests UserExtraDetails through nullable, so userExtraDetails may be JSON null; the
      // five string fields use NonNullStringAdapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediumProfileImageURL = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstName = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastName = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userExtraDetails = AwardCustomField.nullable(AwardCustomField.obj(UserExtraDetails, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomContentsByMemberQuery.LastContributor(
        id = _id,
        fullName = _fullName,
        mediumProfileImageURL = _mediumProfileImageURL,
        firstName = _firstName,
        lastName = _lastName,
        userExtraDetails = _userExtraDetails
      )
    }

    /**
     * Writes all six names in RESPONSE_NAMES order, passing each value to the same adapter that
     * read it.
     */
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CustomContentsByMemberQuery.LastContributor
    ) {
      writer.writeName("id")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("fullName")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.writeName("mediumProfileImageURL")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
      writer.writeName("firstName")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.writeName("lastName")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.writeName("userExtraDetails")
      AwardCustomField.nullable(AwardCustomField.obj(UserExtraDetails, false)).toJson(writer, customScalarAdapters, value.userExtraDetails)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "mediumProfileImageURL",
        "firstName", "lastName", "userExtraDetails")
  }

  /**
   * Only programId is forced with !!, so {"programId": 7} alone yields a Node with programId 7 and
   * the other six fields null.
   */
  object Node : JsonAdapter<CustomContentsByMemberQuery.Node> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        CustomContentsByMemberQuery.Node {
      var _uuid: String? = null
      var _programId: Int? = null
      var _titleLocale: String? = null
      var _descriptionLocale: String? = null
      var _lastModifiedDate: String? = null
      var _lastContributor: CustomContentsByMemberQuery.LastContributor? = null
      var _urlImage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          // programId is read with IntAdapter, the only numeric field in this response.
          1 -> _programId = AwardCustomField.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _titleLocale = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _descriptionLocale = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastModifiedDate = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          // lastContributor may be JSON null; otherwise LastContributor.fromJson reads it, and
          // through it UserExtraDetails.
          5 -> _lastContributor = AwardCustomField.nullable(AwardCustomField.obj(LastContributor, false)).fromJson(reader, customScalarAdapters)
          6 -> _urlImage = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomContentsByMemberQuery.Node(
        uuid = _uuid,
        programId = _programId!!,
        titleLocale = _titleLocale,
        descriptionLocale = _descriptionLocale,
        lastModifiedDate = _lastModifiedDate,
        lastContributor = _lastContributor,
        urlImage = _urlImage
      )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order, programId through IntAdapter and
     * lastContributor through the same nullable obj wrapper that fromJson uses.
     */
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CustomContentsByMemberQuery.Node
    ) {
      writer.writeName("uuid")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.writeName("programId")
      AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.programId)
      writer.writeName("titleLocale")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.titleLocale)
      writer.writeName("descriptionLocale")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.descriptionLocale)
      writer.writeName("lastModifiedDate")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.lastModifiedDate)
      writer.writeName("lastContributor")
      AwardCustomField.nullable(AwardCustomField.obj(LastContributor, false)).toJson(writer, customScalarAdapters, value.lastContributor)
      writer.writeName("urlImage")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.urlImage)
    }

    /**
     * Seven names, indexed 0 to 6 in the same order as the when branches and the toJson writes.
     */
    private val RESPONSE_NAMES: List<String> = listOf("uuid", "programId", "titleLocale",
        "descriptionLocale", "lastModifiedDate", "lastContributor", "urlImage")
  }

  object PageInfo : JsonAdapter<CustomContentsByMemberQuery.PageInfo> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        CustomContentsByMemberQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startCursor = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = AwardCustomField.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNextPage = AwardCustomField.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startCursor and endCursor are read with StringAdapter but forced with !!, so a PageInfo
      // without either cursor throws, while the two Boolean flags may be missing and stay null.
      return CustomContentsByMemberQuery.PageInfo(
        startCursor = _startCursor!!,
        endCursor = _endCursor!!,
        hasPreviousPage = _hasPreviousPage,
        hasNextPage = _hasNextPage
      )
    }

    /**
     * Writes both cursors, then the two flags, matching RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CustomContentsByMemberQuery.PageInfo
    ) {
      writer.writeName("startCursor")
      AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.writeName("endCursor")
      AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.writeName("hasPreviousPage")
      AwardCustomField.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.writeName("hasNextPage")
      AwardCustomField.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    private val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor",
        "hasPreviousPage", "hasNextPage")
  }

  object UserExtraDetails : JsonAdapter<CustomContentsByMemberQuery.UserExtraDetails> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        CustomContentsByMemberQuery.UserExtraDetails {
      var _personalPronoun: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _personalPronoun = AwardCustomField.NonNullStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // personalPronoun is the only field, and a missing one leaves it null instead of throwing.
      return CustomContentsByMemberQuery.UserExtraDetails(
        personalPronoun = _personalPronoun
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CustomContentsByMemberQuery.UserExtraDetails
    ) {
      writer.writeName("personalPronoun")
      AwardCustomField.NonNullStringAdapter.toJson(writer, customScalarAdapters, value.personalPronoun)
    }

    private val RESPONSE_NAMES: List<String> = listOf("personalPronoun")
  }
}
