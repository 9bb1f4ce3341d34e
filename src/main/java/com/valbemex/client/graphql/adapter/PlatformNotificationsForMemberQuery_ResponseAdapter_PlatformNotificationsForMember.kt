/*
 * Converts the notifications connection: a required total count, a nullable list of edges and a
 * required PageInfo. Each list element is handed to the Edge adapter and pageInfo to the PageInfo
 * adapter, so this object links the nested adapters below Data.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object PlatformNotificationsForMemberQuery_ResponseAdapter_PlatformNotificationsForMember : JsonAdapter<PlatformNotificationsForMemberQuery.PlatformNotificationsForMember> {
    private val RESPONSE_NAMES = listOf("totalCount", "edges", "pageInfo")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): PlatformNotificationsForMemberQuery.PlatformNotificationsForMember {
        var totalCount: Int? = null
        var edges: List<PlatformNotificationsForMemberQuery.Edge>? = null
        var pageInfo: PlatformNotificationsForMemberQuery.PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // totalCount comes from intAdapter and is never compared with the number of edges,
                // so a count of 25 arriving with three edges is kept as given.
                0 -> totalCount = AwardCustomField.intAdapter.fromJson(reader, customScalarAdapters)
                // The list itself may be null, but each element goes through the Edge adapter with
                // no nullable wrapper.
                1 -> edges = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_Edge, false))).fromJson(reader, customScalarAdapters)
                2 -> pageInfo = AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_PageInfo, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // totalCount!! and pageInfo!! throw NullPointerException if either key was missing; edges
        // may stay null, which is a different value from an empty list.
        return PlatformNotificationsForMemberQuery.PlatformNotificationsForMember(
                totalCount = totalCount!!,
                edges = edges,
                pageInfo = pageInfo!!
        )
    }

    /**
     * Writes totalCount, edges and pageInfo in that order with the same adapter chains used for
     * reading.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: PlatformNotificationsForMemberQuery.PlatformNotificationsForMember) {
        writer.writeName("totalCount")
        AwardCustomField.intAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.writeName("edges")
        AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_Edge, false))).toJson(writer, customScalarAdapters, value.edges)
        writer.writeName("pageInfo")
        AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
