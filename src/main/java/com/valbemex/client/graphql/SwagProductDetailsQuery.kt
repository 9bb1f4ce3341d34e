/*
 * Describes one GraphQL query that fetches a product's details by product and collection id, with
 * optional locale and token arguments. An instance carries the variables, which serializeVariables
 * hands to a generated adapter to write as JSON. adapter() returns the parser that builds the
 * nested Data classes from the response. Those classes mirror the selection set in
 * OPERATION_DOCUMENT field for field, so changing one needs the same change in the other.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.SwagProductDetailsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.SwagProductDetailsQuery_VariablesAdapter
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.Operation
import com.apollographql.apollo3.api.Optional
import graphql.Query
import graphql.obj
import json.JsonWriter

data class SwagProductDetailsQuery(
  val productId: String,
  val collectionId: String,
  val localeId: Optional<String?> = Optional.Absent,
  val tokenSwag: Optional<String?> = Optional.Absent
) : Query<SwagProductDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = SwagProductDetailsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SwagProductDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val swagProductDetails: SwagProductDetails?
  ) : Operation.Data

  /**
   * Only __typename is non-null, since the document selects it at every level; any other field may
   * come back null.
   */
  data class SwagProductDetails(
    val productId: Int?,
    val id: String?,
    val title: String?,
    val isPersonalized: Boolean?,
    val creationStatus: String?,
    val description: String?,
    val brand: String?,
    val minVariantPrice: Int?,
    val maxVariantPrice: Int?,
    val featuredImageUrl: String?,
    val options: List<Option>?,
    val variants: List<Variant>?,
    val __typename: String
  )

  /**
   * A product-level option lists all its values, while Option1 holds a variant's single chosen
   * value.
   */
  data class Option(
    val name: String?,
    val values: List<String>?,
    val isColorOption: Boolean?,
    val __typename: String
  )

  data class Variant(
    val id: String?,
    val title: String?,
    val price: Int?,
    val isAvailableForSale: Boolean?,
    val options: List<Option1>?,
    val imageUrls: List<String>?,
    val __typename: String
  )

  data class Option1(
    val name: String?,
    val value: String?,
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "ad0d1a38312cb17aa9a6e715da90e9596ab730590f54ac530fee5346960206ec"

    /**
     * Writing ${'$'} puts a literal dollar sign into the text, so the GraphQL variable names are
     * not read as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SwagProductDetails(${'$'}productId: String!, ${'$'}collectionId: String!, ${'$'}localeId: String, ${'$'}tokenSwag: String) { swagProductDetails(productId: ${'$'}productId, collectionId: ${'$'}collectionId, localeId: ${'$'}localeId, tokenSwag: ${'$'}tokenSwag) { productId id title isPersonalized creationStatus description brand minVariantPrice maxVariantPrice featuredImageUrl options { name values isColorOption __typename } variants { id title price isAvailableForSale options { name value __typename } imageUrls __typename } __typename } }"

    const val OPERATION_NAME: String = "SwagProductDetails"
  }
}
