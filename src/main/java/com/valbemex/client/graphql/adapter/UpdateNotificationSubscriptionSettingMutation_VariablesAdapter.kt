/*
 * Writes the variables of the notification-subscription update mutation as JSON and rejects
 * reading them. toJson writes "input" only when the Optional is Present, passing the value through
 * nested wrapping adapters down to the subscription-setting input adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.UpdateNotificationSubscriptionSettingMutation
import com.valbemex.client.graphql.type.adapter.UpdateNotificationSubscriptionSettingInput_InputAdapter
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

public object UpdateNotificationSubscriptionSettingMutation_VariablesAdapter :
    JsonAdapter<UpdateNotificationSubscriptionSettingMutation> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      UpdateNotificationSubscriptionSettingMutation {
    // Reading variables is unsupported, so this throws on every call.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: UpdateNotificationSubscriptionSettingMutation,
  ) {
    // For Absent, nothing at all is written for "input", not even its name, so the key and its
    // value are emitted together or not at all.
    if (value.input is Optional2.Present) {
      writer.writeName("input")
      AwardCustomField.present(AwardCustomField.nullable(AwardCustomField.obj(UpdateNotificationSubscriptionSettingInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.input)
    }
  }
}
