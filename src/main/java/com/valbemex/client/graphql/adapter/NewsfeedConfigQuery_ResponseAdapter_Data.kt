/*
 * Converts the top-level Data of the newsfeed configuration query, which holds the list of
 * configurations for the member. Each element is read through the NewsfeedConfigurationsForMember
 * adapter. Both the list and its elements may be null on read.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.NewsfeedConfigQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object NewsfeedConfigQuery_ResponseAdapter_Data : JsonAdapter<NewsfeedConfigQuery.Data> {

    private val RESPONSE_NAMES: List<String> = listOf("newsfeedConfigurationsForMember")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): NewsfeedConfigQuery.Data {
        var newsfeedConfigurationsForMember: List<NewsfeedConfigQuery.NewsfeedConfigurationsForMember?>? = null
        loop@while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newsfeedConfigurationsForMember = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(NewsfeedConfigQuery_ResponseAdapter_NewsfeedConfigurationsForMember, false)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // filterNotNull drops null elements after reading, so [a, null, b] becomes [a, b], and a
        // null list stays null. Writing this Data back therefore emits two elements, not three,
        // because the removed nulls are gone.
        return NewsfeedConfigQuery.Data(
            newsfeedConfigurationsForMember = newsfeedConfigurationsForMember?.filterNotNull()
        )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: NewsfeedConfigQuery.Data) {
        writer.writeName("newsfeedConfigurationsForMember")
        AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(NewsfeedConfigQuery_ResponseAdapter_NewsfeedConfigurationsForMember, false)))).toJson(writer, customScalarAdapters, value.newsfeedConfigurationsForMember)
    }
}
