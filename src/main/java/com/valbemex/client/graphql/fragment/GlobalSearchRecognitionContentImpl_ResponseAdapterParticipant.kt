/*
 * Converts one Participant entry between a streamed JSON object and the Participant type, with
 * seven nullable string fields. fromJson records values by their position in RESPONSE_NAMES and
 * builds the Participant after the loop ends. toJson writes the seven names back in the same
 * order. The NewsfeedEvent adapter uses this adapter for each element of its participants list.
 * When the event is built there, a whole null participant is dropped, but a participant whose
 * fields are all null is kept.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent.Participant
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object `GlobalSearchRecognitionContentImpl_ResponseAdapter$Participant` : JsonAdapter<Participant> {
  /**
   * Unlike the Creator list, this one includes largeProfileImageURL at index 3, which moves
   * lastName to 4, mediumProfileImageURL to 5 and preferredFirstName to 6.
   */
  private val RESPONSE_NAMES: List<String> = listOf("firstName", "fullName", "id",
      "largeProfileImageURL", "lastName", "mediumProfileImageURL", "preferredFirstName")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      Participant {
    var firstName: String? = null
    var fullName: String? = null
    var id: String? = null
    var largeProfileImageURL: String? = null
    var lastName: String? = null
    var mediumProfileImageURL: String? = null
    var preferredFirstName: String? = null
    // The loop stops at any result outside 0 to 6. Any field that doesn't appear stays null, and a
    // repeated name keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> firstName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> largeProfileImageURL = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> lastName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> mediumProfileImageURL = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> preferredFirstName = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is asserted non-null, so even an empty object produces a Participant with every
    // property null.
    return Participant(
      firstName = firstName,
      fullName = fullName,
      id = id,
      largeProfileImageURL = largeProfileImageURL,
      lastName = lastName,
      mediumProfileImageURL = mediumProfileImageURL,
      preferredFirstName = preferredFirstName
    )
  }

  /**
   * Writes all seven names on every call, with null values passed to the nullable string adapter.
   * The order matches RESPONSE_NAMES, so the output always has the same key order.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: Participant
  ) {
    writer.writeName("firstName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.writeName("fullName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.writeName("id")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("largeProfileImageURL")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeProfileImageURL)
    writer.writeName("lastName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.writeName("mediumProfileImageURL")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    writer.writeName("preferredFirstName")
    AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
  }
}
