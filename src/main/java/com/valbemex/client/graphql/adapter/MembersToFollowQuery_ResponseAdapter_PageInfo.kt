/*
 * Reads and writes the cursor information for one page of members to follow. The two cursors use
 * the non-null StringAdapter and are forced with !! after reading, while the two booleans are
 * nullable and pass through as read. MembersToFollow requires this object, so a response that
 * lacks either cursor fails to parse.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.MembersToFollowQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object MembersToFollowQuery_ResponseAdapter_PageInfo : JsonAdapter<MembersToFollowQuery.PageInfo> {

    private val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): MembersToFollowQuery.PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        loop@while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endCursor = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing endCursor or startCursor makes !! throw NullPointerException, while a missing
        // hasNextPage or hasPreviousPage just stays null. For example,
        // {"endCursor":"b","startCursor":"a"} yields a PageInfo with both booleans null.
        return MembersToFollowQuery.PageInfo(
            endCursor = endCursor!!,
            hasNextPage = hasNextPage,
            hasPreviousPage = hasPreviousPage,
            startCursor = startCursor!!
        )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: MembersToFollowQuery.PageInfo) {
        // Output order is endCursor, hasNextPage, hasPreviousPage, startCursor, which matches
        // RESPONSE_NAMES. Every name is written even when its value is null.
        writer.writeName("endCursor")
        AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.writeName("hasNextPage")
        AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.writeName("hasPreviousPage")
        AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.writeName("startCursor")
        AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
}
