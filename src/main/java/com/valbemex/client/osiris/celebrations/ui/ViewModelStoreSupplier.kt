/*
 * Supplies the activity's view model store, which scopes the view model to the activity rather
 * than the fragment.
 */
package com.valbemex.client.osiris.celebrations.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
