/*
 * Requests address field specifications and exposes the outcome as LiveData. refreshCart wraps the
 * requested fields with the session region and current language tag and posts them. cartSummary
 * switchMaps each posted request to a new liveData block filled by emitAddressFields, replacing
 * the block for any earlier request.
 */
package com.valbemex.client.osiris.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.core.Outcome
import app.di2.MainApplication
import app.locale.LocaleManager
import app.shop.model.AddressFieldsSpecifications
import shop.repository.AddressSource

class ShopCartViewModel(val repository: AddressSource) : ViewModel() {
    private val cartItems = MutableLiveData<AddressFieldsSpecifications>()

    /**
     * Emits Outcome of any type, as produced by emitAddressFields for this view model and request.
     */
    @JvmField
    val cartSummary = cartItems.switchMap { request ->
        liveData<Outcome<*>> { emitAddressFields(this@ShopCartViewModel, request) }
    }

    fun refreshCart(requestFields: List<*>) {
        val item = AddressFieldsSpecifications(
            MainApplication.session.regionCode,
            LocaleManager.getCurrentLanguageTag(),
            requestFields
        )
        // Uses setValue, so refreshCart must run on the main thread.
        cartItems.value = item
    }
}
