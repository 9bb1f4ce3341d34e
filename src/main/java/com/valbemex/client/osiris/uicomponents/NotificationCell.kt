package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valbemex.client.R
import databinding.NotificationViewBinding
import defaults.DefaultEntities
import messages.InboxMessage
import model.Entity
import theme.ThemeColors

/**
 * A cell that represents a Notification.
 */

class NotificationCell(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    companion object {
        /**
         * Shared by every cell, so selection survives rebinding and is seen by all rows. Binding
         * any non-selectable message empties it.
         */
        val selectedMessageIds = arrayListOf<String>()
        private fun onCellClick(inboxMessage: InboxMessage, cell: NotificationCell, view: View) {
            if (inboxMessage.selectable == true) {
                // if the message is selectable:
                // - add message that was clicked on to list of selected messages - if it's not already on it
                // - otherwise remove the message from the list of selected messages
                // - check message check box if it has been added to the list of selected messages
                // - otherwise uncheck the one that has been removed
                // - notify the item click listener, passing the check box as the view
                if (!selectedMessageIds.contains(inboxMessage.messageId)) selectedMessageIds.add(inboxMessage.messageId)
                else selectedMessageIds.remove(inboxMessage.messageId)
                // Check box, background and selected flag are all read back from the list after
                // the toggle, so the three always agree.
                cell.binding.notificationCheckBox.isChecked = selectedMessageIds.contains(inboxMessage.messageId)
                cell.setCellBackground(selectedMessageIds.contains(inboxMessage.messageId))
                inboxMessage.selected = selectedMessageIds.contains(inboxMessage.messageId)
                // Selectable messages report the check box as the clicked view; others report the
                // tapped container.
                cell.itemClickListener?.invoke(cell.binding.notificationCheckBox, inboxMessage)
            } else {
                cell.itemClickListener?.invoke(view, inboxMessage)
            }
        }
    }

    /**
     * Starts as a no-op. If it is set to null, clicks still toggle selection but nothing is
     * notified.
     */
    internal var itemClickListener : ((view: View, inboxMessage: Any) -> Unit)? = { _, _ -> }



    fun setOnItemClickEvent(listener: ((view: View, inboxMessage: Any) -> Unit)?) {
        itemClickListener = listener
    }

    private fun setCellBackground(selected: Boolean) {
        if (!selected) this.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        else this.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.odstColorSecondary1
            )
        )
    }

    private val binding = NotificationViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    fun bind(inboxMessage: InboxMessage) {
        /*
        - id of message
        - title of message
        - timestamp of message
        - entity image data
        - read or unread of the message
         */
        val resources = resources
        val title = inboxMessage.body
        val longTime = inboxMessage.formatTimestamp(resources, false)
        val shortTime = inboxMessage.formatTimestamp(resources, true)
        val id = inboxMessage.messageId ?: ""

        // Unread only when "read" is explicitly false; a null result leaves the badge hidden.
        val unread = inboxMessage.getBoolean("read") == false

        // With no entity, a blank one carries the raw imageUrl so the avatar can still load.
        val entity = inboxMessage.entity ?: Entity().also {
            it.imageUrl = inboxMessage.getStringOrEmpty("imageUrl")
        }
        // Reset first so a highlight from an earlier bind does not persist; the selectable branch
        // below may recolor it.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        when {
            inboxMessage.type == "recognition" -> {
                binding.notificationType.text =
                    resources.getString(R.string.notification_type_recognition)
                binding.notificationType.contentDescription =
                    resources.getString(R.string.notification_type_recognition)
            }
            inboxMessage.type == "announcement" -> {
                binding.notificationType.text =
                    resources.getString(R.string.notification_type_announcement)
                binding.notificationType.contentDescription =
                    resources.getString(R.string.notification_type_announcement)
            }
            inboxMessage.type == "activation" -> {
                binding.notificationType.text =
                    resources.getString(R.string.notification_type_activation)
                binding.notificationType.contentDescription =
                    resources.getString(R.string.notification_type_activation)
            }
            inboxMessage.type == "achievement" -> {
                binding.notificationType.text =
                    resources.getString(R.string.notification_type_achievement)
                binding.notificationType.contentDescription =
                    resources.getString(R.string.notification_type_achievement)
            }
            inboxMessage.type == "celebration" -> {
                binding.notificationType.text =
                    resources.getString(R.string.notification_type_celebration)
                binding.notificationType.contentDescription =
                    resources.getString(R.string.notification_type_celebration)
            }
            else -> {
                binding.notificationType.text = ""
            }
        }

        val bg = ContextCompat.getColor(context, R.color.odstColorBg4)
        binding.profileImage.applyEntity(entity, bg)
        // An empty image, or one containing "user", keeps the entity and adds initials when there
        // are any. Any other image is replaced by the generic entity.
        if (TextUtils.isEmpty(entity.image) || entity.image.contains("user"))
            inboxMessage.initialsFromFullName.let { inboxMessage.initialsFromFullName }.let {
                if (it.isNotEmpty()) binding.profileImage.setPlaceholderText(
                    inboxMessage.initialsFromFullName
                )
            }
        else binding.profileImage.applyEntity(DefaultEntities.GENERIC, bg)

        binding.messageBody.text = "${title.trim()}"
        binding.time.text = "$shortTime"
        val visibility = if (unread) View.VISIBLE else View.GONE
        binding.unreadBadge.visibility = visibility
        binding.unreadBadge.setColorFilter(
            ThemeColors.tintColor()
        )
        binding.messageBody.contentDescription = "${title.trim()}"
        // The "now" label is read as-is; other times are wrapped in the accessibility format
        // string.
        binding.time.contentDescription = when (shortTime) {
            "${
                resources.getString(R.string.notification_timestamp_now)
            }" -> {
                shortTime
            }
            else -> {
                String.format(
                    resources.configuration.locale,
                    resources.getString(R.string.timestamp_accessibility_label),
                    shortTime
                )
            }
        }
        // Set on every bind so the click uses the message bound now.
        binding.cellContainer.setOnClickListener {
            onCellClick(inboxMessage, this, it)
        }
        // show check box if the message is selectable
        val selectableBool = inboxMessage.selectable ?: false
        val selectedMessageIdsLocal = selectedMessageIds
        val messageCheckBox = binding.notificationCheckBox
        if (selectableBool) {
            messageCheckBox.visibility = View.VISIBLE
            // Checked only when the id is in the shared list and the message's own selected flag
            // is true. An id left in the list with the flag false shows unchecked.
            messageCheckBox.isChecked =
                selectedMessageIdsLocal.contains(inboxMessage.messageId) && inboxMessage.selected == true
            setCellBackground(selectedMessageIdsLocal.contains(inboxMessage.messageId) && inboxMessage.selected == true)
        } else {
            // Clears the shared selection for all cells, not only this one, whenever a
            // non-selectable message is bound.
            selectedMessageIdsLocal.clear()
            messageCheckBox.visibility = View.GONE
        }
    }
}
