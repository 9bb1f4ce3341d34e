/*
 * Models one GraphQL mutation that posts a newsfeed comment. It pairs a fixed query text with
 * adapters that write its single input variable and read the reply. A caller builds the mutation
 * with an optional input. serializeVariables hands the whole object to the variables adapter, and
 * adapter() decodes the reply into Data, whose nested classes mirror the selection set in
 * OPERATION_DOCUMENT. The nested classes are plain value holders with field-by-field equality and
 * hashing, so parsed replies can be compared or used as map keys.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.PostNewsfeedCommentMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.PostNewsfeedCommentMutation_VariablesAdapter
import com.valbemex.client.graphql.type.PostNewsfeedCommentInput
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

/**
 * input defaults to Optional.Absent, which in the Apollo Optional type means the variable was
 * never set, as distinct from Present(null). The document declares $input without "!", so the
 * query also accepts a null value.
 */
class PostNewsfeedCommentMutation(
    val input: Optional2<PostNewsfeedCommentInput?> = Optional2.Absent
) : AddPointsInfo<PostNewsfeedCommentMutation.Data> {
    /**
     * The commenting user, with every field nullable.
     */
    class CommentBy(
        val id: String?,
        val fullName: String?,
        val mediumProfileImageURL: String?
    ) {
        override fun toString(): String {
            return "CommentBy(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentBy) return false
            if (id != other.id) return false
            if (fullName != other.fullName) return false
            if (mediumProfileImageURL != other.mediumProfileImageURL) return false
            return true
        }

        /**
         * Each nullable field adds 0 when null, and the running total is multiplied by 31 before
         * each field. For id=null, fullName="a" and mediumProfileImageURL=null the steps give 0,
         * then 31*0+97=97, then 31*97+0=3007.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (fullName?.hashCode() ?: 0)
            result = 31 * result + (mediumProfileImageURL?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * One mention inside the comment text. All three fields are non-null, so equals and hashCode
     * need no null checks.
     */
    class Mention(
        val mentionedUserId: Int,
        val offset: Int,
        val text: String
    ) {
        override fun toString(): String {
            return "Mention(mentionedUserId=$mentionedUserId, offset=$offset, text=$text)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Mention) return false
            if (mentionedUserId != other.mentionedUserId) return false
            if (offset != other.offset) return false
            if (text != other.text) return false
            return true
        }

        /**
         * Starts from mentionedUserId itself rather than a hash of it. For mentionedUserId=1,
         * offset=2 and text="a" the result is 1, then 31*1+2=33, then 31*33+97=1120.
         */
        override fun hashCode(): Int {
            var result = mentionedUserId
            result = 31 * result + offset
            result = 31 * result + text.hashCode()
            return result
        }
    }

    /**
     * The comment returned by the server. uuid and commentText are the only non-null fields.
     * commentText is typed Any, so its equality and hashing depend on whatever object the response
     * adapter puts there.
     */
    class PostNewsfeedComment(
        val commentBy: CommentBy?,
        val commentText: Any,
        val date: String?,
        val mediaUrl: String?,
        val mentions: List<Mention>?,
        val uuid: String
    ) {
        override fun toString(): String {
            return "PostNewsfeedComment(commentBy=$commentBy, commentText=$commentText, date=$date, mediaUrl=$mediaUrl, mentions=$mentions, uuid=$uuid)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostNewsfeedComment) return false
            if (commentBy != other.commentBy) return false
            if (commentText != other.commentText) return false
            if (date != other.date) return false
            if (mediaUrl != other.mediaUrl) return false
            // mentions compares as a List, so two comments are equal only when they hold equal
            // Mention entries in the same order.
            if (mentions != other.mentions) return false
            if (uuid != other.uuid) return false
            return true
        }

        override fun hashCode(): Int {
            var result = commentBy?.hashCode() ?: 0
            result = 31 * result + commentText.hashCode()
            result = 31 * result + (date?.hashCode() ?: 0)
            result = 31 * result + (mediaUrl?.hashCode() ?: 0)
            result = 31 * result + (mentions?.hashCode() ?: 0)
            result = 31 * result + uuid.hashCode()
            return result
        }
    }

    /**
     * Top-level reply. postNewsfeedComment may be null, and then hashCode returns 0.
     */
    class Data(val postNewsfeedComment: PostNewsfeedComment?) : GraphqlOperation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (postNewsfeedComment != other.postNewsfeedComment) return false
            return true
        }

        override fun hashCode(): Int {
            return postNewsfeedComment?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(postNewsfeedComment=$postNewsfeedComment)"
        }
    }

    companion object {
        /**
         * Each field selected here has a matching property in the nested classes, so a field added
         * to the query needs a property too. ${'$'} yields a literal dollar sign, which keeps
         * Kotlin from reading $input as a string template.
         */
        val OPERATION_DOCUMENT: String =
            "mutation PostNewsfeedComment(${'$'}input: PostNewsfeedCommentInput) { postNewsfeedComment(input: ${'$'}input) { commentBy { id fullName mediumProfileImageURL } commentText date mediaUrl mentions { mentionedUserId offset text } uuid } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The reply is decoded through the Data entry of the response adapter, so its shape follows
     * the classes above.
     */
    override fun adapter(): JsonAdapter<Data> =
        AwardCustomField.objectAdapter(PostNewsfeedCommentMutation_ResponseAdapter.Data, false)

    override fun serializeVariables(writer: JsonStreamWriter,
        customScalarAdapters: ApolloHttpElement) {
        // Passes the whole mutation rather than input alone, and the variables adapter takes the
        // value from it.
        PostNewsfeedCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostNewsfeedCommentMutation) return false
        if (input != other.input) return false
        return true
    }

    /**
     * Equality and hashing depend only on input. Two default instances are therefore equal,
     * because Optional.Absent is a single object.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    /**
     * Returns a fixed identifier string that does not vary with input. name() below likewise
     * returns a constant.
     */
    override fun id(): String = "adb4a74765fb25545449cb5ca26bc4d352aaf86bd9c3e0392bbf5dbbfac12706"

    override fun name(): String = "PostNewsfeedComment"

    override fun toString(): String {
        return "PostNewsfeedCommentMutation(input=$input)"
    }
}
