/*
 * Writes the variables of ChangePlatformNotificationReadStatusMutation, a single input object
 * serialized by ChangePlatformNotificationReadStatusInput_InputAdapter. The adapter only writes
 * and throws if asked to parse.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ChangePlatformNotificationReadStatusMutation
import com.valbemex.client.graphql.type.adapter.ChangePlatformNotificationReadStatusInput_InputAdapter
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object ChangePlatformNotificationReadStatusMutation_VariablesAdapter : JsonAdapter<ChangePlatformNotificationReadStatusMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): ChangePlatformNotificationReadStatusMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: ChangePlatformNotificationReadStatusMutation,
  ) {
    // Only a Present input is written, so Absent leaves the variables object with no input key at
    // all. A Present value passes through the optional, nullable and notNull wrappers before
    // reaching the input adapter.
    if(value.input is Optional2.Present) {
      writer.writeName("input")
      Adapters.optional(Adapters.nullable(Adapters.notNull(ChangePlatformNotificationReadStatusInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
