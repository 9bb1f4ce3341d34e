/*
 * Converts the Creator object between a streamed JSON object and the Creator type. The six name
 * fields, id and image fields are all nullable strings. fromJson collects values by their position
 * in RESPONSE_NAMES, then builds the Creator once the loop ends. toJson writes the names back in
 * the same order. The NewsfeedEvent adapter uses this adapter for its single, nullable creator
 * field. Neither method opens or closes a JSON object, so this code only handles the fields inside
 * one.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.Creator
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object `GlobalSearchRecognitionContentImpl_ResponseAdapter$Creator` : JsonAdapter<Creator> {
  /**
   * The indexes 0 to 5 in fromJson follow this order: firstName is 0 and preferredFirstName is 5.
   * Adding a field means updating this list, the when branches, the constructor call and toJson
   * together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("firstName", "fullName", "id", "lastName",
      "mediumProfileImageURL", "preferredFirstName")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      Creator {
    var firstName: String? = null
    var fullName: String? = null
    var id: String? = null
    var lastName: String? = null
    var mediumProfileImageURL: String? = null
    var preferredFirstName: String? = null
    // The loop stops at the first selectName result outside 0 to 5. Any field the input lacks
    // stays null rather than failing, because no value here is required.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> firstName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> mediumProfileImageURL = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> preferredFirstName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Creator(
      firstName = firstName,
      fullName = fullName,
      id = id,
      lastName = lastName,
      mediumProfileImageURL = mediumProfileImageURL,
      preferredFirstName = preferredFirstName
    )
  }

  /**
   * Every name is written on every call, even when its value is null. The nullable string adapter
   * decides what follows each name, so the output always has the same six keys.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: Creator
  ) {
    writer.writeName("firstName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.writeName("fullName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.writeName("id")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("lastName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.writeName("mediumProfileImageURL")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    writer.writeName("preferredFirstName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
  }
}
