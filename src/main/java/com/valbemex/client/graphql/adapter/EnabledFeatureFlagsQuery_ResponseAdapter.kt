/*
 * Reads and writes the enabled-feature-flags query's response, which is a single list of flag
 * values.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.EnabledFeatureFlagsQuery
import graphql.CustomScalarAdapters
import graphql.Adapters
import graphql.JsonAdapter

object EnabledFeatureFlagsQuery_ResponseAdapter {
  @Suppress("NAME_SHADOWING")
  object Data : JsonAdapter<EnabledFeatureFlagsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "enabledFeatureFlags"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters):
        EnabledFeatureFlagsQuery.Data {
      var enabledFeatureFlags: List<Any>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list is read with the untyped AnyAdapter, and each element is cast to String only
          // afterwards.
          0 -> enabledFeatureFlags = Adapters.list(Adapters.AnyAdapter).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing enabledFeatureFlags key fails at !!. Any element that is not a String fails the
      // cast with ClassCastException; for example, ["a", 1] throws on the 1.
      return EnabledFeatureFlagsQuery.Data(
        enabledFeatureFlags = enabledFeatureFlags!!.map { it as String }
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnabledFeatureFlagsQuery.Data
    ) {
      writer.writeName("enabledFeatureFlags")
      Adapters.list(Adapters.AnyAdapter).toJson(writer, customScalarAdapters, value.enabledFeatureFlags)
    }
  }
}
