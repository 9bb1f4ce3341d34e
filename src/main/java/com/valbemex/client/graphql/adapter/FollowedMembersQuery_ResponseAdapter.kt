/*
 * Converts the JSON response of the followed-members query to and from the FollowedMembersQuery
 * model classes, with one nested adapter object per level: Data holds member, Member holds
 * follows, Follows holds the edges list and pageInfo, and each Edge holds a Node. Each fromJson
 * walks the fields of one object by asking the reader which RESPONSE_NAMES entry comes next. It
 * hands nested values to the sibling adapter for that level and builds the model once the loop
 * ends. Each toJson writes the same names in list order, with the same nesting of wrappers as
 * fromJson. The adapters keep no state between calls.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.FollowedMembersQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object FollowedMembersQuery_ResponseAdapter {
  /**
   * Adapter for the top-level object, whose only field is member; a null or absent member still
   * yields a Data.
   */
  object Data : JsonAdapter<FollowedMembersQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns for it, and the when
     * branches below match on those indexes, so reordering this list means reordering the branches
     * too.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
"member")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): FollowedMembersQuery.Data {

      // Starts as null so that a response without a member field produces Data with member = null
      // instead of failing.
      var _member : FollowedMembersQuery.Member? = null
      
      // Reads fields until selectName returns an index that no branch handles; a field seen twice
      // is simply assigned again, so its last value wins.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                // The optional wrapper around the Member adapter matches the nullable type of
                // _member.
                _member = AwardCustomField.optional(AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.Member, false)).fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      return FollowedMembersQuery.Data(
member = _member)
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: FollowedMembersQuery.Data) {
            // The member name is written whether or not value.member is null.
            writer.writeName("member")
            AwardCustomField.optional(AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.Member, false)).toJson(writer, customScalarAdapters, value.member)
        }
  }

  /**
   * Adapter for the member object, whose only field is follows; like Data, it builds its result
   * even when follows is missing or null.
   */
  object Member : JsonAdapter<FollowedMembersQuery.Member> {
    private val RESPONSE_NAMES: List<String> = listOf(
"follows")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): FollowedMembersQuery.Member {

      var _follows : FollowedMembersQuery.Follows? = null
      
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                _follows = AwardCustomField.optional(AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.Follows, false)).fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      return FollowedMembersQuery.Member(
follows = _follows)
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: FollowedMembersQuery.Member) {
            writer.writeName("follows")
            AwardCustomField.optional(AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.Follows, false)).toJson(writer, customScalarAdapters, value.follows)
        }
  }

  /**
   * Adapter for the follows connection: edges may be missing or null, but pageInfo must be
   * present.
   */
  object Follows : JsonAdapter<FollowedMembersQuery.Follows> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "edges",
