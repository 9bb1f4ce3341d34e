/*
 * Reads and writes one newsfeed configuration entry: its numeric newsfeedId, an optional name and
 * description, and whether the member has selected it. The Data adapter calls this adapter for
 * each list element. Only newsfeedId is required, and the other three use nullable adapters and
 * stay null when absent.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.NewsfeedConfigQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object NewsfeedConfigQuery_ResponseAdapter_NewsfeedConfigurationsForMember : JsonAdapter<NewsfeedConfigQuery.NewsfeedConfigurationsForMember> {

    private val RESPONSE_NAMES: List<String> = listOf("newsfeedId", "name", "description", "isUserSelected")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): NewsfeedConfigQuery.NewsfeedConfigurationsForMember {
        var newsfeedId: Int? = null
        var name: String? = null
        var description: String? = null
        var isUserSelected: Boolean? = null
        loop@while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newsfeedId = AwardCustomField.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isUserSelected = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If newsfeedId never appears, newsfeedId!! throws NullPointerException and the enclosing
        // Data parse fails with it. For example, {"name":"x"} fails, while {"newsfeedId":3} gives
        // an entry with null name, description and isUserSelected.
        return NewsfeedConfigQuery.NewsfeedConfigurationsForMember(
            newsfeedId = newsfeedId!!,
            name = name,
            description = description,
            isUserSelected = isUserSelected
        )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: NewsfeedConfigQuery.NewsfeedConfigurationsForMember) {
        // Writes the four fields in RESPONSE_NAMES order. A null name, description or
        // isUserSelected is still written under its name.
        writer.writeName("newsfeedId")
        AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.newsfeedId)
        writer.writeName("name")
        AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.writeName("description")
        AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.writeName("isUserSelected")
        AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSelected)
    }
}
