/*
 * Converts the single-notification mutation's result, an object with one nullable isSuccess flag,
 * between JSON and ChangePlatformNotificationReadStatus. Reading and writing mirror the
 * all-notifications result adapter field for field.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ChangePlatformNotificationReadStatusMutation
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `ChangePlatformNotificationReadStatusMutation_ResponseAdapter$ChangePlatformNotificationReadStatus` : JsonAdapter<ChangePlatformNotificationReadStatusMutation.ChangePlatformNotificationReadStatus> {
  /**
   * isSuccess is the only recognised key, at index 0, so any other selectName result ends the read
   * loop in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("isSuccess")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): ChangePlatformNotificationReadStatusMutation.ChangePlatformNotificationReadStatus {
    var isSuccess: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isSuccess = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChangePlatformNotificationReadStatusMutation.ChangePlatformNotificationReadStatus(
      isSuccess = isSuccess
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: ChangePlatformNotificationReadStatusMutation.ChangePlatformNotificationReadStatus,
  ) {
    // The key is written unconditionally, and the nullable boolean adapter takes care of a null
    // value.
    writer.writeName("isSuccess")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
  }
}