"pageInfo")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): FollowedMembersQuery.Follows {

      // The list itself may be null, but its elements are non-null because each one is read with
      // the Edge adapter without an optional wrapper.
      var _edges : List<FollowedMembersQuery.Edge>? = null
      var _pageInfo : FollowedMembersQuery.PageInfo? = null
      
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                _edges = AwardCustomField.optional(AwardCustomField.list(AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.Edge, false))).fromJson(reader, customScalarAdapters)
                
          }
          1 -> {
                // pageInfo is read without the optional wrapper, matching its non-null type in
                // Follows.
                _pageInfo = AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.PageInfo, false).fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      // If the response had no pageInfo field, _pageInfo is still null and the !! below throws a
      // NullPointerException, so a Follows is never built without page info.
      return FollowedMembersQuery.Follows(
edges = _edges, 
pageInfo = _pageInfo!!)
    }

    /**
     * Writes edges before pageInfo, the order of RESPONSE_NAMES; the loop in fromJson accepts the
     * indexes in any order, so reading does not rely on this order.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: FollowedMembersQuery.Follows) {
            writer.writeName("edges")
            AwardCustomField.optional(AwardCustomField.list(AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.Edge, false))).toJson(writer, customScalarAdapters, value.edges)
            writer.writeName("pageInfo")
            AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
        }
  }

  /**
   * Adapter for one edge, which wraps a single required node.
   */
  object Edge : JsonAdapter<FollowedMembersQuery.Edge> {
    private val RESPONSE_NAMES: List<String> = listOf(
"node")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): FollowedMembersQuery.Edge {

      var _node : FollowedMembersQuery.Node? = null
      
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                _node = AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.Node, false).fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      // Throws a NullPointerException through !! if the edge had no node field; for example, an
      // empty edge object fails here instead of producing an Edge.
      return FollowedMembersQuery.Edge(
node = _node!!)
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: FollowedMembersQuery.Edge) {
            writer.writeName("node")
            AwardCustomField.obj(FollowedMembersQuery_ResponseAdapter.Node, false).toJson(writer, customScalarAdapters, value.node)
        }
  }

  /**
   * Adapter for one followed member: all six fields are nullable strings, so any of them may be
   * absent or null and the Node is still built.
   */
  object Node : JsonAdapter<FollowedMembersQuery.Node> {
    /**
     * The six names map to indexes 0 through 5 in the when below, with id at 0 and regionCode at
     * 5.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
"fullName",
"mediumProfileImageURL",
"emailAddress",
"jobTitle",
"regionCode")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): FollowedMembersQuery.Node {

      var _id : String? = null
      var _fullName : String? = null
      var _mediumProfileImageURL : String? = null
      var _emailAddress : String? = null
      var _jobTitle : String? = null
      var _regionCode : String? = null
      
      // Fields absent from the response stay null; for example, a node carrying only id and
      // fullName yields a Node whose other four properties are null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                _id = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          1 -> {
                _fullName = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          2 -> {
                _mediumProfileImageURL = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          3 -> {
                _emailAddress = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          4 -> {
                _jobTitle = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          5 -> {
                _regionCode = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      return FollowedMembersQuery.Node(
id = _id, 
fullName = _fullName, 
mediumProfileImageURL = _mediumProfileImageURL, 
emailAddress = _emailAddress, 
jobTitle = _jobTitle, 
regionCode = _regionCode)
    }

    /**
     * Writes all six names every time, including those whose value is null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: FollowedMembersQuery.Node) {
            writer.writeName("id")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.writeName("fullName")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
            writer.writeName("mediumProfileImageURL")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
            writer.writeName("emailAddress")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
            writer.writeName("jobTitle")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
            writer.writeName("regionCode")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.regionCode)
        }
  }

  /**
   * Adapter for pagination data: endCursor is required, while both page flags may be null.
   */
  object PageInfo : JsonAdapter<FollowedMembersQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "endCursor",
"hasPreviousPage",
"hasNextPage")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): FollowedMembersQuery.PageInfo {

      var _endCursor : String? = null
      var _hasPreviousPage : Boolean? = null
      var _hasNextPage : Boolean? = null
      
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                // endCursor uses the non-nullable string adapter, unlike the two flags below,
                // matching the non-null endCursor in PageInfo.
                _endCursor = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          1 -> {
                _hasPreviousPage = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                
          }
          2 -> {
                _hasNextPage = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      // A missing endCursor leaves _endCursor null, and the !! throws a NullPointerException
      // before any PageInfo is created.
      return FollowedMembersQuery.PageInfo(
endCursor = _endCursor!!, 
hasPreviousPage = _hasPreviousPage, 
hasNextPage = _hasNextPage)
    }

    /**
     * Output order is endCursor, hasPreviousPage, hasNextPage; a null flag still gets its name
     * written.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: FollowedMembersQuery.PageInfo) {
            writer.writeName("endCursor")
            AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.writeName("hasPreviousPage")
            AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
            writer.writeName("hasNextPage")
            AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
  }
}
