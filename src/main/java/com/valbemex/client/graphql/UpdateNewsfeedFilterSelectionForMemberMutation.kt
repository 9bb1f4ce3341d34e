/*
 * Describes one GraphQL mutation that sends a member uuid and a newsfeedConfigIds string and reads
 * back a nullable isSuccess flag. id(), name() and document() return fixed strings.
 * serializeVariables hands this instance to the variables adapter, which writes both arguments.
 * adapter() supplies the wrapped response adapter that turns the reply into Data holding an
 * UpdateNewsfeedFilterSelectionForMember. Equality and hashing of the operation depend only on its
 * two arguments, so two instances built with the same values compare equal.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.UpdateNewsfeedFilterSelectionForMemberMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.UpdateNewsfeedFilterSelectionForMemberMutation_VariablesAdapter
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import json.JsonStreamWriter

/**
 * Both arguments are non-null Strings, matching the String! types declared in OPERATION_DOCUMENT;
 * newsfeedConfigIds travels as a single string value.
 */
class UpdateNewsfeedFilterSelectionForMemberMutation(
    val uuid: String,
    val newsfeedConfigIds: String
) : AddPointsInfo<UpdateNewsfeedFilterSelectionForMemberMutation.Data> {
    override fun id(): String = "a959bd617a294788cfdcec39288c8808146ec514731b4e9a0fb21750c6625513"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT, including its lower-case first
     * letter.
     */
    override fun name(): String = "updateNewsfeedFilterSelectionForMember"

    override fun adapter(): JsonAdapter<Data> = AwardCustomField.obj(UpdateNewsfeedFilterSelectionForMemberMutation_ResponseAdapter.Data,
        false)

    override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
        UpdateNewsfeedFilterSelectionForMemberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The single field is nullable, so Data can hold a mutation result that came back as null.
     */
    class Data(
        val updateNewsfeedFilterSelectionForMember: UpdateNewsfeedFilterSelectionForMember?
    ) : GraphqlOperation.Data {
        override fun toString(): String = "Data(updateNewsfeedFilterSelectionForMember=$updateNewsfeedFilterSelectionForMember)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (updateNewsfeedFilterSelectionForMember != other.updateNewsfeedFilterSelectionForMember) return false

            return true
        }

        /**
         * Kotlin's Any?.hashCode extension returns 0 for null, so a null result hashes without
         * throwing.
         */
        override fun hashCode(): Int = updateNewsfeedFilterSelectionForMember.hashCode()
    }

    class UpdateNewsfeedFilterSelectionForMember(
        val isSuccess: Boolean?
    ) {
        override fun toString(): String = "UpdateNewsfeedFilterSelectionForMember(isSuccess=$isSuccess)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateNewsfeedFilterSelectionForMember) return false

            if (isSuccess != other.isSuccess) return false

            return true
        }

        override fun hashCode(): Int = isSuccess.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateNewsfeedFilterSelectionForMemberMutation) return false

        if (uuid != other.uuid) return false
        if (newsfeedConfigIds != other.newsfeedConfigIds) return false

        return true
    }

    /**
     * Combines the two hashes with the usual 31 multiplier, e.g. uuid hash 1 and ids hash 2 give
     * 31*1+2 = 33, while swapping them gives 31*2+1 = 63, so argument order matters.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + newsfeedConfigIds.hashCode()
        return result
    }

    override fun toString(): String =
        "UpdateNewsfeedFilterSelectionForMemberMutation(uuid=$uuid, newsfeedConfigIds=$newsfeedConfigIds)"

    companion object {
        /**
         * A getter with no backing field, so the concatenated text is rebuilt on each access;
         * ${'$'} emits a literal dollar sign for the GraphQL variable names.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation updateNewsfeedFilterSelectionForMember(${'$'}uuid: String!, ${'$'}newsfeedConfigIds: String!)" +
                    " { updateNewsfeedFilterSelectionForMember(uuid: ${'$'}uuid, newsfeedConfigIds: ${'$'}newsfeedConfigIds) { isSuccess } }"
    }
}
