/*
 * Wraps a notification card layout in a ConstraintLayout. The constructor inflates the layout as a
 * separate root, adds it as a child, checks its required children and stores them in a
 * CardPillBinding. A click callback lives in itemClickListener, which starts as a no-op and is
 * replaced through setOnItemClickEvent.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.CardPillBinding
import com.valbemex.client.R
import com.valbemex.client.view.EntityPill

class PlatformNotificationCell : ConstraintLayout {
    @JvmField
    val binding: CardPillBinding

    companion object {
        const val NO_VALUE = 0
    }

    @JvmField
    var itemClickListener: (view: View, item: Any) -> Unit = { _, _ -> }

    constructor(androidContext: Context, attrs: AttributeSet) : super(androidContext, attrs) {
        val inflater = LayoutInflater.from(androidContext)
        // attachToRoot false returns the layout's own root, which the lookups and the
        // ConstraintLayout cast below need; addView then attaches it.
        val view = inflater.inflate(R.layout.platform_notification_view, this, false)
        addView(view)
        // Every child view of the layout is required; the first missing one is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val messageBody = o_2.l(view, R.id.messageBody) as TextView?
            ?: throw missingView(R.id.messageBody)
        val notificationTime = o_2.l(view, R.id.notificationTIme) as TextView?
            ?: throw missingView(R.id.notificationTIme)
        // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        val profileImage = o_2.l(view, R.id.profileImage) as EntityPill?
            ?: throw missingView(R.id.profileImage)
        val unreadBadge = o_2.l(view, R.id.unreadBadge) as ImageView?
            ?: throw missingView(R.id.unreadBadge)
        // The same layout fills two slots of the binding, its root and a later one.
        binding = CardPillBinding(layout, messageBody, notificationTime, layout, profileImage, unreadBadge)
        // Direction is applied to the inflated child, not to this wrapper.
        binding.layout.layoutDirection = androidContext.resources.configuration.layoutDirection
    }

    fun setOnItemClickEvent(listener: (view: View, item: Any) -> Unit) {
        this.itemClickListener = listener
    }
}
