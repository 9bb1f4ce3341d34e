package com.valbemex.client.osiris.celebrations.ui

import app.model3.Celebration2

/**
 * What the celebrations list page shows (CelebrationsViewModel.celebrations): loading, the loaded
 * celebrations of one module and tab, or a failed load.
 */
sealed class CelebrationsState {
    object Loading : CelebrationsState()

    class Loaded(val items: List<Celebration2>) : CelebrationsState() {
        val isEmpty: Boolean
            get() = items.isEmpty()
    }

    object Error : CelebrationsState()
}
