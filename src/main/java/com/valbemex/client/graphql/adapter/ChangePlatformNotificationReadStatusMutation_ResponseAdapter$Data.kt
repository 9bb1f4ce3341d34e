/*
 * Reads and writes the data object of ChangePlatformNotificationReadStatusMutation, passing its
 * one field to the ChangePlatformNotificationReadStatus adapter in both directions.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ChangePlatformNotificationReadStatusMutation
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `ChangePlatformNotificationReadStatusMutation_ResponseAdapter$Data` : JsonAdapter<ChangePlatformNotificationReadStatusMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("changePlatformNotificationReadStatus")

  /**
   * Loops over the object's names and fills changePlatformNotificationReadStatus only when
   * selectName returns 0. Once it returns anything else, the loop stops and Data is built from
   * what was collected, which is null if the key was never seen.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): ChangePlatformNotificationReadStatusMutation.Data {
    var changePlatformNotificationReadStatus: ChangePlatformNotificationReadStatusMutation.ChangePlatformNotificationReadStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changePlatformNotificationReadStatus = Adapters.nullable(Adapters.notNull(`ChangePlatformNotificationReadStatusMutation_ResponseAdapter$ChangePlatformNotificationReadStatus`, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChangePlatformNotificationReadStatusMutation.Data(
      changePlatformNotificationReadStatus = changePlatformNotificationReadStatus
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: ChangePlatformNotificationReadStatusMutation.Data,
  ) {
    // Uses the same nullable(notNull(...)) chain as fromJson so that reading and writing agree on
    // the field's shape.
    writer.writeName("changePlatformNotificationReadStatus")
    Adapters.nullable(Adapters.notNull(`ChangePlatformNotificationReadStatusMutation_ResponseAdapter$ChangePlatformNotificationReadStatus`, false)).toJson(writer, customScalarAdapters, value.changePlatformNotificationReadStatus)
  }
}
