/*
 * Writes an UpdateNotificationSubscriptionSettingInput as two required fields: the action enum
 * first, then the integer notificationId. The action goes through
 * NotificationSubscriptionActionType_ResponseAdapter, the same adapter type used for that enum
 * elsewhere, while this object itself refuses to read.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.UpdateNotificationSubscriptionSettingInput
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object UpdateNotificationSubscriptionSettingInput_InputAdapter : JsonAdapter<UpdateNotificationSubscriptionSettingInput> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): UpdateNotificationSubscriptionSettingInput {
      // Always throws, since this input type is never parsed from a response.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: UpdateNotificationSubscriptionSettingInput) {
      writer.writeName("action")
      NotificationSubscriptionActionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.writeName("notificationId")
      AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.notificationId)
    }
}
