/*
 * Describes the GraphQL query that fetches the active program theme without any variables:
 * document() and name() identify the operation, adapter() returns the parser built from the
 * generated response adapter, and the parsed result fills the nested Data, ActiveProgramTheme and
 * GeneratedColorToken classes.
 */
package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.GetActiveProgramThemeQuery_ResponseAdapter
import graphql.a0_2
import graphql.b_2
import graphql.d_2
import graphql.e0_2
import graphql.o_2

class GetActiveProgramThemeQuery : e0_2<GetActiveProgramThemeQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "getActiveProgramTheme"

  /**
   * Writes nothing, because the query text declares no variables.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: o_2):
      Unit {
  }

  override fun adapter(): b_2<Data> = d_2.c(GetActiveProgramThemeQuery_ResponseAdapter.Data,
      false)

  /**
   * With no properties to compare, every instance counts as equal, and hashCode below uses the
   * class so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other is GetActiveProgramThemeQuery

  override fun hashCode(): Int = GetActiveProgramThemeQuery::class.hashCode()

  override fun id(): String ="730a5469f1ce70e8e8b5682b607453b6e3c270391b2d2116969d5a6be32d51a8"

  data class Data(
    val activeProgramTheme: ActiveProgramTheme?
  ) : a0_2.a_2

  /**
   * Every field is nullable, and so is each entry inside generatedColorTokens.
   */
  data class ActiveProgramTheme(
    val programLogoUrl: String?,
    val primaryColor: String?,
    val generatedColorTokens: List<GeneratedColorToken?>?
  )

  data class GeneratedColorToken(
    val token: String?,
    val color: String?
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query getActiveProgramTheme { activeProgramTheme { programLogoUrl primaryColor generatedColorTokens { token color } } }"
  }
}
