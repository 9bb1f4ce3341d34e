/*
 * Serializes the variables of GlobalSearchSuggestionsQuery for sending; decoding is not supported
 * and throws.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.GlobalSearchSuggestionsQuery
import com.valbemex.client.graphql.type.adapter.GlobalSearchSuggestionInput_InputAdapter
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional
import graphql.nullableAdapter
import graphql.obj
import graphql.optionalAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.GlobalSearchSuggestionsQuery]
 */
object GlobalSearchSuggestionsQuery_VariablesAdapter: JsonAdapter<GlobalSearchSuggestionsQuery>{
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchSuggestionsQuery {
    // Variables are only ever written, so reading them always fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: GlobalSearchSuggestionsQuery) {
    // An absent input leaves the key out entirely rather than sending null. A present value is
    // written through the GlobalSearchSuggestionInput adapter, and nullableAdapter lets that value
    // be null.
    if  (value.input is Optional.Present) {
      writer.writeName("input")
      optionalAdapter(nullableAdapter(obj(GlobalSearchSuggestionInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
