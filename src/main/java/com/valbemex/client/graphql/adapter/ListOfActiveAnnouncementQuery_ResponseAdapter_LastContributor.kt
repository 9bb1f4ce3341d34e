/*
 * Maps the contributor attached to an announcement to and from JSON: six optional string fields
 * plus a nested object that the UserExtraDetails adapter handles. fromJson fills locals from
 * whichever keys arrive and builds the object after the loop, and toJson writes all seven keys in
 * the order of RESPONSE_NAMES. Because every field is nullable, no key is required, and an empty
 * JSON object yields a LastContributor whose fields are all null.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableStringAdapter
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `ListOfActiveAnnouncementQuery_ResponseAdapter$LastContributor` : Adapter<ListOfActiveAnnouncementQuery.LastContributor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOfActiveAnnouncementQuery.LastContributor {
        var id: String? = null
        var fullName: String? = null
        var preferredFirstName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var mediumProfileImageURL: String? = null
        var userExtraDetails: ListOfActiveAnnouncementQuery.UserExtraDetails? = null
        // selectName maps a key to its position in RESPONSE_NAMES, so "lastName" gives 4 and fills
        // lastName. A repeated key goes through the same branch again, so the later value
        // overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> preferredFirstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> mediumProfileImageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              6 -> userExtraDetails = `ListOfActiveAnnouncementQuery_ResponseAdapter$UserExtraDetails`.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        // There is no !! here: a key that was never set simply stays null in the result.
        return ListOfActiveAnnouncementQuery.LastContributor(
          id = id,
          fullName = fullName,
          preferredFirstName = preferredFirstName,
          firstName = firstName,
          lastName = lastName,
          mediumProfileImageURL = mediumProfileImageURL,
          userExtraDetails = userExtraDetails
        )
    }

    /**
     * Each of the seven key names is written on every call, whether or not its value is null, so
     * the output always carries the full set of names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListOfActiveAnnouncementQuery.LastContributor) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("preferredFirstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("mediumProfileImageURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
        writer.name("userExtraDetails")
        `ListOfActiveAnnouncementQuery_ResponseAdapter$UserExtraDetails`.obj().nullable().toJson(writer, customScalarAdapters, value.userExtraDetails)
    }

    /**
     * The order must match the branch indices 0 to 6 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "fullName",
      "preferredFirstName",
      "firstName",
      "lastName",
      "mediumProfileImageURL",
      "userExtraDetails"
    )
}
