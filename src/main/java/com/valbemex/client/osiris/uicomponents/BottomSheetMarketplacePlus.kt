package com.valbemex.client.osiris.uicomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valbemex.client.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that explains the gem beside a Marketplace Plus product's title (ProductTitleView
 * opens it when the gem is tapped).
 */
class BottomSheetMarketplacePlus : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_marketplace_plus, container, false)
}
