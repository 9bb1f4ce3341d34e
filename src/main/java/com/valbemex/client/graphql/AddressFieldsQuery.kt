/*
 * Defines a GraphQL query that fetches the checkout address-form fields for a region and locale,
 * optionally narrowed to a list of supplier ids. The query object supplies its text, name and id,
 * and writes its three variables through the variables adapter. The response adapter turns the
 * reply into the nested Data, CheckoutConfig and AddressField classes, which follow the selection
 * set in the document. Nullable properties match fields the schema lets be null.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.AddressFieldsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.AddressFieldsQuery_VariablesAdapter
import com.valbemex.client.graphql.type.CheckoutFormFieldDisplayParameterEnum
import com.valbemex.client.graphql.type.CheckoutFormFieldExcludeEnum
import com.valbemex.client.graphql.type.CheckoutFormFieldInputTypeEnum
import com.valbemex.client.graphql.type.CheckoutFormFieldTypeEnum
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.Executable
import graphql.Operation
import graphql.Query
import com.apollographql.apollo3.api.Optional
import graphql.obj
import java.io.IOException
import json.JsonWriter

/**
 * supplierIds uses Apollo's Optional, so Absent leaves the variable out of the request, while
 * Present(null) sends an explicit null; the document types it as [Int!], so the list may be null
 * but its elements may not.
 */
data class AddressFieldsQuery(
  val regionCode: String,
  val localeId: String,
  val supplierIds: Optional<List<Int>?>,
) : Query<AddressFieldsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes regionCode, localeId and, depending on its Optional state, supplierIds into the
    // outgoing variables JSON.
    AddressFieldsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the generated Data adapter as an object adapter so the whole response object can be read
   * into Data.
   */
  override fun adapter(): Adapter<Data> = AddressFieldsQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val checkoutConfig: CheckoutConfig?,
  ) : Executable.Data

  data class CheckoutConfig(
    val addressFields: List<AddressField?>?,
  )

  /**
   * Non-null properties here (id, label, langKey, validation, fieldType, inputType) correspond to
   * the non-null fields of the selection set, and the enum-typed ones are read through the
   * imported schema enums.
   */
  data class AddressField(
    val id: String,
    val label: String,
    val placeHolder: String?,
    val isInputReentry: Boolean?,
    val langKey: String,
    val validation: Validation,
    val fieldType: CheckoutFormFieldTypeEnum,
    val inputType: CheckoutFormFieldInputTypeEnum,
    val options: List<Option?>?,
    val displayParameters: DisplayParameters?,
    val excludes: List<CheckoutFormFieldExcludeEnum?>?,
    val sectionName: String?,
  )

  data class Validation(
    val isRequired: Boolean,
    val isNumber: Boolean?,
    val maxLength: Int?,
    val regexExpression: String?,
    val errorMessage: String?,
  )

  data class Option(
    val value: Int?,
    val name: String?,
  )

  data class DisplayParameters(
    val size: CheckoutFormFieldDisplayParameterEnum?,
  )

  companion object {
    /**
     * Fixed identifier returned by id(); it belongs to this exact document text and would need
     * regenerating if the query changed.
     */
    const val OPERATION_ID: String =
        "8b19bc58d42baa505e0099b2ad064785dade945d65ebea42858d7815bc73db44"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query AddressFields($regionCode: String!, $localeId: String!, $supplierIds: [Int!]) {
     *   checkoutConfig(regionCode: $regionCode, localeId: $localeId, supplierIds: $supplierIds) {
     *     addressFields {
     *       id
     *       label
     *       placeHolder
     *       isInputReentry
     *       langKey
     *       validation {
     *         isRequired
     *         isNumber
     *         maxLength
     *         regexExpression
     *         errorMessage
     *       }
     *       fieldType
     *       inputType
     *       options {
     *         value
     *         name
     *       }
     *       displayParameters {
     *         size
     *       }
     *       excludes
     *       sectionName
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query AddressFields(${'$'}regionCode: String!, ${'$'}localeId: String!, ${'$'}supplierIds: [Int!]) { checkoutConfig(regionCode: ${'$'}regionCode, localeId: ${'$'}localeId, supplierIds: ${'$'}supplierIds) { addressFields { id label placeHolder isInputReentry langKey validation { isRequired isNumber maxLength regexExpression errorMessage } fieldType inputType options { value name } displayParameters { size } excludes sectionName } } }"

    /**
     * Must stay equal to the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "AddressFields"
  }
}
