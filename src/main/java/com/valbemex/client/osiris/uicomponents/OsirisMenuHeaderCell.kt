/*
 * Fills the top of a menu with the current member's picture and name, taken from the application
 * settings. The content appears only after bindContent is called. Taps are reported through
 * onItemClickEvent with a string key. The listeners read that field when a tap happens, so the
 * callback can be assigned before or after binding.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.di2.MainApplication
import com.valbemex.client.R
import databinding.MenuViewBinding
import app.model2.ContentItem
import app.osiris.getAppBarColor

class OsirisMenuHeaderCell(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val binding = MenuViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Defaults to a no-op; setting it to null makes taps do nothing instead of failing.
     */
    @JvmField
    var onItemClickEvent: ((View, Any) -> Unit)? = { _, _ -> }

    fun bindContent() {
        val currentMember = MainApplication.getSettings()
        // A null or empty image path draws the member entity with the secondary colour instead of
        // loading a picture.
        if (currentMember.getImagePath().isNullOrEmpty()) {
            binding.pill.applyEntity(currentMember, ContextCompat.getColor(context, R.color.odstColorSecondary2))
        } else {
            binding.pill.loadImage(currentMember.getImagePath())
        }
        // Uses the full title format so the complete name is shown.
        binding.name.text = currentMember.getTitle(ContentItem.TitleFormat.FULL_FORMAT)
        binding.name.setTextColor(getAppBarColor())
        // Each tappable view gets its own spoken description for accessibility services.
        binding.pill.contentDescription = resources.getString(R.string.menu_profile_photo_accessibility)
        binding.name.contentDescription = resources.getString(R.string.menu_name_accessibility)
        binding.closeIcon.contentDescription = resources.getString(R.string.menu_close_icon_accessibility)
        // The picture and name open the profile, the close icon closes the menu.
        binding.pill.setOnClickListener {
            onItemClickEvent?.invoke(it, "profilePage")
        }
        // The close icon sends a different key from the other two views, so one callback can tell
        // the actions apart by the second argument.
        binding.closeIcon.setOnClickListener {
            onItemClickEvent?.invoke(it, "closeMenu")
        }
        binding.name.setOnClickListener {
            onItemClickEvent?.invoke(it, "profilePage")
        }
    }

    init {
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
