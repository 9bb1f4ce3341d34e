/*
 * Describes an Apollo GraphQL query that loads the active catalog page version for a page route,
 * along with its product row components. The Query methods give Apollo the operation text, id and
 * name from the companion object. The generated adapters write pageRoute as the only variable and
 * parse the response into the nested Data classes, from Data down to ComponentTitle.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.ActiveCatalogPageVersionQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.ActiveCatalogPageVersionQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import graphql.rootFieldOf

data class ActiveCatalogPageVersionQuery(val pageRoute: String) : Query<ActiveCatalogPageVersionQuery.Data> {
  data class Data(
    val activeCatalogPageVersion: ActiveCatalogPageVersion?
  ) : Query.Data

  data class ActiveCatalogPageVersion(
    val id: Int?,
    val components: List<Component>?
  )

  /**
   * __typename is always present, while onProductRowComponent is filled only for components
   * matched by the ProductRowComponent inline fragment and is null for other types.
   */
  data class Component(
    val __typename: String,
    val onProductRowComponent: OnProductRowComponent?
  )

  data class OnProductRowComponent(
    val id: Int?,
    val uuid: String?,
    val title: String?,
    val sequence: Int?,
    val productRuleTypeKey: String?,
    val categoryIds: List<Int>?,
    val componentTitles: List<ComponentTitle>?,
    val productIds: List<String>?
  )

  data class ComponentTitle(
    val localeId: String?,
    val title: String?
  )

  override fun rootField(): CompiledField = rootFieldOf(this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ActiveCatalogPageVersionQuery_ResponseAdapter.Data.obj(false)

  /**
   * Writes the query's single declared variable, $pageRoute, taken from this instance's pageRoute.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ActiveCatalogPageVersionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * Each field selected here corresponds to a property in the data classes above, so both must
     * change together.
     */
    val OPERATION_DOCUMENT: String
      get() = "query activeCatalogPageVersion(\$pageRoute: String!) { activeCatalogPageVersion(pageRoute: \$pageRoute) { id components { __typename ... on ProductRowComponent { id uuid title sequence productRuleTypeKey categoryIds componentTitles { localeId title } productIds } } } }"

    /**
     * Apollo sends this as the operation id, which is tied to the exact document text.
     */
    const val OPERATION_ID: String =
        "81a240d9122aaee36cf6653c21fe749885008ff71eb656ba3fe50c66998448f5"

    const val OPERATION_NAME: String = "activeCatalogPageVersion"
  }
}
