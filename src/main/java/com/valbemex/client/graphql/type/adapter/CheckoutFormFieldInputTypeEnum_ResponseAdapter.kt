/*
 * Maps CheckoutFormFieldInputTypeEnum to a JSON string and back: fromJson resolves the read string
 * through safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.CheckoutFormFieldInputTypeEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object CheckoutFormFieldInputTypeEnum_ResponseAdapter :
    JsonAdapter<CheckoutFormFieldInputTypeEnum> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       CheckoutFormFieldInputTypeEnum {
     // The !! means a null string token fails here with a NullPointerException.
     val rawValue = reader.nextString()!!
     return CheckoutFormFieldInputTypeEnum.safeValueOf(rawValue)
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: CheckoutFormFieldInputTypeEnum
   ) {
     writer.writeString(value.rawValue)
   }
 }
