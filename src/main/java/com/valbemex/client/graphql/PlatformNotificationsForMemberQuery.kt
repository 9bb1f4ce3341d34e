/*
 * Defines a GraphQL query that asks for one page of a member's platform notifications, filtered by
 * four optional arguments plus required isMobile, first and after. The query object holds those
 * variables along with the operation's name, text and fixed id. serializeVariables writes the
 * variables through the variables adapter. adapter() supplies the response adapter, which builds
 * the nested result tree: Data, then PlatformNotificationsForMember with its totalCount, Edge list
 * and PageInfo, then Node, then SourceUser. Each class implements equals, hashCode and toString by
 * hand, field by field, so two results or two queries compare by value.
 */
package com.valbemex.client.graphql

import json.JsonWriter
import com.valbemex.client.graphql.adapter.PlatformNotificationsForMemberQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.PlatformNotificationsForMemberQuery_VariablesAdapter
import com.valbemex.client.graphql.type.NotificationAvailability
import com.valbemex.client.graphql.type.NotificationHasEvent
import com.valbemex.client.graphql.type.NotificationStatus
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.Operation
import com.apollographql.apollo3.api.Optional
import graphql.Query
import graphql.obj

/**
 * The four filters default to Optional.Absent, so a caller only needs to pass isMobile, first and
 * after, the three variables the document marks non-null with "!".
 */
