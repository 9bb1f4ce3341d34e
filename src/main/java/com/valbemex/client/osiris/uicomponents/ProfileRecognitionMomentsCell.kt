/*
 * A card that wraps the recognition-moments layout. The constructor inflates the layout as a
 * separate root, adds it as a child and checks the header, the list and the view-more button. It
 * binds the list and the button, together with the root, in a RecognitionMomentsBinding. The
 * card's corner radius, elevation and accessibility description are read from resources once, at
 * construction. itemClickListener starts null and is set through setOnItemClickEvent, so any
 * reader must handle the null case.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.RecyclerView
import databinding.RecognitionMomentsBinding
import com.valbemex.client.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class ProfileRecognitionMomentsCell : MaterialCardView {
    @JvmField val binding: RecognitionMomentsBinding
    /**
     * Null until setOnItemClickEvent is called.
     */
    @JvmField var itemClickListener: ((View, Any) -> Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0
        const val UNSET = 0
    }

    constructor(androidContext: Context, attrs: AttributeSet) : super(androidContext, attrs) {
        val view = LayoutInflater.from(androidContext)
            .inflate(R.layout.profile_recognition_moments_view, this@ProfileRecognitionMomentsCell, false)
        addView(view)
        // Every child view of the layout is required; the first missing one is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The header is only checked for presence and gets no slot in the binding.
        o_2.l(view, R.id.recognitionMomentHeader) as AppCompatTextView?
            ?: throw missingView(R.id.recognitionMomentHeader)
        val recognitionMomentsRecyclerView = o_2.l(view, R.id.recognitionMomentsRecyclerView) as RecyclerView?
            ?: throw missingView(R.id.recognitionMomentsRecyclerView)
        val recognitionViewMore = o_2.l(view, R.id.recognitionViewMore) as MaterialButton?
            ?: throw missingView(R.id.recognitionViewMore)
        // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        binding = RecognitionMomentsBinding(layout, recognitionMomentsRecyclerView, recognitionViewMore)
        // Direction is set on the inner layout, not on the card.
        layout.layoutDirection = androidContext.resources.configuration.layoutDirection
        // radius and cardElevation take pixels; getDimension converts the dimension resources to
        // pixels and keeps fractions.
        radius = resources.getDimension(R.dimen.odstSpacing2)
        cardElevation = resources.getDimension(R.dimen.odstSpacing1)
        // Gives accessibility services a spoken label for the whole card.
        contentDescription = resources.getString(R.string.profile_recognition_moments_text)
    }


    /**
     * A listener taking Any? fits the field's (View, Any) type, because a function that accepts
     * any item, null included, can stand in for one that accepts only non-null items.
     */
    fun setOnItemClickEvent(listener: (view: View, item: Any?) -> Unit) {
        this.itemClickListener = listener
    }


}
