package com.valbemex.client.osiris.marketplace.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.shop.ui2.ProductNavEvent
import app.shop.ui2.ProductNavEvent.NavEventStart

class DeepLinkViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<ProductNavEvent>(NavEventStart.INSTANCE)
    val uiStateFlow: StateFlow<ProductNavEvent> = _uiState

    var pendingUri: Uri? = null

    /**
     * Clears the stored URI and returns the state flow to ProductNavEventStart, the value it
     * starts with.
     */
    fun reset() {
        pendingUri = null
        _uiState.value = NavEventStart.INSTANCE
    }
}
