/*
 * Maps CheckoutFormFieldDisplayParameterEnum to a JSON string and back: fromJson resolves the read
 * string via safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.CheckoutFormFieldDisplayParameterEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object CheckoutFormFieldDisplayParameterEnum_ResponseAdapter :
    JsonAdapter<CheckoutFormFieldDisplayParameterEnum> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       CheckoutFormFieldDisplayParameterEnum {
     // The !! makes a null string token throw a NullPointerException here.
     val rawValue = reader.nextString()!!
     return CheckoutFormFieldDisplayParameterEnum.safeValueOf(rawValue)
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: CheckoutFormFieldDisplayParameterEnum
   ) {
     // Emits rawValue, the same string that fromJson resolves.
     writer.writeString(value.rawValue)
   }
 }
