/*
 * Serializes ChangePlatformNotificationReadStatusInput as JSON object fields for a request. It is
 * write-only, so fromJson always throws. isReadByUser is written on every call, while uuid and
 * pfaNotificationId appear only when their Optional is Present.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.ChangePlatformNotificationReadStatusInput
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object ChangePlatformNotificationReadStatusInput_InputAdapter :
    JsonAdapter<ChangePlatformNotificationReadStatusInput> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       ChangePlatformNotificationReadStatusInput {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: ChangePlatformNotificationReadStatusInput
   ) {
     // An Absent uuid leaves the key out entirely. For example, with only isReadByUser=true set,
     // the sole field written is isReadByUser.
     if(value.uuid is Optional2.Present) {
       writer.writeName("uuid")
       AwardCustomField.optional(AwardCustomField.uuidAdapter).toJson(writer, customScalarAdapters,
           value.uuid)
     }
     // This field is required, so it is written with no Optional check.
     writer.writeName("isReadByUser")
     AwardCustomField.booleanAdapter.toJson(writer, customScalarAdapters, value.isReadByUser)
     // Like uuid, this goes through AwardCustomField.optional, which receives the whole Optional
     // wrapper.
     if(value.pfaNotificationId is Optional2.Present) {
       writer.writeName("pfaNotificationId")
       AwardCustomField.optional(AwardCustomField.idAdapter).toJson(writer, customScalarAdapters,
           value.pfaNotificationId)
     }
   }
 }
