/*
 * Models the GraphQL mutation that records a reaction to a newsfeed event. It holds the required
 * input and reads back who reacted and with which reaction type. serializeVariables passes the
 * mutation to its variables adapter, and adapter() decodes the reply through the Data entry of the
 * response adapter. The nested ReactedBy, ReactionToNewsfeedEvent and Data classes mirror the
 * selection in OPERATION_DOCUMENT. Each of them compares and hashes field by field, with a null
 * field counted as 0 in the hash.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.PostNewsfeedEventReactionMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.PostNewsfeedEventReactionMutation_VariablesAdapter
import com.valbemex.client.graphql.type.NewsfeedEventReactionInput
import com.valbemex.client.graphql.type.ReactionType
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter

/**
 * Unlike the comment mutation, input is a plain non-null value with no default, which matches the
 * "!" on $input in the document. Callers must always supply it.
 */
class PostNewsfeedEventReactionMutation(
    val input: NewsfeedEventReactionInput
) : AddPointsInfo<PostNewsfeedEventReactionMutation.Data> {
    /**
     * The reacting user. Every field is nullable, including the Boolean isRedeemOnly, which can
     * therefore be true, false or null.
     */
    class ReactedBy(
        val id: String?,
        val isRedeemOnly: Boolean?,
        val mediumProfileImageURL: String?,
        val fullName: String?
    ) {
        override fun toString(): String {
            return "ReactedBy(id=$id, isRedeemOnly=$isRedeemOnly, mediumProfileImageURL=$mediumProfileImageURL, fullName=$fullName)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReactedBy) return false
            if (id != other.id) return false
            if (isRedeemOnly != other.isRedeemOnly) return false
            if (mediumProfileImageURL != other.mediumProfileImageURL) return false
            if (fullName != other.fullName) return false
            return true
        }

        /**
         * Folds the fields in declaration order with factor 31. With only fullName="a" set, the
         * first three steps stay 0 and the last gives 31*0+97=97.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (isRedeemOnly?.hashCode() ?: 0)
            result = 31 * result + (mediumProfileImageURL?.hashCode() ?: 0)
            result = 31 * result + (fullName?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Both parts may be null. A reply with neither part set equals any other such reply and hashes
     * to 0 + 31*0 = 0.
     */
    class ReactionToNewsfeedEvent(
        val reactedBy: ReactedBy?,
        val reactionType: ReactionType?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReactionToNewsfeedEvent) return false
            if (reactedBy != other.reactedBy) return false
            if (reactionType != other.reactionType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = reactedBy?.hashCode() ?: 0
            result = 31 * result + (reactionType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ReactionToNewsfeedEvent(reactedBy=$reactedBy, reactionType=$reactionType)"
        }
    }

    /**
     * The property is named after the reactionToNewsfeedEvent field selected in the document, not
     * after the operation name. The reply is keyed by that field.
     */
    class Data(val reactionToNewsfeedEvent: ReactionToNewsfeedEvent?) : GraphqlOperation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (reactionToNewsfeedEvent != other.reactionToNewsfeedEvent) return false
            return true
        }

        override fun hashCode(): Int {
            return reactionToNewsfeedEvent?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(reactionToNewsfeedEvent=$reactionToNewsfeedEvent)"
        }
    }

    companion object {
        /**
         * The operation is named PostNewsfeedEventReaction while the selected field is
         * reactionToNewsfeedEvent. name() returns the operation name, and Data uses the field
         * name.
         */
        val OPERATION_DOCUMENT: String =
            "mutation PostNewsfeedEventReaction(${'$'}input: NewsfeedEventReactionInput!) { reactionToNewsfeedEvent(input: ${'$'}input) { reactedBy { id isRedeemOnly mediumProfileImageURL fullName } reactionType } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): JsonAdapter<Data> =
        AwardCustomField.objectAdapter(PostNewsfeedEventReactionMutation_ResponseAdapter.Data, false)

    override fun serializeVariables(writer: JsonStreamWriter,
        customScalarAdapters: ApolloHttpElement) {
        // As in the comment mutation, the whole object goes to the variables adapter, which reads
        // input from it.
        PostNewsfeedEventReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
            this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostNewsfeedEventReactionMutation) return false
        if (input != other.input) return false
        return true
    }

    /**
     * Equality and hashing rest only on input, so NewsfeedEventReactionInput's own equals and
     * hashCode decide whether two mutations match.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    /**
     * A fixed identifier string, unaffected by input.
     */
    override fun id(): String = "f8441a4af8060307f01e03371876cec6519383d0fabfed3faa8a547ea98fbe16"

    override fun name(): String = "PostNewsfeedEventReaction"

    override fun toString(): String {
        return "PostNewsfeedEventReactionMutation(input=$input)"
    }
}
