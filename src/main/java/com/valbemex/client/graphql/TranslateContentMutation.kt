/*
 * Describes the TranslateContent GraphQL mutation, which sends one TranslateContentInput and reads
 * back the translated text. serializeVariables passes the instance to the variables adapter, which
 * writes input. adapter() wraps the response adapter that builds Data from the returned JSON.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.TranslateContentMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.TranslateContentMutation_VariablesAdapter
import com.valbemex.client.graphql.type.TranslateContentInput
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.toAdapter
import json.JsonStreamWriter

/**
 * input has no default because the document declares the variable as TranslateContentInput!.
 */
data class TranslateContentMutation(
  val input: TranslateContentInput,
) : AddPointsInfo<TranslateContentMutation.Data> {
  override fun adapter(): JsonAdapter<Data> =
      toAdapter(TranslateContentMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
    TranslateContentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String =
      "0187c26f9ce0fed127419d7946d1e1e9418de2913e8f176151d8bd981f9f75e8"

  override fun name(): String = "TranslateContent"

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "mutation TranslateContent(${'$'}input: TranslateContentInput!) { translateContent(input: ${'$'}input) { translatedContent } }"
  }

  /**
   * Both translateContent and its translatedContent are declared non-null, so Data gives callers
   * no null case to check.
   */
  data class Data(
    val translateContent: TranslateContent,
  ) : GraphqlOperation.Data

  data class TranslateContent(
    val translatedContent: String,
  )
}
