/*
 * Maps a single notification between JSON and a Node value with ten fields. fromJson keeps one
 * local per field, fills it from whichever key selectName matches, and builds the Node once the
 * loop ends. toJson writes the same ten keys in RESPONSE_NAMES order using the same adapters. Only
 * uuid must be present; every other field may be missing or null, and type is carried as an
 * untyped value.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object PlatformNotificationsForMemberQuery_ResponseAdapter_Node : JsonAdapter<PlatformNotificationsForMemberQuery.Node> {
    /**
     * The position of each name here is the index matched in the when below, so reordering this
     * list without renumbering the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("uuid", "subject", "actionUrl", "imageUrl", "isReadByUser", "isArchived", "type", "dateCreated", "sourceUser", "pfaNotificationId")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): PlatformNotificationsForMemberQuery.Node {
        var uuid: String? = null
        var subject: String? = null
        var actionUrl: String? = null
        var imageUrl: String? = null
        var isReadByUser: Boolean? = null
        var isArchived: Boolean? = null
        // type has no fixed Kotlin type here; it holds the anyAdapter result as is and is written
        // back through anyAdapter.
        var type: Any? = null
        var dateCreated: String? = null
        var sourceUser: PlatformNotificationsForMemberQuery.SourceUser? = null
        var pfaNotificationId: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // uuid is the only field read with a non-null adapter; the other scalars use the
                // nullable variants.
                0 -> uuid = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> subject = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> actionUrl = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageUrl = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isReadByUser = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isArchived = AwardCustomField.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> type = AwardCustomField.anyAdapter.fromJson(reader, customScalarAdapters)
                7 -> dateCreated = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // sourceUser is optional: the SourceUser adapter is wrapped in nullable and the
                // result is stored with no !! check.
                8 -> sourceUser = AwardCustomField.nullable(AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_SourceUser, false)).fromJson(reader, customScalarAdapters)
                9 -> pfaNotificationId = AwardCustomField.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // uuid!! throws NullPointerException when no uuid was read, e.g. a node carrying only a
        // subject key; every other missing field passes through as null.
        return PlatformNotificationsForMemberQuery.Node(
                uuid = uuid!!,
                subject = subject,
                actionUrl = actionUrl,
                imageUrl = imageUrl,
                isReadByUser = isReadByUser,
                isArchived = isArchived,
                type = type,
                dateCreated = dateCreated,
                sourceUser = sourceUser,
                pfaNotificationId = pfaNotificationId
        )
    }

    /**
     * All ten names are written unconditionally and in a fixed order, whatever their values.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: PlatformNotificationsForMemberQuery.Node) {
        writer.writeName("uuid")
        AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.writeName("subject")
        AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.subject)
        writer.writeName("actionUrl")
        AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.actionUrl)
        writer.writeName("imageUrl")
        AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.writeName("isReadByUser")
        AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReadByUser)
        writer.writeName("isArchived")
        AwardCustomField.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
        writer.writeName("type")
        AwardCustomField.anyAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.writeName("dateCreated")
        AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.dateCreated)
        writer.writeName("sourceUser")
        AwardCustomField.nullable(AwardCustomField.obj(PlatformNotificationsForMemberQuery_ResponseAdapter_SourceUser, false)).toJson(writer, customScalarAdapters, value.sourceUser)
        writer.writeName("pfaNotificationId")
        AwardCustomField.nullableIntAdapter.toJson(writer, customScalarAdapters, value.pfaNotificationId)
    }
}
