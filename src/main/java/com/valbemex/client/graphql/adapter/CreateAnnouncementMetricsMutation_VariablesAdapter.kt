/*
 * Serializes the announcement-metrics mutation's only variable, input, and hands its fields to
 * CreateAnnouncementMetricsInput_InputAdapter. The input is written only when it is
 * Optional.Present. fromJson always throws IllegalStateException.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CreateAnnouncementMetricsMutation
import com.valbemex.client.graphql.type.adapter.CreateAnnouncementMetricsInput_InputAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object CreateAnnouncementMetricsMutation_VariablesAdapter :
    JsonAdapter<CreateAnnouncementMetricsMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      CreateAnnouncementMetricsMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CreateAnnouncementMetricsMutation
  ) {
    // An absent optional input is left out of the variables entirely
    if (value.input is Optional2.Present) {
      writer.writeName("input")
      // The chain receives value.input itself, the Optional, not its unwrapped content; the inner
      // nullable layer corresponds to an input that is present but holds null.
      AwardCustomField.present(AwardCustomField.nullable(AwardCustomField.obj(CreateAnnouncementMetricsInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
