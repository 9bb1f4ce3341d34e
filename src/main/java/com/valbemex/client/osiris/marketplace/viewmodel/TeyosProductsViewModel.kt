package com.valbemex.client.osiris.marketplace.viewmodel

import androidx.lifecycle.ViewModel
import app.catalog.graphql.CatalogService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.shop.TeyosProductsListUiState

class TeyosProductsViewModel(val repository: CatalogService) : ViewModel() {

    /**
     * State starts from a default TeyosProductsListUiState and is exposed only as a read-only
     * StateFlow.
     */
    private val _productsState = MutableStateFlow(TeyosProductsListUiState())
    val productsStateFlow: StateFlow<TeyosProductsListUiState> = _productsState

    /** The same state, as the redeem rewards screen reads it. */
    @JvmField val uiState: StateFlow<TeyosProductsListUiState> = _productsState

    /** Publishes the list's next state. */
    fun updateProductValues(state: TeyosProductsListUiState) {
        _productsState.value = state
    }
}
