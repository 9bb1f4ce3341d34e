/*
 * Decodes and encodes the announcement-metrics mutation response in two levels. Data reads
 * createAnnouncementMetrics and passes its contents to the CreateAnnouncementMetrics adapter,
 * which reads the isSuccess flag. Both fields are nullable and no !! is applied at either level,
 * so absent keys leave null properties instead of failing. toJson mirrors this by writing the same
 * keys through the same adapter chains.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CreateAnnouncementMetricsMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object CreateAnnouncementMetricsMutation_ResponseAdapter {
  object CreateAnnouncementMetrics : JsonAdapter<CreateAnnouncementMetricsMutation.CreateAnnouncementMetrics> {
    private val RESPONSE_NAMES: List<String> = listOf("isSuccess")


    override fun fromJson(reader: JsonStreamReader,
        customScalarAdapters: ApolloHttpElement): CreateAnnouncementMetricsMutation.CreateAnnouncementMetrics {
      var _isSuccess: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter is used here, unlike the plain BooleanAdapter in the confirm
          // mutations, which matches the nullable isSuccess property.
          0 -> _isSuccess = AwardCustomField.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateAnnouncementMetricsMutation.CreateAnnouncementMetrics(
        isSuccess = _isSuccess
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CreateAnnouncementMetricsMutation.CreateAnnouncementMetrics) {
      writer.writeName("isSuccess")
      AwardCustomField.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
    }
  }

  object Data : JsonAdapter<CreateAnnouncementMetricsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createAnnouncementMetrics")


    override fun fromJson(reader: JsonStreamReader,
        customScalarAdapters: ApolloHttpElement): CreateAnnouncementMetricsMutation.Data {
      var _createAnnouncementMetrics: CreateAnnouncementMetricsMutation.CreateAnnouncementMetrics? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object adapter for the nested level is wrapped in nullable, matching the nullable
          // createAnnouncementMetrics property.
          0 -> _createAnnouncementMetrics = AwardCustomField.nullable(AwardCustomField.obj(CreateAnnouncementMetrics,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateAnnouncementMetricsMutation.Data(
        createAnnouncementMetrics = _createAnnouncementMetrics
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CreateAnnouncementMetricsMutation.Data) {
      writer.writeName("createAnnouncementMetrics")
      // Writing uses the same composed chain as reading, so a value written here reads back with
      // the same nesting.
      AwardCustomField.nullable(AwardCustomField.obj(CreateAnnouncementMetrics,
          false)).toJson(writer, customScalarAdapters, value.createAnnouncementMetrics)
    }
  }
}
