/*
 * Maps the member object to and from JSON, and its one field, membersToFollow, goes through the
 * MembersToFollow adapter inside a nullable wrapper. Data calls this adapter for its member field,
 * and this adapter passes the list object down, so reading walks Data, Member, MembersToFollow,
 * Edge and Node in that order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.MembersToFollowQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object MembersToFollowQuery_ResponseAdapter_Member : JsonAdapter<MembersToFollowQuery.Member> {

    private val RESPONSE_NAMES: List<String> = listOf("membersToFollow")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): MembersToFollowQuery.Member {
        var membersToFollow: MembersToFollowQuery.MembersToFollow? = null
        loop@while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> membersToFollow = AwardCustomField.nullable(AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_MembersToFollow, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Unlike Edge, nothing here is required: a missing membersToFollow simply yields null.
        return MembersToFollowQuery.Member(
            membersToFollow = membersToFollow
        )
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: MembersToFollowQuery.Member) {
        writer.writeName("membersToFollow")
        AwardCustomField.nullable(AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter_MembersToFollow, false)).toJson(writer, customScalarAdapters, value.membersToFollow)
    }
}
