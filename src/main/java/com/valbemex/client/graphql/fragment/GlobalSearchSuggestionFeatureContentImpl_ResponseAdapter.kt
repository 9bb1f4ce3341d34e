/*
 * Reads and writes GlobalSearchSuggestionFeatureContent as JSON, field by field. fromJson collects
 * id, name, defaultName and description into nullable locals until selectName returns an index
 * other than 0 to 3, then requires all four to be set. toJson emits the same four names in list
 * order, each through the plain string adapter.
 */
package com.valbemex.client.graphql.fragment

import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import java.io.IOException
import json.JsonStreamReader
import json.JsonStreamWriter

object GlobalSearchSuggestionFeatureContentImpl_ResponseAdapter {
  object GlobalSearchSuggestionFeatureContent :
      JsonAdapter<com.valbemex.client.graphql.fragment.GlobalSearchSuggestionFeatureContent> {
    /**
     * Index order here must match the when branches: a selectName result of 2 assigns defaultName
     * and 3 assigns description.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "defaultName", "description")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        com.valbemex.client.graphql.fragment.GlobalSearchSuggestionFeatureContent {
      var id: String? = null
      var name: String? = null
      var defaultName: String? = null
      var description: String? = null

      // A duplicate name overwrites the earlier value, and every field here goes through
      // stringAdapter, with no nullable case.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> defaultName = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the four names was absent, its !! throws NullPointerException, so a partial
      // object never reaches the caller.
      return com.valbemex.client.graphql.fragment.GlobalSearchSuggestionFeatureContent(
        id = id!!,
        name = name!!,
        defaultName = defaultName!!,
        description = description!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: com.valbemex.client.graphql.fragment.GlobalSearchSuggestionFeatureContent
    ) {
      // Each writeName is paired with exactly one value write; dropping one would leave a name
      // without a value.
      writer.writeName("id")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.writeName("name")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.writeName("defaultName")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.defaultName)
      writer.writeName("description")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