class PlatformNotificationsForMemberQuery(
    type: Optional<Any> = Optional.Absent,
    status: Optional<NotificationStatus> = Optional.Absent,
    availability: Optional<NotificationAvailability> = Optional.Absent,
    hasEvent: Optional<NotificationHasEvent> = Optional.Absent,
    isMobile: Boolean,
    first: Int,
    after: String
) : Query<PlatformNotificationsForMemberQuery.Data> {
    /**
     * Each constructor parameter is stored unchanged in a public val, and equals, hashCode,
     * toString and the variables adapter all read these properties.
     */
    val type: Optional<Any> = type
    val status: Optional<NotificationStatus> = status
    val availability: Optional<NotificationAvailability> = availability
    val hasEvent: Optional<NotificationHasEvent> = hasEvent
    val isMobile: Boolean = isMobile
    val first: Int = first
    val after: String = after

    /**
     * Root of the parsed response; the field is nullable, so a response whose
     * PlatformNotificationsForMember value is null parses as Data(null).
     */
    class Data(val PlatformNotificationsForMember: PlatformNotificationsForMember?) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class, so an instance of a subclass is never equal
            // to a Data.
            if (other == null || this::class.java !== other::class.java) return false
            val that: Data = other as Data
            if (PlatformNotificationsForMember != null) {
                if (PlatformNotificationsForMember != that.PlatformNotificationsForMember) return false
            } else if (that.PlatformNotificationsForMember != null) return false
            return true
        }

        override fun hashCode(): Int {
            // A null field hashes to 0, which matches equals treating two null fields as equal.
            return PlatformNotificationsForMember?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(PlatformNotificationsForMember=" + PlatformNotificationsForMember + ")"
        }

    }

    override fun name(): String {
        // Must match the operation name written after "query" in OPERATION_DOCUMENT.
        return "PlatformNotificationsForMember"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        // Fixed identifier string for this operation, returned unchanged on every call.
        return "5ff155c1fdaed3a43c4055c0920d818d11fa771686fcf6151276919adf6d3068"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // PlatformNotificationsForMemberQuery is final, so this `is` check accepts only this exact
        // class.
        if (other !is PlatformNotificationsForMemberQuery) return false
        val that: PlatformNotificationsForMemberQuery = other as PlatformNotificationsForMemberQuery
        // The Optional wrappers are compared as they are, not their contents alone.
        if (type != that.type) return false
        if (status != that.status) return false
        if (availability != that.availability) return false
        if (hasEvent != that.hasEvent) return false
        if (isMobile != that.isMobile) return false
        if (first != that.first) return false
        if (after != that.after) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the same seven fields equals compares, so equal queries
        // hash equally; Int overflow simply wraps.
        var result: Int = type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + availability.hashCode()
        result = 31 * result + hasEvent.hashCode()
        // The Boolean contributes 1 for true and 0 for false.
        result = 31 * result + (if (isMobile) 1 else 0)
        // first is added as its raw Int value; for example, with every earlier step summing to 0,
        // first = 20 gives 20.
        result = 31 * result + first
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlatformNotificationsForMemberQuery(" +
            "type=$type, " +
            "status=$status, " +
            "availability=$availability, " +
            "hasEvent=$hasEvent, " +
            "isMobile=$isMobile, " +
            "first=$first, " +
            "after=$after" +
            ")"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates to the generated variables adapter and passes this query, which the adapter
        // reads for the values to write.
        PlatformNotificationsForMemberQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        // Returns the Data adapter produced by obj(false); adapter() and serializeVariables are
        // the two places the generated adapters plug into this class.
        return PlatformNotificationsForMemberQuery_ResponseAdapter.Data.obj(false)
    }

    /**
     * Connection-shaped result: totalCount plus a nullable list of edges and a non-null PageInfo.
     */
    class PlatformNotificationsForMember(
        val totalCount: Int,
        val edges: List<Edge>?,
        val pageInfo: PageInfo
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !== other::class.java) return false
            val that: PlatformNotificationsForMember = other as PlatformNotificationsForMember
            if (totalCount != that.totalCount) return false
            // A null list equals only another null list; a non-null list uses List.equals, which
            // compares elements in order.
            if (edges != null) {
                if (edges != that.edges) return false
            } else if (that.edges != null) return false
            if (pageInfo != that.pageInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = totalCount
            // A null edges list adds 0 before the multiply for the next field.
            result = 31 * result + (edges?.hashCode() ?: 0)
            result = 31 * result + pageInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "PlatformNotificationsForMember(totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"
        }
    }

    /**
     * Pairs one Node with its cursor string, and both values are required.
     */
    class Edge(
        val cursor: String,
        val node: Node
    ) {
        override fun toString(): String {
            return "Edge(cursor=$cursor, node=$node)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !== other::class.java) return false
            val that: Edge = other as Edge
            if (cursor != that.cursor) return false
            if (node != that.node) return false
            return true
        }

        override fun hashCode(): Int {
            var result = cursor.hashCode()
            result = 31 * result + node.hashCode()
            return result
        }
    }

    /**
     * Only the two cursors are required; either page flag may be null.
     */
    class PageInfo(
        val startCursor: String,
        val endCursor: String,
        val hasPreviousPage: Boolean?,
        val hasNextPage: Boolean?
    ) {
        /**
         * Example with startCursor "a", endCursor "b" and both flags null: 97, then 31*97+98 =
         * 3105, then 96255, then 2983905.
         */
        override fun hashCode(): Int {
            var result = startCursor.hashCode()
            result = 31 * result + endCursor.hashCode()
            result = 31 * result + (hasPreviousPage?.hashCode() ?: 0)
            result = 31 * result + (hasNextPage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !== other::class.java) return false
            val that: PageInfo = other as PageInfo
            if (startCursor != that.startCursor) return false
            if (endCursor != that.endCursor) return false
            // Boolean? comparison, so a null flag equals only another null flag, and never false.
            if (hasPreviousPage != that.hasPreviousPage) return false
            if (hasNextPage != that.hasNextPage) return false
            return true
        }
    }

    /**
     * One notification; uuid is its only non-null field.
     */
    class Node(
        val uuid: String,
        val subject: String?,
        val actionUrl: String?,
        val imageUrl: String?,
        val isReadByUser: Boolean?,
        val isArchived: Boolean?,
        val type: Any?,
        val dateCreated: String?,
        val sourceUser: SourceUser?,
        val pfaNotificationId: Int?
    ) {
        override fun toString(): String {
            return "Node(uuid=$uuid, subject=$subject, actionUrl=$actionUrl, imageUrl=$imageUrl, isReadByUser=$isReadByUser, isArchived=$isArchived, type=$type, dateCreated=$dateCreated, sourceUser=$sourceUser, pfaNotificationId=$pfaNotificationId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !== other::class.java) return false
            val that: Node = other as Node
            if (uuid != that.uuid) return false
            if (subject != that.subject) return false
            if (actionUrl != that.actionUrl) return false
            if (imageUrl != that.imageUrl) return false
            if (isReadByUser != that.isReadByUser) return false
            if (isArchived != that.isArchived) return false
            if (type != that.type) return false
            if (dateCreated != that.dateCreated) return false
            if (sourceUser != that.sourceUser) return false
            if (pfaNotificationId != that.pfaNotificationId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = uuid.hashCode()
            result = 31 * result + (subject?.hashCode() ?: 0)
            result = 31 * result + (actionUrl?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (isReadByUser?.hashCode() ?: 0)
            result = 31 * result + (isArchived?.hashCode() ?: 0)
            // Each nullable field adds 0 when null, in the same order equals checks fields.
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (dateCreated?.hashCode() ?: 0)
            result = 31 * result + (sourceUser?.hashCode() ?: 0)
            result = 31 * result + (pfaNotificationId?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Every field is nullable, so an all-null SourceUser is a valid value.
     */
    class SourceUser(
        val id: String?,
        val fullName: String?,
        val mediumProfileImageURL: String?
    ) {
        override fun toString(): String {
            return "SourceUser(id=$id, fullName=$fullName, mediumProfileImageURL=$mediumProfileImageURL)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !== other::class.java) return false
            val that: SourceUser = other as SourceUser
            if (id != that.id) return false
            if (fullName != that.fullName) return false
            if (mediumProfileImageURL != that.mediumProfileImageURL) return false
            return true
        }

        override fun hashCode(): Int {
            // id is String?, and Kotlin's nullable hashCode extension returns 0 for null, so a
            // null id seeds the result with 0 without a safe call.
            var result = id.hashCode()
            result = 31 * result + (fullName?.hashCode() ?: 0)
            result = 31 * result + (mediumProfileImageURL?.hashCode() ?: 0)
            return result
        }
    }

    companion object {
        /**
         * A getter rather than a stored value, so the string is rebuilt on each access; ${'$'}
         * inserts a literal dollar sign, because a bare $ would start a Kotlin string template.
         * The selection set must stay in step with the nested classes above, since the response
         * adapter fills them field by field.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query PlatformNotificationsForMember(${'$'}type: SafeString, ${'$'}status: NotificationStatus, ${'$'}availability: NotificationAvailability, ${'$'}hasEvent: NotificationHasEvent, ${'$'}isMobile: Boolean!, ${'$'}first: Int!, ${'$'}after: String!) { PlatformNotificationsForMember(type: ${'$'}type, status: ${'$'}status, availability: ${'$'}availability, hasEvent: ${'$'}hasEvent, isMobile: ${'$'}isMobile, first: ${'$'}first, after: ${'$'}after) { totalCount edges { cursor node { uuid subject actionUrl imageUrl isReadByUser isArchived type dateCreated sourceUser { id fullName mediumProfileImageURL } pfaNotificationId } } pageInfo { startCursor endCursor hasPreviousPage hasNextPage } } }"
    }
}
