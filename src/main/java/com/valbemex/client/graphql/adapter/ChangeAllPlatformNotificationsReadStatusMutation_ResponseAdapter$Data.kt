/*
 * Handles the top-level data object of ChangeAllPlatformNotificationsReadStatusMutation. Its
 * single field is parsed and written by the nested ChangeAllPlatformNotificationsReadStatus
 * adapter, wrapped to match the field's nullable type.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ChangeAllPlatformNotificationsReadStatusMutation
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `ChangeAllPlatformNotificationsReadStatusMutation_ResponseAdapter$Data` : JsonAdapter<ChangeAllPlatformNotificationsReadStatusMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("changeAllPlatformNotificationsReadStatus")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): ChangeAllPlatformNotificationsReadStatusMutation.Data {
    // Starts as null and stays null when the response has no such key, which Data accepts.
    var changeAllPlatformNotificationsReadStatus: ChangeAllPlatformNotificationsReadStatusMutation.ChangeAllPlatformNotificationsReadStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested adapter is wrapped in notNull and then nullable, matching the field's
        // nullable type, and toJson uses the identical chain so a written object reads back in the
        // same shape.
        0 -> changeAllPlatformNotificationsReadStatus = Adapters.nullable(Adapters.notNull(`ChangeAllPlatformNotificationsReadStatusMutation_ResponseAdapter$ChangeAllPlatformNotificationsReadStatus`, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChangeAllPlatformNotificationsReadStatusMutation.Data(
      changeAllPlatformNotificationsReadStatus = changeAllPlatformNotificationsReadStatus
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: ChangeAllPlatformNotificationsReadStatusMutation.Data,
  ) {
    writer.writeName("changeAllPlatformNotificationsReadStatus")
    Adapters.nullable(Adapters.notNull(`ChangeAllPlatformNotificationsReadStatusMutation_ResponseAdapter$ChangeAllPlatformNotificationsReadStatus`, false)).toJson(writer, customScalarAdapters, value.changeAllPlatformNotificationsReadStatus)
  }
}
