/*
 * Writes the single featureName variable of IsFeatureEnabledQuery; any attempt to decode variables
 * is rejected.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.IsFeatureEnabledQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.stringAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.IsFeatureEnabledQuery]
 */
object IsFeatureEnabledQuery_VariablesAdapter: JsonAdapter<IsFeatureEnabledQuery>{
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      IsFeatureEnabledQuery {
    // Variables flow one way only, so reading them always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: IsFeatureEnabledQuery) {
    // featureName is written unconditionally, unlike the Optional variables of other queries,
    // which are skipped when absent.
    writer.writeName("featureName")
    stringAdapter.toJson(writer, customScalarAdapters, value.featureName)
  }
}
