/*
 * Maps the JSON response of the notification-subscription update mutation to its Data model and
 * back. The Data adapter reads the one top-level field and delegates that field's object to the
 * nested adapter, which reads a single Boolean. toJson writes the same two levels in the same
 * order, name and then value.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.UpdateNotificationSubscriptionSettingMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

public object UpdateNotificationSubscriptionSettingMutation_ResponseAdapter {
  public object Data : JsonAdapter<UpdateNotificationSubscriptionSettingMutation.Data> {
    /**
     * The read loop recognises only index 0 of this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateNotificationSubscriptionSetting")

    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        UpdateNotificationSubscriptionSettingMutation.Data {
      var updateNotificationSubscriptionSetting:
          UpdateNotificationSubscriptionSettingMutation.UpdateNotificationSubscriptionSetting? = null
      // The loop ends on any result other than 0. A repeated key keeps its last value, and an
      // absent key leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateNotificationSubscriptionSetting =
              AwardCustomField.nullable(AwardCustomField.obj(UpdateNotificationSubscriptionSetting, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data is built even when the field was absent or null.
      return UpdateNotificationSubscriptionSettingMutation.Data(updateNotificationSubscriptionSetting
          =
          updateNotificationSubscriptionSetting)
    }

    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: UpdateNotificationSubscriptionSettingMutation.Data,
    ) {
      // The key is always written, and a null member is passed to the nullable wrapper unchanged.
      writer.writeName("updateNotificationSubscriptionSetting")
      AwardCustomField.nullable(AwardCustomField.obj(UpdateNotificationSubscriptionSetting, false)).toJson(writer, customScalarAdapters,
          value.updateNotificationSubscriptionSetting)
    }
  }

  public object UpdateNotificationSubscriptionSetting :
      JsonAdapter<UpdateNotificationSubscriptionSettingMutation.UpdateNotificationSubscriptionSetting> {
    private val RESPONSE_NAMES: List<String> = listOf("isSuccess")

    public override
        fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        UpdateNotificationSubscriptionSettingMutation.UpdateNotificationSubscriptionSetting {
      // isSuccess is nullable, so a response without the key parses to null instead of throwing.
      var isSuccess: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isSuccess = AwardCustomField.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNotificationSubscriptionSettingMutation.UpdateNotificationSubscriptionSetting(isSuccess
          = isSuccess)
    }

    public override
        fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        `value`: UpdateNotificationSubscriptionSettingMutation.UpdateNotificationSubscriptionSetting) {
      // isSuccess is written unconditionally, including when it is null.
      writer.writeName("isSuccess")
      AwardCustomField.booleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
    }
  }
}
