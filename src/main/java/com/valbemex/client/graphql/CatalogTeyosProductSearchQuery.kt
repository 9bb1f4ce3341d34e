/*
 * Describes one GraphQL query that looks up catalog products by an integer tokenId. The instance
 * holds that single required variable, and serializeVariables passes the whole object to the
 * variables adapter. adapter() builds its result from the response adapter's Data, so a reply
 * lands in the nested Data, CatalogTeyosProductSearch and Product classes. The operation text,
 * name and id travel with the class, so a caller supplies only tokenId.
 */
package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.CatalogTeyosProductSearchQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.CatalogTeyosProductSearchQuery_VariablesAdapter
import graphql.a0_2
import graphql.b_2
import graphql.d_2
import graphql.e0_2
import graphql.o_2

data class CatalogTeyosProductSearchQuery(val tokenId: Int) : e0_2<CatalogTeyosProductSearchQuery.Data> {
  override fun id(): String = "b356277b9af63aeec273c83249914d058b834a1d40f70f31d9a2272952338370"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: o_2): Unit =
      CatalogTeyosProductSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): b_2<Data> =
      d_2.c(CatalogTeyosProductSearchQuery_ResponseAdapter.Data, false)

  override fun name(): String = "CatalogTeyosProductSearch"

  data class Data(val catalogTeyosProductSearch: CatalogTeyosProductSearch?) :
      a0_2.a_2

  /**
   * The products list and every Product field are nullable, so each may come back as null and
   * callers must check before use.
   */
  data class CatalogTeyosProductSearch(val products: List<Product>?)

  data class Product(
    val brand: String?,
    val id: Int?,
    val name: String?,
    val thumbnailUrl: String?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query CatalogTeyosProductSearch(\$tokenId: Int!) { catalogTeyosProductSearch(tokenId: \$tokenId) { products { brand id name thumbnailUrl } } }"
  }
}
