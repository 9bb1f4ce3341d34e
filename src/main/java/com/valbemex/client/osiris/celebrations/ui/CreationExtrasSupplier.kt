/*
 * Zero-argument supplier that gives the view model lazy the activity's default creation extras. It
 * is called only when the view model is first resolved.
 */
package com.valbemex.client.osiris.celebrations.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasSupplier(
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
