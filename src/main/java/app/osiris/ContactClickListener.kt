/*
 * Click listener with two modes, chosen by which constructor built it. One mode copies a contact's
 * phone number or email to the clipboard, shows a toast and dismisses the sheet. The other mode
 * reveals the say-thanks comment area, focuses its input, shows the keyboard, and wires the send
 * icon and thanks layout to a DelegatingClickListener. Both modes keep their inputs in untyped
 * fields and cast them back in onClick according to the mode.
 */
package app.osiris

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.valbemex.client.R
import com.valbemex.client.osiris.common.ModalBottomSheetDialog
import app.ui.binding.CommentInputBinding as CommentComponentViewBinding
import app.ui.binding.SayThanksBinding
import kotlin.jvm.internal.Ref
import app.approval.points.DelegatingClickListener
import app.profile.ContactNavigationData
import app.analytics.ViewUtils

/**
 * The private no-argument constructor only initialises the fields. Each public constructor then
 * fills sheet, payload and data, and sets action, the value onClick switches on.
 */
class ContactClickListener private constructor() : View.OnClickListener {

    private lateinit var sheet: ModalBottomSheetDialog
    private lateinit var payload: Any
    private lateinit var data: Any
    /**
     * 0 selects the contact-copy mode. Any other value selects the say-thanks mode, and only the
     * second constructor sets one, namely 1.
     */
    private var action: Int = 0

    constructor(sheet: ModalBottomSheetDialog, contactData: ContactNavigationData, contactText: String): this() {
        this.sheet = sheet
        payload = contactText
        data = contactData
        action = 0
    }

    /**
     * The comment binding comes wrapped in a Ref.ObjectRef, and its element is read only inside
     * onClick. A binding assigned to the ref after this listener is built is therefore still used,
     * and a ref that is still null at click time skips the input setup.
     */
    constructor(sayThanks: SayThanksBinding, commentComponentViewBinding: Ref.ObjectRef<CommentComponentViewBinding?>, sheet: ModalBottomSheetDialog): this() {
        payload = sayThanks
        data = commentComponentViewBinding
        this.sheet = sheet
        action = 1
    }

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val contactText = payload as String
                val contactNavigationData = data as ContactNavigationData
                // When the sheet has no context, nothing is copied and no toast appears, but the
                // sheet is still dismissed below.
                sheet.context?.let {
                    val context = it
                    val message = sheet.getString(
                        if (contactNavigationData.isPhoneNumber) {
                            R.string.profile_contact_phone_copied
                        } else {
                            R.string.profile_contact_email_copied
                        })
                    val clipManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("examplecorp_key", contactText)
                    clipManager.setPrimaryClip(clipData)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                sheet.dismiss()
            }
            else -> {
                val sayThanks = payload as SayThanksBinding
                @Suppress("UNCHECKED_CAST")
                val commentComponentViewBinding = data as Ref.ObjectRef<CommentComponentViewBinding?>
                // The comment component and divider become visible even when the comment input is
                // null.
                sayThanks.commentComponentView.visibility = View.VISIBLE
                sayThanks.commentDivider.visibility = View.VISIBLE
                val commentInput = commentComponentViewBinding.element
                if (commentInput != null) {
                    val commentEditText = commentInput.commentEditText
                    commentEditText.requestFocus()
                    ViewUtils.showKeyboard(sheet.requireContext(), commentEditText)
                    val sendIcon = commentInput.sendIcon
                    sendIcon.visibility = View.VISIBLE
                    sendIcon.setImageResource(2131230938)
                    sendIcon.isEnabled = true
                    // Mode 1 of DelegatingClickListener receives the same binding, input and
                    // sheet. The one instance is attached to both the send icon and the thanks
                    // layout, so a tap on either one triggers the same action.
                    val clickListener = DelegatingClickListener(sayThanks, commentInput, sheet, 1)
                    sendIcon.setOnClickListener(clickListener)
                    sayThanks.thanksLayout.setOnClickListener(clickListener)
                }
            }
        }
    }

}
