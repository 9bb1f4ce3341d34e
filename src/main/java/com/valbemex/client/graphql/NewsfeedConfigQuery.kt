/*
 * Describes a GraphQL query that fetches newsfeedConfigurationsForMember for one language code,
 * with each entry's numeric id, name, description and selection flag.
 * NewsfeedConfigQuery_VariablesAdapter writes languageCode out, and
 * NewsfeedConfigQuery_ResponseAdapter reads the returned list into Data.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.NewsfeedConfigQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.NewsfeedConfigQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import java.io.IOException

data class NewsfeedConfigQuery(
  val languageCode: String,
) : OperationWithData<NewsfeedConfigQuery.Data> {
  data class Data(
    val newsfeedConfigurationsForMember: List<NewsfeedConfigurationsForMember>?,
  ) : GraphqlOperation.Data

  data class NewsfeedConfigurationsForMember(
    val newsfeedId: Int,
    val name: String?,
    val description: String?,
    val isUserSelected: Boolean?,
  )

  companion object {
    /**
     * This is a getter, so the string is rebuilt and trimIndent runs on every access, and ${'$'}
     * puts a literal dollar sign before each GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """
        query NewsfeedConfig(${'$'}languageCode: String!) { newsfeedConfigurationsForMember(languageCode: ${'$'}languageCode) { newsfeedId name description isUserSelected } }
        """.trimIndent()
  }

  override fun name(): String = "NewsfeedConfig"

  /**
   * A constant not derived from document(), so editing the query text leaves it unchanged.
   */
  override fun id(): String = "06c4b809f0585b2d69703e934c11769eec6b3151a41e9e425310fb4ce18ea505"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): JsonAdapter<Data> = AwardCustomField.obj(NewsfeedConfigQuery_ResponseAdapter.Data, false)

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement): Unit =
      NewsfeedConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
