package com.valbemex.client.osiris.uicomponents

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A host activity that shows the bottom sheets its views ask for (ProductTitleView's Marketplace
 * Plus sheet).
 */
interface ActivityFragmentManager {
    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment)
}
