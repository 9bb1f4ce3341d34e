/*
 * Describes one GraphQL mutation that deletes a newsfeed comment given an optional input object,
 * and the response type it is read into, which carries only the deleted comment's uuid. The
 * mutation instance supplies its text through document(), its variables through serializeVariables
 * and its response adapter through adapter(). Data and DeleteNewsfeedComment compare and hash by
 * value.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.DeleteNewsfeedCommentMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.DeleteNewsfeedCommentMutation_VariablesAdapter
import com.valbemex.client.graphql.type.DeleteNewsfeedCommentInput
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import graphql.AdapterWrappers

/**
 * input defaults to Optional.Absent. Absent and Present(null) are distinct Optional values, so two
 * mutations that differ only that way are not equal. The document declares $input nullable, so
 * both forms fit it.
 */
class DeleteNewsfeedCommentMutation(
  val input: Optional2<DeleteNewsfeedCommentInput?> = Optional2.Absent
) : AddPointsInfo<DeleteNewsfeedCommentMutation.Data> {
    override fun adapter(): JsonAdapter<Data> = AdapterWrappers.wrapObject(DeleteNewsfeedCommentMutation_ResponseAdapter.Data, false)

    override fun document(): String = OPERATION_DOCUMENT
        override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteNewsfeedCommentMutation) {
            return false
        }
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        return result
    }

    /**
     * Returns a fixed string written into the class, not one computed from OPERATION_DOCUMENT.
     */
    override fun id(): String = "16d394db44439f074aac4d4ceb34a142655734a6866fc6077d74900964284cf1"

    override fun name(): String = "DeleteNewsfeedComment"

    override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
        DeleteNewsfeedCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String = "DeleteNewsfeedCommentMutation(input=$input)"

    /**
     * deleteNewsfeedComment is nullable while its uuid is not, so a present result always carries
     * a uuid.
     */
    class Data(
        val deleteNewsfeedComment: DeleteNewsfeedComment?
    ) : GraphqlOperation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (deleteNewsfeedComment != other.deleteNewsfeedComment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = deleteNewsfeedComment.hashCode()
            return result
        }

        override fun toString(): String = "Data(deleteNewsfeedComment=$deleteNewsfeedComment)"
    }

    class DeleteNewsfeedComment(
        val uuid: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeleteNewsfeedComment) {
                return false
            }
            if (uuid != other.uuid) return false
            return true
        }

        override fun hashCode(): Int {
            var result = uuid.hashCode()
            return result
        }

        override fun toString(): String = "DeleteNewsfeedComment(uuid=$uuid)"
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteNewsfeedComment(${'$'}input: DeleteNewsfeedCommentInput) { deleteNewsfeedComment(input: ${'$'}input) { uuid } }"
    }
}
