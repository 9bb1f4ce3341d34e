/*
 * Describes the SwagProductList GraphQL query: its four optional string variables, the query text,
 * and typed classes for the response. serializeVariables hands the whole instance to the variables
 * adapter, which writes the variables. adapter() wraps the response adapter so the returned JSON
 * is read into Data and its list of SwagProductList entries.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.SwagProductListQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.SwagProductListQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import com.apollographql.apollo3.api.Optional as Optional2
import graphql.toAdapter
import json.JsonStreamWriter

/**
 * Each variable defaults to Optional.Absent, which Apollo's Optional keeps distinct from
 * Present(null), so a caller can leave a variable out instead of sending it as null.
 */
data class SwagProductListQuery(
  val localeld: Optional2<String?> = Optional2.Absent,
  val regionCode: Optional2<String?> = Optional2.Absent,
  val storeGroupId: Optional2<String?> = Optional2.Absent,
  val tokenSwag: Optional2<String?> = Optional2.Absent,
) : OperationWithData<SwagProductListQuery.Data> {
  override fun adapter(): JsonAdapter<Data> = toAdapter(SwagProductListQuery_ResponseAdapter.Data, false)

  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
    SwagProductListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String =
      "c558b1276a6100a3c7e96ccb9319f1fcf609c2d744afc2552ff81cb9eb0072bb"

  override fun name(): String = "SwagProductList"

  companion object {
    /**
     * This is a getter, so the text is built on each access. ${'$'} yields a literal dollar sign,
     * so ${'$'}localeld appears as $localeld, and that variable feeds the field's localeId
     * argument.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SwagProductList(${'$'}localeld: String, ${'$'}regionCode: String, ${'$'}storeGroupId: String, ${'$'}tokenSwag: String) { swagProductList(localeId: ${'$'}localeld, regionCode: ${'$'}regionCode, storeGroupId: ${'$'}storeGroupId, tokenSwag: ${'$'}tokenSwag) { id title isPersonalized creationStatus description productId brand collectionId minVariantPrice maxVariantPrice featuredImageUrl supplierId } }"
  }

  /**
   * Both the list and its entries are nullable, so readers must handle a null list as well as null
   * items.
   */
  data class Data(
    val swagProductList: List<SwagProductList?>?,
  ) : GraphqlOperation.Data

  data class SwagProductList(
    val id: String?,
    val title: String?,
    val isPersonalized: Boolean?,
    val creationStatus: String?,
    val description: String?,
    val productId: Int?,
    val brand: String?,
    val collectionId: String?,
    val minVariantPrice: Int?,
    val maxVariantPrice: Int?,
    val featuredImageUrl: String?,
    val supplierId: Int?,
  )
}
