/*
 * Describes one GraphQL mutation for the Apollo client. It carries an optional input and hands the
 * client the mutation text, name and id. It writes its variables through a variables adapter and
 * reads the reply through a response adapter into Data. Data holds a nullable result whose only
 * field is a nullable success flag. The class itself makes no network call; a client must run it.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.CreateAnnouncementMetricsMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.CreateAnnouncementMetricsMutation_VariablesAdapter
import com.valbemex.client.graphql.type.CreateAnnouncementMetricsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.CompiledField
import graphql.rootFieldOf

/**
 * input defaults to Optional.Absent, which Optional keeps apart from a present null value. equals
 * and hashCode rest on input alone, so two instances with equal input count as the same operation.
 */
class CreateAnnouncementMetricsMutation(
	val input: Optional<CreateAnnouncementMetricsInput> = Optional.Absent
) : Mutation<CreateAnnouncementMetricsMutation.Data> {

	override fun adapter(): Adapter<Data> {
		return CreateAnnouncementMetricsMutation_ResponseAdapter.Data.obj(false)
	}

	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) return true
		if (other !is CreateAnnouncementMetricsMutation) return false
		if (input != other.input) return false
		return true
	}

	override fun hashCode(): Int {
		return input.hashCode()
	}

	override fun id(): String {
		return OPERATION_ID
	}

	override fun name(): String {
		return OPERATION_NAME
	}

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		CreateAnnouncementMetricsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun toString(): String {
		return "CreateAnnouncementMetricsMutation(input=$input)"
	}

	override fun rootField(): CompiledField = rootFieldOf(this)

	override fun document(): String = OPERATION_DOCUMENT

	/**
	 * isSuccess is the only field that OPERATION_DOCUMENT selects under createAnnouncementMetrics,
	 * so this class has no other data to hold.
	 */
	data class CreateAnnouncementMetrics(
		val isSuccess: Boolean?
	)

	data class Data(
		val createAnnouncementMetrics: CreateAnnouncementMetrics?
	) : Mutation.Data

	companion object {
		/**
		 * Being a getter, the string is built again on each access; ${'$'} puts a literal dollar
		 * sign before each GraphQL variable name.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation CreateAnnouncementMetrics(${'$'}input: CreateAnnouncementMetricsInput) { createAnnouncementMetrics(input: ${'$'}input) { isSuccess } }"

		const val OPERATION_ID: String = "05b060b4813c46a91e1459577435e269601d84fba94ed14fac91d6d6230f7767"

		const val OPERATION_NAME: String = "CreateAnnouncementMetrics"
	}
}
