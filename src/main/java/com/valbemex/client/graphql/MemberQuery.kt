/*
 * Defines a GraphQL query that fetches one member's profile, selected by a member id and a program
 * id, for an Apollo client. serializeVariables hands the two constructor values to the variables
 * adapter, which writes them for the $id and $programId variables in the document. The response
 * adapter decodes the reply into Data, whose nested Member holds name, image, contact and role
 * details, plus ReportsTo, UserExtraDetails and PrimaryHierarchyGroup objects. equals, hashCode
 * and toString all depend on exactly these two values, so two queries built with the same ids
 * compare equal.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.MemberQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.MemberQuery_VariablesAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import graphql.rootFieldOf

class MemberQuery(
    val id: String,
    val programId: String
) : Query<MemberQuery.Data> {
    override fun id(): String = "dedc8c058cbd3f54a7d618fd9341b816676fc57d6233d78684c779a0a13319d5"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MemberQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String = "MemberQuery(id=$id, programId=$programId)"

    /**
     * Folds the two ids together with the usual 31 multiplier, for example 31 * id.hashCode() +
     * programId.hashCode(), and stays consistent with equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + programId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberQuery) return false

        if (id != other.id) return false
        if (programId != other.programId) return false

        return true
    }

    override fun name(): String = "Member"

    override fun adapter(): Adapter<Data> = MemberQuery_ResponseAdapter.Data.obj()

    data class Data(
        val member: Member?
    ) : Query.Data

    /**
     * Mirrors the fields selected under member in the document; every property is nullable, so
     * callers must check each one before use.
     */
    data class Member(
        val id: String?,
        val firstName: String?,
        val lastName: String?,
        val fullName: String?,
        val preferredFirstName: String?,
        val mediumProfileImageURL: String?,
        val largeProfileImageURL: String?,
        val profileCoverImage: String?,
        val isPersonalizedProfileImage: Boolean?,
        val regionCode: String?,
        val jobTitle: String?,
        val emailAddress: String?,
        val primaryHierarchyGroup: PrimaryHierarchyGroup?,
        val reportsTo: ReportsTo?,
        val userExtraDetails: UserExtraDetails?,
        val beingFollowed: Boolean?
    )

    data class ReportsTo(
        val id: String?,
        val fullName: String?
    )

    /**
     * backgroundImage is filled from the server's fileUploadUrl field, because the document
     * aliases that field as backgroundImage.
     */
    data class UserExtraDetails(
        val aboutMe: String?,
        val personalPronoun: String?,
        val backgroundImage: String?,
        val mobilePhone: String?,
        val phone: String?,
        val phoneExt: String?
    )

    data class PrimaryHierarchyGroup(
        val groupName: String?
    )

    override fun rootField(): CompiledField = rootFieldOf(this)

    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        /**
         * The getter returns the same text on each call; the dollar signs are escaped so Kotlin
         * keeps them as GraphQL variable markers instead of reading them as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Member(\$id: ID!, \$programId: ID!) { member(id: \$id, programId: \$programId) { id firstName lastName fullName preferredFirstName mediumProfileImageURL largeProfileImageURL profileCoverImage isPersonalizedProfileImage regionCode jobTitle emailAddress primaryHierarchyGroup { groupName } reportsTo { id fullName } userExtraDetails { aboutMe personalPronoun backgroundImage: fileUploadUrl mobilePhone phone phoneExt } beingFollowed } }"
    }
}
