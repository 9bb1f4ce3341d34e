/*
 * Describes a GraphQL query for points across regions. It takes a program id, a list of point
 * values, one source region and a list of target regions. It supplies Apollo with the query text,
 * name and id, writes the four variables through a variables adapter and reads the reply through a
 * response adapter. The reply nests as Data, then CrossRegionPoints, then a list of
 * FromRegionPoint, each holding a list of PointsByRegion that pairs a region with pointsReceived.
 * None of the four arguments is wrapped in Optional, so each one must be given.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.CrossRegionPointsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.CrossRegionPointsQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.CompiledField
import graphql.rootFieldOf

/**
 * equals compares the lists by content and order. Two queries with the same ids, regions and
 * values in the same order are equal, and a different order makes them differ.
 */
class CrossRegionPointsQuery(
	val programId: Int,
	val pointValues: List<Int>,
	val fromRegion: String,
	val toRegions: List<String>
) : Query<CrossRegionPointsQuery.Data> {

	override fun adapter(): Adapter<Data> {
		return CrossRegionPointsQuery_ResponseAdapter.Data.obj(false)
	}

	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) return true
		if (other !is CrossRegionPointsQuery) return false
		if (programId != other.programId) return false
		if (pointValues != other.pointValues) return false
		if (fromRegion != other.fromRegion) return false
		if (toRegions != other.toRegions) return false
		return true
	}

	override fun hashCode(): Int {
		// Combines the fields with a multiplier of 31, starting from programId itself. For
		// programId 2, the first step gives 31 * 2 + pointValues.hashCode(). Int overflow wraps
		// silently, which does not matter for a hash.
		var result = programId
		result = 31 * result + pointValues.hashCode()
		result = 31 * result + fromRegion.hashCode()
		result = 31 * result + toRegions.hashCode()
		return result
	}

	override fun id(): String {
		return OPERATION_ID
	}

	override fun name(): String {
		return OPERATION_NAME
	}

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		CrossRegionPointsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun toString(): String {
		return "CrossRegionPointsQuery(programId=$programId, pointValues=$pointValues, fromRegion=$fromRegion, toRegions=$toRegions)"
	}

	override fun rootField(): CompiledField = rootFieldOf(this)

	override fun document(): String = OPERATION_DOCUMENT

	/**
	 * fromRegion and programId are non-null here, while the nested list and every field inside it
	 * are nullable, so callers must check each level.
	 */
	data class CrossRegionPoints(
		val fromRegion: String,
		val programId: Int,
		val fromRegionPoints: List<FromRegionPoint>?
	)

	data class Data(
		val crossRegionPoints: CrossRegionPoints?
	) : Query.Data

	data class FromRegionPoint(
		val pointsSent: Int?,
		val pointsByRegion: List<PointsByRegion>?
	)

	data class PointsByRegion(
		val region: String?,
		val pointsReceived: Int?
	)

	companion object {
		/**
		 * The variables are declared as [Int]! and [String]!, so each list itself is required
		 * while its elements may be null in GraphQL. The Kotlin parameters, however, only hold
		 * non-null elements.
		 */
		val OPERATION_DOCUMENT: String
			get() = "query CrossRegionPoints(${'$'}programId: Int!, ${'$'}pointValues: [Int]!, ${'$'}fromRegion: String!, ${'$'}toRegions: [String]!) { crossRegionPoints(programId: ${'$'}programId, pointValues: ${'$'}pointValues, fromRegion: ${'$'}fromRegion, toRegions: ${'$'}toRegions) { fromRegion programId fromRegionPoints { pointsSent pointsByRegion { region pointsReceived } } } }"

		const val OPERATION_ID: String = "3435dcbaca1e75bfa8e87d88d2e4114d6d1c9f3d72becd669da71c4166696c19"

		const val OPERATION_NAME: String = "CrossRegionPoints"
	}
}
