/*
 * Defines a GraphQL query that fetches global search configurations for one language code and maps
 * the reply into typed Kotlin objects. The caller holds an instance whose languageCode is written
 * out by serializeVariables, while document() supplies the query text and adapter() turns the JSON
 * reply into Data. Data holds an optional list of GlobalSearchConfig, and each config pairs its
 * __typename with the fields of the hierarchy filter fragment. Two query instances are equal
 * whenever their language codes match.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.GlobalSearchQuickFilterQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.GlobalSearchQuickFilterQuery_VariablesAdapter
import com.valbemex.client.graphql.fragment.GlobalSearchHierarchyFilter
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import graphql.obj
import json.JsonStreamWriter

class GlobalSearchQuickFilterQuery(
  val languageCode: String
) : OperationWithData<GlobalSearchQuickFilterQuery.Data> {
  /**
   * Constant identifier that is the same for every instance whatever its languageCode, since the
   * variable travels separately through serializeVariables.
   */
  override fun id(): String = "fb637a5a3a61999c5fac2bac1b994b6bc52e2ad402322d9b0dc7705f823c3883"

  override fun name(): String = "GlobalSearchQuickFilter"

  override fun adapter(): JsonAdapter<Data> = GlobalSearchQuickFilterQuery_ResponseAdapter.Data.obj(false)

  /**
   * Passes this so the variables adapter can read languageCode; the document declares it as
   * String!, which matches the non-null Kotlin property.
   */
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement): Unit = GlobalSearchQuickFilterQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * __typename is always present, but the fragment value is nullable; both fields take part in
   * equals, hashCode and toString.
   */
  class GlobalSearchConfig(
    val __typename: String,
    val globalSearchHierarchyFilter: GlobalSearchHierarchyFilter?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GlobalSearchConfig) return false
      if (__typename != other.__typename) return false
      if (globalSearchHierarchyFilter != other.globalSearchHierarchyFilter) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null filter adds 0, so a config with type hash h and no filter hashes to 31 * h.
      result = 31 * result + (globalSearchHierarchyFilter?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "GlobalSearchConfig(__typename=" + __typename + ", globalSearchHierarchyFilter=" + globalSearchHierarchyFilter + ")"
    }
  }

  /**
   * The list is compared with list equality, so a null list and an empty list are not equal.
   */
  class Data(
    val globalSearchConfigs: List<GlobalSearchConfig>?
  ) : GraphqlOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (globalSearchConfigs != other.globalSearchConfigs) return false
      return true
    }

    override fun hashCode(): Int {
      return globalSearchConfigs?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(globalSearchConfigs=" + globalSearchConfigs + ")"
    }
  }

  companion object {
    /**
     * The getter rebuilds the same literal on each access; the fragment definition follows the
     * query so that the spread inside it resolves.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GlobalSearchQuickFilter(\$languageCode: String!) { globalSearchConfigs(languageCode: \$languageCode) { __typename ...globalSearchHierarchyFilter } }  fragment globalSearchHierarchyFilter on GlobalSearchHierarchyFilter { name type id displayOrder }"
  }

  /**
   * Identity rests on languageCode alone, so queries for the same language compare and hash equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GlobalSearchQuickFilterQuery) return false
    if (languageCode != other.languageCode) return false
    return true
  }

  override fun hashCode(): Int {
    return languageCode.hashCode()
  }

  override fun toString(): String = "GlobalSearchQuickFilterQuery(languageCode=$languageCode)"
}
