/*
 * Parses and writes the paged list of members to follow, made of a total count, an optional list
 * of edges and the page information. Each edge goes through the Edge adapter and pageInfo goes
 * through the PageInfo adapter, so a failure in either nested object also aborts this one. Field
 * order in the JSON does not matter on read, because each name is matched against RESPONSE_NAMES.
 * toJson always emits totalCount, edges and pageInfo in that order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.MembersToFollowQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object MembersToFollowQuery_ResponseAdapter_MembersToFollow : JsonAdapter<MembersToFollowQuery.MembersToFollow> {

    private val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): MembersToFollowQuery.MembersToFollow {
        var totalCount: Int? = null
        var edges: List<MembersToFollowQuery.Edge>? = null
        var pageInfo: MembersToFollowQuery.PageInfo? = null
        loop@while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = AwardCustomField.IntAdapter.fromJson(reader, customScalarAdapters)
                // The edges list as a whole may be null, but its elements may not, because only
                // the outer list is wrapped as nullable.
                1 -> edges = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_Edge, false))).fromJson(reader, customScalarAdapters)
                2 -> pageInfo = AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_PageInfo, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // totalCount and pageInfo are required, so if either is missing, !! throws
        // NullPointerException.
        return MembersToFollowQuery.MembersToFollow(
            totalCount = totalCount!!,
            edges = edges,
            pageInfo = pageInfo!!
        )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: MembersToFollowQuery.MembersToFollow) {
        writer.writeName("totalCount")
        AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.writeName("edges")
        AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_Edge, false))).toJson(writer, customScalarAdapters, value.edges)
        writer.writeName("pageInfo")
        AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
