/*
 * Converts the paging details of the notifications connection: a start and an end cursor plus two
 * nullable Boolean flags named for previous and next pages. Reading accepts the four keys in any
 * order and rebuilds PageInfo, while writing emits them in the order of RESPONSE_NAMES.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object PlatformNotificationsForMemberQuery_ResponseAdapter_PageInfo : JsonAdapter<PlatformNotificationsForMemberQuery.PageInfo> {
    private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasPreviousPage", "hasNextPage")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): PlatformNotificationsForMemberQuery.PageInfo {
        var startCursor: String? = null
        var endCursor: String? = null
        var hasPreviousPage: Boolean? = null
        var hasNextPage: Boolean? = null
        while (true) {
            // Both cursors go through the non-null stringAdapter while the flags use
            // nullableBooleanAdapter, so only the flags may come back null from their adapters.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startCursor = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasNextPage = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // startCursor and endCursor are required: a response lacking either, e.g.
        // {"hasNextPage":false}, fails here with NullPointerException, while missing flags stay
        // null.
        return PlatformNotificationsForMemberQuery.PageInfo(
                startCursor = startCursor!!,
                endCursor = endCursor!!,
                hasPreviousPage = hasPreviousPage,
                hasNextPage = hasNextPage
        )
    }

    /**
     * Writes the four pairs in RESPONSE_NAMES order without opening an object itself.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: PlatformNotificationsForMemberQuery.PageInfo) {
        writer.writeName("startCursor")
        AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.writeName("endCursor")
        AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.writeName("hasPreviousPage")
        AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.writeName("hasNextPage")
        AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
