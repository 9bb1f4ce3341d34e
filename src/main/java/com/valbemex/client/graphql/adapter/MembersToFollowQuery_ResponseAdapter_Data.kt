/*
 * Reads and writes the top-level Data object of the members-to-follow response. Its only field,
 * member, is handled by the Member adapter inside a nullable wrapper. fromJson collects fields
 * until selectName gives an index outside RESPONSE_NAMES and then builds Data, and toJson writes
 * the same single field.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.MembersToFollowQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object MembersToFollowQuery_ResponseAdapter_Data : JsonAdapter<MembersToFollowQuery.Data> {

    private val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): MembersToFollowQuery.Data {
        var member: MembersToFollowQuery.Member? = null
        loop@while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or absent member is allowed and leaves member null. If the name appears
                // twice, the later value overwrites the earlier one.
                0 -> member = AwardCustomField.nullable(AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_Member, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return MembersToFollowQuery.Data(
            member = member
        )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: MembersToFollowQuery.Data) {
        writer.writeName("member")
        AwardCustomField.nullable(AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_Member, false)).toJson(writer, customScalarAdapters, value.member)
    }
}
