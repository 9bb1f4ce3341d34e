/*
 * Describes one GraphQL query that fetches a member's custom contents for a program and locale,
 * limited by a page size, together with the type tree its response is read into. The query object
 * carries the four variables. serializeVariables passes the instance to the variables adapter,
 * document() supplies the query text, and adapter() supplies the response adapter that builds
 * Data. The nested classes mirror the selection set of OPERATION_DOCUMENT: Data leads to
 * CustomContentsByMember, which holds Edge entries and a PageInfo. Each Edge holds a Node, which
 * leads down through LastContributor to UserExtraDetails. Every class compares and hashes by value
 * over all its fields.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.CustomContentsByMemberQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.CustomContentsByMemberQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import graphql.AdapterWrappers

/**
 * Each constructor value matches by name a $-variable in OPERATION_DOCUMENT, and all four are
 * declared non-null there, in step with the non-null Kotlin types.
 */
class CustomContentsByMemberQuery(
  val programId: String,
  val locale: String,
  val memberId: String,
  val first: Any
) : OperationWithData<CustomContentsByMemberQuery.Data> {
    override fun adapter(): JsonAdapter<Data> = AdapterWrappers.wrapObject(CustomContentsByMemberQuery_ResponseAdapter.Data, false)

    /**
     * Returns the OPERATION_DOCUMENT text, whose variable names and selected fields have to stay
     * in step with the constructor and the nested classes.
     */
    override fun document(): String = OPERATION_DOCUMENT
        /**
         * Two queries are equal only when all four variables are equal, so equal instances also
         * share a hashCode and can serve as map or cache keys.
         */
        override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CustomContentsByMemberQuery) {
            return false
        }
        if (programId != other.programId) return false
        if (locale != other.locale) return false
        if (memberId != other.memberId) return false
        // first is typed Any, so this uses the runtime object's equals: Int 10 and Long 10L box to
        // different classes and make two otherwise equal queries unequal.
        if (first != other.first) return false
        return true
    }

    override fun hashCode(): Int {
        var result = programId.hashCode()
        result = 31*result + locale.hashCode()
        result = 31*result + memberId.hashCode() 
        // Each step multiplies the running value by 31 before adding the next field's hash, and
        // first hashes by its runtime class, which keeps this consistent with equals.
        result = 31*result + first.hashCode() 
        return result
    }

    /**
     * Returns a fixed string written into the class; nothing here computes it from the document,
     * so editing OPERATION_DOCUMENT does not change it.
     */
    override fun id(): String = "d3311a071ed3049b2fa321d42314d2fc91108d318bba1920a22aef453658d3ba"

    /**
     * Matches the operation name after the query keyword in OPERATION_DOCUMENT.
     */
    override fun name(): String = "CustomContentsByMember"

    /**
     * Writes the variables as JSON by handing this whole instance to the variables adapter, with
     * customScalarAdapters passed through unchanged.
     */
    override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
        CustomContentsByMemberQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String = "CustomContentsByMemberQuery(programId=$programId, locale=$locale, memberId=$memberId, first=$first)"

    /**
     * The single field is nullable, so callers have to handle a Data whose customContentsByMember
     * is null.
     */
    class Data(
        val customContentsByMember: CustomContentsByMember?
    ) : GraphqlOperation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (customContentsByMember != other.customContentsByMember) return false
            return true
        }

        override fun hashCode(): Int {
            // hashCode on a nullable value yields 0 for null, so a Data with a null field hashes
            // to 0.
            var result = customContentsByMember.hashCode()
            return result
        }

        override fun toString(): String = "Data(customContentsByMember=$customContentsByMember)"
    }

    /**
     * Both the edges list and each entry in it may be null, while pageInfo is always non-null.
     */
    class CustomContentsByMember(
        val edges: List<Edge?>?,
        val pageInfo: PageInfo
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CustomContentsByMember) {
                return false
            }
            if (edges != other.edges) return false
            if (pageInfo != other.pageInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = edges.hashCode()
            result = 31*result + pageInfo.hashCode()
            return result
        }

        override fun toString(): String = "CustomContentsByMember(edges=$edges, pageInfo=$pageInfo)"
    }

    /**
     * __typename is requested explicitly in the edges selection and takes part in equality, so two
     * edges with the same node but different type names differ.
     */
    class Edge(
        val node: Node,
        val __typename: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Edge) {
                return false
            }
            if (node != other.node) return false
            if (__typename != other.__typename) return false
            return true
        }

        override fun hashCode(): Int {
            var result = node.hashCode()
            result = 31*result + __typename.hashCode()
            return result
        }

        override fun toString(): String = "Edge(node=$node, __typename=$__typename)"
    }

    /**
     * programId here is an Int read from the response, while the query's programId variable is a
     * String, so comparing them needs a conversion. Every other field is nullable.
     */
    class Node(
        val uuid: String?,
        val programId: Int,
        val titleLocale: String?,
        val descriptionLocale: String?,
        val lastModifiedDate: String?,
        val lastContributor: LastContributor?,
        val urlImage: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Node) {
                return false
            }
            if (uuid != other.uuid) return false
            if (programId != other.programId) return false
            if (titleLocale != other.titleLocale) return false
            if (descriptionLocale != other.descriptionLocale) return false
            if (lastModifiedDate != other.lastModifiedDate) return false
            if (lastContributor != other.lastContributor) return false
            if (urlImage != other.urlImage) return false
            return true
        }

        override fun hashCode(): Int {
            var result = uuid.hashCode()
            // programId is an Int, so its value is added directly in place of a hash. The other
            // fields use the null-safe hashCode, giving 0 when null.
            result = 31*result + programId
            result = 31*result + titleLocale.hashCode()
            result = 31*result + descriptionLocale.hashCode()
            result = 31*result + lastModifiedDate.hashCode()
            result = 31*result + lastContributor.hashCode()
            result = 31*result + urlImage.hashCode()
            return result
        }

        override fun toString(): String = "Node(uuid=$uuid, programId=$programId, titleLocale=$titleLocale, descriptionLocale=$descriptionLocale, lastModifiedDate=$lastModifiedDate, lastContributor=$lastContributor, urlImage=$urlImage)"
    }

    /**
     * Every field is nullable, so a contributor with all fields null is still a valid object and
     * equals any other all-null one.
     */
    class LastContributor(
        val id: String?,
        val fullName: String?,
        val mediumProfileImageURL: String?,
        val firstName: String?,
        val lastName: String?,
        val userExtraDetails: UserExtraDetails?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LastContributor) {
                return false
            }
            if (id != other.id) return false
            if (fullName != other.fullName) return false
            if (mediumProfileImageURL != other.mediumProfileImageURL) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            if (userExtraDetails != other.userExtraDetails) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31*result + fullName.hashCode()
            result = 31*result + mediumProfileImageURL.hashCode()
            result = 31*result + firstName.hashCode()
            result = 31*result + lastName.hashCode()
            result = 31*result + userExtraDetails.hashCode()
            return result
        }

        override fun toString(): String = "LastContributor(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL, firstName=$firstName, lastName=$lastName, userExtraDetails=$userExtraDetails)"
    }

    class UserExtraDetails(
        val personalPronoun: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UserExtraDetails) {
                return false
            }
            if (personalPronoun != other.personalPronoun) return false
            return true
        }

        override fun hashCode(): Int {
            var result = personalPronoun.hashCode()
            return result
        }

        override fun toString(): String = "UserExtraDetails(personalPronoun=$personalPronoun)"
    }

    /**
     * The cursors are non-null but the page flags are nullable, so null is a third state next to
     * true and false.
     */
    class PageInfo(
        val startCursor: String,
        val endCursor: String,
        val hasPreviousPage: Boolean?,
        val hasNextPage: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PageInfo) {
                return false
            }
            if (startCursor != other.startCursor) return false
            if (endCursor != other.endCursor) return false
            if (hasPreviousPage != other.hasPreviousPage) return false
            if (hasNextPage != other.hasNextPage) return false
            return true
        }

        override fun hashCode(): Int {
            var result = startCursor.hashCode()
            result = 31*result + endCursor.hashCode()
            result = 31*result + hasPreviousPage.hashCode()
            // A null flag adds 0, while false adds 1237 and true adds 1231, the Boolean hash
            // values, so all three states hash differently.
            result = 31*result + hasNextPage.hashCode()
            return result
        }

        override fun toString(): String = "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
    }

    companion object {
        /**
         * This is a getter, so the string is built on each read. ${'$'} inserts a literal dollar
         * sign, because a bare $ would start a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CustomContentsByMember(${'$'}programId: ID!, ${'$'}locale: String!, ${'$'}memberId: String!, ${'$'}first: PaginationAmount!) { customContentsByMember(programId: ${'$'}programId, locale: ${'$'}locale, memberId: ${'$'}memberId, first: ${'$'}first) { edges { node { uuid programId titleLocale descriptionLocale lastModifiedDate lastContributor { id fullName mediumProfileImageURL firstName lastName userExtraDetails { personalPronoun } } urlImage } __typename } pageInfo { startCursor endCursor hasPreviousPage hasNextPage } } }"
    }
}
