/*
 * Converts a mutation result object that carries one nullable isSuccess flag between JSON and
 * ChangeAllPlatformNotificationsReadStatus. The same RESPONSE_NAMES entry serves both directions.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ChangeAllPlatformNotificationsReadStatusMutation
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `ChangeAllPlatformNotificationsReadStatusMutation_ResponseAdapter$ChangeAllPlatformNotificationsReadStatus` : JsonAdapter<ChangeAllPlatformNotificationsReadStatusMutation.ChangeAllPlatformNotificationsReadStatus> {
  private val RESPONSE_NAMES: List<String> = listOf("isSuccess")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): ChangeAllPlatformNotificationsReadStatusMutation.ChangeAllPlatformNotificationsReadStatus {
    var isSuccess: Boolean? = null

    while (true) {
      // Index 0 reads isSuccess through the nullable boolean adapter, and any other selectName
      // result breaks out, so an object without the key yields isSuccess = null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isSuccess = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChangeAllPlatformNotificationsReadStatusMutation.ChangeAllPlatformNotificationsReadStatus(
      isSuccess = isSuccess
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: ChangeAllPlatformNotificationsReadStatusMutation.ChangeAllPlatformNotificationsReadStatus,
  ) {
    // The key is written even when isSuccess is null, so it is present in every serialized object.
    writer.writeName("isSuccess")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
  }
}
