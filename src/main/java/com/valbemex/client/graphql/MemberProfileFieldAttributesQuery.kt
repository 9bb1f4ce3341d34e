/*
 * Describes a GraphQL query with no variables that fetches member profile field attributes for an
 * Apollo client, where each attribute is a field name with an editable flag. The client sends the
 * document() text or the fixed id(). The response is then decoded by the adapter from adapter()
 * into the nested Data, MemberProfileFieldAttributes and FieldAttribute classes. Every level is
 * nullable, so callers must handle a missing wrapper, a missing list or a null list element.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.MemberProfileFieldAttributesQuery_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import graphql.rootFieldOf

class MemberProfileFieldAttributesQuery : Query<MemberProfileFieldAttributesQuery.Data> {
    override fun id(): String = "39763d29cf464b8b3e88f3790e9dac6eedd0e237a935e558705d4c1b6f205a00"

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Instances carry no state, so every instance shares the hash code of the class object,
     * consistent with equals treating all of them as equal.
     */
    override fun hashCode(): Int {
        return MemberProfileFieldAttributesQuery::class.hashCode()
    }

    /**
     * Compares exact runtime classes, so any two instances are equal, but an instance of a
     * subclass is not.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == MemberProfileFieldAttributesQuery::class.java
    }

    override fun name(): String = "MemberProfileFieldAttributes"

    override fun adapter(): Adapter<Data> = MemberProfileFieldAttributesQuery_ResponseAdapter.Data.obj()

    data class Data(
        val memberProfileFieldAttributes: MemberProfileFieldAttributes?
    ) : Query.Data

    data class MemberProfileFieldAttributes(
        val fieldAttributes: List<FieldAttribute?>?
    )

    data class FieldAttribute(
        val fieldName: String?,
        val isEditable: Boolean?
    )

    override fun rootField(): CompiledField = rootFieldOf(this)

    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query MemberProfileFieldAttributes { memberProfileFieldAttributes { fieldAttributes { fieldName isEditable } } }"
    }
}
