/*
 * Decodes and encodes the crossRegionPoints query response through a tree of four adapters. Data
 * reads the top-level object; CrossRegionPoints reads a region, a program id and a list of
 * FromRegionPoint entries; each of those entries reads a sent total and a list of PointsByRegion
 * entries. Every fromJson keeps one local per field, fills it by the index selectName returns
 * against that level's RESPONSE_NAMES, and builds the value after the loop. Lists are read with
 * nullable elements and then stripped of nulls. toJson walks the same tree top-down with the same
 * adapter chains.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CrossRegionPointsQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object CrossRegionPointsQuery_ResponseAdapter {
  object CrossRegionPoints : JsonAdapter<CrossRegionPointsQuery.CrossRegionPoints> {
    /**
     * Each name's position is the index the when branches below match on, so reordering this list
     * without renumbering the branches would send values into the wrong locals.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fromRegion", "programId", "fromRegionPoints")


    override fun fromJson(reader: JsonStreamReader,
        customScalarAdapters: ApolloHttpElement): CrossRegionPointsQuery.CrossRegionPoints {
      var _fromRegion: String? = null
      var _programId: Int? = null
      var _fromRegionPoints: List<CrossRegionPointsQuery.FromRegionPoint?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fromRegion = AwardCustomField.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _programId = AwardCustomField.IntAdapter.fromJson(reader, customScalarAdapters)
          // This reads a list that may itself be null and whose entries may each be null, with
          // every entry decoded by the FromRegionPoint adapter.
          2 -> _fromRegionPoints = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(FromRegionPoint,
              false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // fromRegion and programId are required, and if either was never set the !! throws
      // NullPointerException. A null list stays null, but null entries are removed, so [p1, null,
      // p2] becomes [p1, p2].
      return CrossRegionPointsQuery.CrossRegionPoints(
        fromRegion = _fromRegion!!,
        programId = _programId!!,
        fromRegionPoints = _fromRegionPoints?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CrossRegionPointsQuery.CrossRegionPoints) {
      writer.writeName("fromRegion")
      AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.fromRegion)

      writer.writeName("programId")
      AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.programId)

      // The list is written through the same nullable-element chain used for reading, although a
      // list that came from fromJson no longer holds nulls.
      writer.writeName("fromRegionPoints")
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(FromRegionPoint,
          false)))).toJson(writer, customScalarAdapters, value.fromRegionPoints)
    }
  }

  object Data : JsonAdapter<CrossRegionPointsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("crossRegionPoints")


    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        CrossRegionPointsQuery.Data {
      var _crossRegionPoints: CrossRegionPointsQuery.CrossRegionPoints? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data leaves crossRegionPoints null when it is absent, unlike the required fields one
          // level down.
          0 -> _crossRegionPoints = AwardCustomField.nullable(AwardCustomField.obj(CrossRegionPoints,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CrossRegionPointsQuery.Data(
        crossRegionPoints = _crossRegionPoints
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CrossRegionPointsQuery.Data) {
      writer.writeName("crossRegionPoints")
      AwardCustomField.nullable(AwardCustomField.obj(CrossRegionPoints,
          false)).toJson(writer, customScalarAdapters, value.crossRegionPoints)
    }
  }

  object FromRegionPoint : JsonAdapter<CrossRegionPointsQuery.FromRegionPoint> {
    private val RESPONSE_NAMES: List<String> = listOf("pointsSent", "pointsByRegion")


    override fun fromJson(reader: JsonStreamReader,
        customScalarAdapters: ApolloHttpElement): CrossRegionPointsQuery.FromRegionPoint {
      // Both fields at this level are optional: pointsSent is read with the nullable int adapter
      // and neither local is checked with !!.
      var _pointsSent: Int? = null
      var _pointsByRegion: List<CrossRegionPointsQuery.PointsByRegion?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pointsSent = AwardCustomField.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pointsByRegion = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(PointsByRegion,
              false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This applies the same filtering as one level up: a pointsByRegion of [r1, null] is stored
      // as [r1], while a null list stays null.
      return CrossRegionPointsQuery.FromRegionPoint(
        pointsSent = _pointsSent,
        pointsByRegion = _pointsByRegion?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CrossRegionPointsQuery.FromRegionPoint) {
      writer.writeName("pointsSent")
      AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsSent)

      writer.writeName("pointsByRegion")
      AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(PointsByRegion,
          false)))).toJson(writer, customScalarAdapters, value.pointsByRegion)
    }
  }

  object PointsByRegion : JsonAdapter<CrossRegionPointsQuery.PointsByRegion> {
    private val RESPONSE_NAMES: List<String> = listOf("region", "pointsReceived")


    override fun fromJson(reader: JsonStreamReader,
        customScalarAdapters: ApolloHttpElement): CrossRegionPointsQuery.PointsByRegion {
      // Every field of this innermost level is nullable, so any subset of region and
      // pointsReceived can be missing without failing the read.
      var _region: String? = null
      var _pointsReceived: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _region = AwardCustomField.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pointsReceived = AwardCustomField.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CrossRegionPointsQuery.PointsByRegion(
        region = _region,
        pointsReceived = _pointsReceived
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: CrossRegionPointsQuery.PointsByRegion) {
      // Both names are written unconditionally, so the output always carries both keys, even when
      // their values are null.
      writer.writeName("region")
      AwardCustomField.NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)

      writer.writeName("pointsReceived")
      AwardCustomField.NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsReceived)
    }
  }
}
