/*
 * Suspend extension on a LiveDataScope that first emits Loading, then asks the view model's
 * repository for address fields matching the given specifications. On Success it turns each query
 * field into an AddressFields model and emits the list wrapped in Success. A GenericFailure is
 * re-emitted with its details, and any other outcome leaves Loading as the last emitted value.
 */
package com.valbemex.client.osiris.shop.viewmodel

import androidx.activity.b_2.j as inputTypeFromName
import androidx.lifecycle.LiveDataScope
import com.valbemex.client.graphql.AddressFieldsQuery
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.shop.model.AddressFields
import app.shop.model.AddressFieldsSpecifications
import app.shop.model.ExecutorProvider
import app.shop.model.Option
import app.shop.model.Validation

suspend fun LiveDataScope<Outcome<*>>.emitAddressFields(
    model: ShopCartViewModel,
    addressSpecs: AddressFieldsSpecifications
) {
    emit(Loading)
    when (val res = model.repository.getAddressFields(addressSpecs)) {
        is Success -> {
            val mapped = mutableListOf<AddressFields>()
            // A null data, checkoutConfig or addressFields list is skipped, as is each null entry,
            // so the result can be an empty list that is still emitted as Success.
            res.data?.checkoutConfig?.addressFields?.forEach { fieldInfo ->
                fieldInfo?.let { info ->
                    mapped += AddressFields(
                        id = info.id,
                        label = info.label,
                        placeHolder = info.placeHolder,
                        isInputReentry = info.isInputReentry,
                        langKey = info.langKey,
                        validation = with(model) {
                            // Validation values are passed by position, so this order must match
                            // the Validation constructor's parameters.
                            with(info.validation) { Validation(isRequired, isNumber, maxLength, regexExpression, errorMessage) }
                        },
                        type = ExecutorProvider.fieldTypeFromName(info.fieldType.rawValue),
                        inputType = inputTypeFromName(info.inputType.rawValue),
                        options = info.options?.map { option: AddressFieldsQuery.Option? ->
                            option?.let {
                                // Null options become null entries rather than being dropped; only
                                // a null options list turns into an empty list.
                                Option(
                                    it.value,
                                    it.name
                                )
                            }
                        } ?: emptyList(),
                        size = info.displayParameters?.size?.rawValue ?: "",
                        excludes = info.excludes?.map { it?.rawValue },
                        sectionName = info.sectionName
                    )
                }
            }
            emit(Success(mapped))
        }

        is GenericFailure -> emit(GenericFailure<Nothing>(res.details))
        else -> Unit
    }
}
