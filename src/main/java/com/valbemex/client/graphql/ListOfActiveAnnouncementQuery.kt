/*
 * Describes a GraphQL query that fetches a page of a program's active announcements in one
 * language, with translations and last-contributor details. The class instance carries the query
 * variables, which serializeVariables writes through the variables adapter. adapter() parses the
 * response into the nested Data, Announcements, Edge and Node classes. id(), name() and document()
 * return the companion constants.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.ListOfActiveAnnouncementQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.ListOfActiveAnnouncementQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import com.apollographql.apollo3.api.Optional as Optional2

/**
 * first and after are Apollo Optional values, so either can be absent from the sent variables;
 * programId, languageCode and uuid are always sent.
 */
data class ListOfActiveAnnouncementQuery(
  val first: Optional2<Int?>,
  val after: Optional2<String?>,
  val programId: Int,
  val languageCode: String,
  val uuid: String
) : OperationWithData<ListOfActiveAnnouncementQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Response parsing goes through ListOfActiveAnnouncementQuery_ResponseAdapter.Data, wrapped by
   * AwardCustomField.wrapAdapter with false.
   */
  override fun adapter(): JsonAdapter<Data> = AwardCustomField.wrapAdapter(ListOfActiveAnnouncementQuery_ResponseAdapter.Data, false)

  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement): Unit
      = ListOfActiveAnnouncementQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val announcements: Announcements?
  ) : GraphqlOperation.Data

  /**
   * announcements in Data and edges here are nullable, so callers must handle a missing list
   * separately from an empty one.
   */
  data class Announcements(
    val edges: List<Edge>?,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  data class Edge(
    val node: Node,
    val cursor: String
  )

  data class Node(
    val announcementId: Int?,
    val uuid: String,
    val linkUrl: String?,
    val startDate: String?,
    val endDate: String?,
    val hideAuthor: Int?,
    val status: String?,
    val translations: List<Translation>?,
    val lastContributor: LastContributor?
  )

  data class Translation(
    val title: String?,
    val content: String?,
    val callToAction: String?,
    val imageUrl: String?,
    val languageCode: String,
    val imageAltText: String?
  )

  data class LastContributor(
    val id: String?,
    val fullName: String?,
    val preferredFirstName: String?,
    val firstName: String?,
    val lastName: String?,
    val mediumProfileImageURL: String?,
    val userExtraDetails: UserExtraDetails?
  )

  data class UserExtraDetails(
    val personalPronoun: String?
  )

  /**
   * endCursor is the value to pass back as after when hasNextPage is true.
   */
  data class PageInfo(
    val endCursor: String,
    val hasNextPage: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "65c42567485ac1cdfa0edc2037d92094b20cf544087263c362d45d38c5cd7bbe"

    const val OPERATION_NAME: String = "listOfActiveAnnouncement"

    /**
     * The query always sends isActive: true and wraps the single languageCode in a list. The
     * ${'$'} sequences put literal dollar signs into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String =
        "query listOfActiveAnnouncement(${'$'}first: Int, ${'$'}after: String, ${'$'}programId: Int!, ${'$'}languageCode: String!, ${'$'}uuid: String!) { announcements(first: ${'$'}first, after: ${'$'}after, programId: ${'$'}programId, isActive: true, languageCodes: [${'$'}languageCode], uuid: ${'$'}uuid) { edges { node { announcementId uuid linkUrl startDate endDate hideAuthor status translations { title content callToAction imageUrl languageCode imageAltText } lastContributor { id fullName preferredFirstName firstName lastName mediumProfileImageURL userExtraDetails { personalPronoun } } } cursor } pageInfo { endCursor hasNextPage } totalCount } }"
  }
}
