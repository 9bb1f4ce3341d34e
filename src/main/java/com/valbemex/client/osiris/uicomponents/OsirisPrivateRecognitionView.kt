/*
 * Hosts the recognition_private_mode_cell layout in a constraint layout: the layout is inflated,
 * bound, added as a child and set to the device's layout direction.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valbemex.client.R
import app.ui.binding.CheckBoxLayoutBinding

class OsirisPrivateRecognitionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet,
) : ConstraintLayout(context, attributeSet) {

    /**
     * The inflate call does not attach, so the explicit addView is what puts the root in the view,
     * and it does so once.
     */
    val binding: CheckBoxLayoutBinding = CheckBoxLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.recognition_private_mode_cell,this, false)).also {
        addView(it.root)
        it.root.layoutDirection = context.resources.configuration.layoutDirection
    }
}
