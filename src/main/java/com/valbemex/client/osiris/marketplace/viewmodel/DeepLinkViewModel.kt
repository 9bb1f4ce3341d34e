/*
 * Holds one product navigation event as a state flow, exposed read-only and writable under two
 * names, plus a pending link URI. reset clears the URI and puts the state back to NavEventStart.
 */
package com.valbemex.client.osiris.marketplace.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.shop.ui2.ProductNavEvent
import app.shop.ui2.ProductNavEvent.NavEventStart

class DeepLinkViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<ProductNavEvent>(NavEventStart.INSTANCE)
    @JvmField val uiStateFlow: StateFlow<ProductNavEvent> = _uiState

    @JvmField var pendingUri: Uri? = null

    /** The same state, writable, as the marketplace navigation host sets it. */
    @JvmField val uiState: MutableStateFlow<ProductNavEvent> = _uiState

    fun reset() {
        pendingUri = null
        _uiState.value = NavEventStart.INSTANCE
    }
}
