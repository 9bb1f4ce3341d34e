/*
 * Describes a GraphQL mutation that sends one optional UpdateNotificationSubscriptionSettingInput
 * object and reads back a nullable isSuccess flag. id(), name() and document() return fixed
 * strings. The variables adapter writes input from this instance, and adapter() supplies the
 * wrapped response adapter that builds Data and its nested UpdateNotificationSubscriptionSetting.
 * Equality, hashing and toString all derive from the single input field.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.UpdateNotificationSubscriptionSettingMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.UpdateNotificationSubscriptionSettingMutation_VariablesAdapter
import com.valbemex.client.graphql.type.UpdateNotificationSubscriptionSettingInput
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import json.JsonStreamWriter

/**
 * input defaults to Optional.Absent, so constructing with no argument leaves the variable unset;
 * an Absent input and a Present one compare unequal in equals below.
 */
class UpdateNotificationSubscriptionSettingMutation(val input: Optional2<UpdateNotificationSubscriptionSettingInput> = Optional2.Absent) :
    AddPointsInfo<UpdateNotificationSubscriptionSettingMutation.Data> {
    override fun id(): String = "7c1b51515c4d9dee82f4f68eae7e70a2ed8b01fb022d171ce78fa65585e6e883"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "UpdateNotificationSubscriptionSetting"

    /**
     * Uses the same AwardCustomField.obj wrapping with false as the other mutations shown here.
     */
    override fun adapter(): JsonAdapter<Data> = AwardCustomField.obj(UpdateNotificationSubscriptionSettingMutation_ResponseAdapter.Data,
        false)

    /**
     * The adapter reads input straight from this mutation, so whether an Absent value is written
     * or skipped is decided there.
     */
    override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
        UpdateNotificationSubscriptionSettingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    class Data(
        val updateNotificationSubscriptionSetting: UpdateNotificationSubscriptionSetting?
    ) : GraphqlOperation.Data {
        override fun toString(): String = "Data(updateNotificationSubscriptionSetting=$updateNotificationSubscriptionSetting)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (updateNotificationSubscriptionSetting != other.updateNotificationSubscriptionSetting) return false

            return true
        }

        /**
         * A null result hashes to 0 through the Any?.hashCode extension.
         */
        override fun hashCode(): Int = updateNotificationSubscriptionSetting.hashCode()
    }

    class UpdateNotificationSubscriptionSetting(
        val isSuccess: Boolean?
    ) {
        override fun toString(): String = "UpdateNotificationSubscriptionSetting(isSuccess=$isSuccess)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateNotificationSubscriptionSetting) return false

            if (isSuccess != other.isSuccess) return false

            return true
        }

        override fun hashCode(): Int = isSuccess.hashCode()
    }

    companion object {
        /**
         * The operation name starts with an upper-case letter while the selected field starts
         * lower-case; name() returns the operation name. The variable type has no !, so the schema
         * accepts a missing or null input.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateNotificationSubscriptionSetting(${'$'}input: UpdateNotificationSubscriptionSettingInput)" +
                    " { updateNotificationSubscriptionSetting(input: ${'$'}input) { isSuccess } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateNotificationSubscriptionSettingMutation) return false

        if (input != other.input) return false

        return true
    }

    /**
     * Delegates to input so that mutations with equal inputs hash alike, consistent with equals.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "UpdateNotificationSubscriptionSettingMutation(input=$input)"
}
