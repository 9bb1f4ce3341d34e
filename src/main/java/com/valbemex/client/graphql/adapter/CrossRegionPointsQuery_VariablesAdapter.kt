/*
 * Serializes the variables of a CrossRegionPointsQuery into JSON as four name/value pairs in a
 * fixed order, and refuses to read them back. Each value goes through an AwardCustomField adapter,
 * with list(...) wrapping an element adapter for the two list fields.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CrossRegionPointsQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object CrossRegionPointsQuery_VariablesAdapter : JsonAdapter<CrossRegionPointsQuery> {
  /**
   * Deserializing variables is not supported: any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CrossRegionPointsQuery
      = throw IllegalStateException("Input type used in output position")

  /**
   * Writes programId, pointValues, fromRegion and toRegions in that order, with no object opening
   * or closing of its own.
   */
  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CrossRegionPointsQuery
  ) {
    writer.writeName("programId")
    AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.programId)
    writer.writeName("pointValues")
    AwardCustomField.list(AwardCustomField.PointValueAdapter).toJson(writer, customScalarAdapters, value.pointValues)
    writer.writeName("fromRegion")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.fromRegion)
    writer.writeName("toRegions")
    AwardCustomField.list(AwardCustomField.NonNullStringAdapter).toJson(writer, customScalarAdapters, value.toRegions)
  }

}
