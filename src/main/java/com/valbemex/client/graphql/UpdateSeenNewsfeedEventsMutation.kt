/*
 * Describes a GraphQL mutation that sends an optional UpdateSeenNewsfeedEventsInput. The reply is
 * a nullable updateSeenNewsfeedEvents object holding a non-null Boolean response flag. As in the
 * other operations, fixed strings supply the id, name and document text, the variables adapter
 * serializes input from this instance, and the response adapter builds Data. Equality and hashing
 * of the operation depend only on input.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.UpdateSeenNewsfeedEventsMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.UpdateSeenNewsfeedEventsMutation_VariablesAdapter
import com.valbemex.client.graphql.type.UpdateSeenNewsfeedEventsInput
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import json.JsonStreamWriter

/**
 * Defaults to Optional.Absent, so a no-argument construction sends no input value of its own.
 */
class UpdateSeenNewsfeedEventsMutation(val input: Optional2<UpdateSeenNewsfeedEventsInput> = Optional2.Absent) :
    AddPointsInfo<UpdateSeenNewsfeedEventsMutation.Data> {
    override fun id(): String = "fa604a8bf88a32fb34b3c6cbffd508d688b468fcfcecd27c9643aa1dcb7d5f8d"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "updateSeenNewsfeedEvents"

    override fun adapter(): JsonAdapter<Data> = AwardCustomField.obj(UpdateSeenNewsfeedEventsMutation_ResponseAdapter.Data, false)

    override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
        UpdateSeenNewsfeedEventsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    class Data(
        val updateSeenNewsfeedEvents: UpdateSeenNewsfeedEvents?
    ) : GraphqlOperation.Data {
        override fun toString(): String = "Data(updateSeenNewsfeedEvents=$updateSeenNewsfeedEvents)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (updateSeenNewsfeedEvents != other.updateSeenNewsfeedEvents) return false

            return true
        }

        override fun hashCode(): Int = updateSeenNewsfeedEvents.hashCode()
    }

    /**
     * Unlike isSuccess in the other mutations, this flag is a non-null Boolean, so a built object
     * always carries true or false.
     */
    class UpdateSeenNewsfeedEvents(
        val updateSeenNewsfeedEventsResponse: Boolean
    ) {
        override fun toString(): String =
            "UpdateSeenNewsfeedEvents(updateSeenNewsfeedEventsResponse=$updateSeenNewsfeedEventsResponse)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateSeenNewsfeedEvents) return false

            return updateSeenNewsfeedEventsResponse == other.updateSeenNewsfeedEventsResponse
        }

        /**
         * Maps true to 1 and false to 0, so equal flags always give equal hashes, consistent with
         * equals.
         */
        override fun hashCode(): Int = if (updateSeenNewsfeedEventsResponse) 1 else 0
    }

    companion object {
        /**
         * The mutation field and its selection differ: updateSeenNewsfeedEvents returns an object
         * whose only selected field is updateSeenNewsfeedEventsResponse.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation updateSeenNewsfeedEvents(${'$'}input: UpdateSeenNewsfeedEventsInput)" +
                    " { updateSeenNewsfeedEvents(input: ${'$'}input) { updateSeenNewsfeedEventsResponse } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateSeenNewsfeedEventsMutation) return false

        if (input != other.input) return false

        return true
    }

    /**
     * Hashes only input, matching equals, which compares nothing else.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "UpdateSeenNewsfeedEventsMutation(input=$input)"
}
