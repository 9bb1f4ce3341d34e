/*
 * Writes the enabled-feature-flags query's optional programID variable. fromJson always throws, so
 * the variables are only ever written.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import androidx.activity.b_2
import com.valbemex.client.graphql.EnabledFeatureFlagsQuery
import graphql.CustomScalarAdapters
import graphql.Adapters
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object EnabledFeatureFlagsQuery_VariablesAdapter : JsonAdapter<EnabledFeatureFlagsQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters):
      EnabledFeatureFlagsQuery {
    throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnabledFeatureFlagsQuery
  ) {
    // When programID is Absent, nothing is written and the variables object stays empty. A Present
    // value is written under programID through NullableIntAdapter, so it may carry null.
    if (value.programID is Optional2.Present) {
      writer.writeName("programID")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.programID)
    }
  }
}
