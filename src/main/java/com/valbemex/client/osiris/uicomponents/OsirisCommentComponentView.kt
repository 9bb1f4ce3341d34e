/*
 * Provides a comment input box that enables and shows its send icon based on the text, finds and
 * removes mention spans when text is deleted, and starts a mention search as the user types. The
 * TextWatcher drives everything: beforeTextChanged saves the old text, onTextChanged uses that
 * saved text to remove a mention, then tests the text before the cursor for a mention pattern.
 * Mention handling only runs after attachMentions has supplied the mentions view and controller.
 * Picking a result comes back through onMentionSelected, which records the user id in
 * excludedUserIds so later searches leave that user out.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.Mention
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

import app.api.ServiceLocator
import app.api.ToastHelper
import app.di2.MainApplication
import app.newsfeed3.CommentMentionsController
import app.newsfeed4.ColoredLinkSpan
import app.newsfeed4.CommentFocusListener
import app.ui.binding.CommentInputBinding

class OsirisCommentComponentView(context: Context, attributeSet: AttributeSet): ConstraintLayout(context, attributeSet), CommentMentionsView.MentionListener {
    @JvmField val binding: CommentInputBinding
    private var mentionsView: CommentMentionsView? = null
    private lateinit var mentionsFlow: CommentMentionsController
    @JvmField var canSendEmpty: Boolean = false

    /**
     * Ids passed to every mention search so these users are not offered. It starts with the
     * current user when their id is non-empty, gains each selected mention and loses a mention's
     * pk when its text is deleted.
     */
    var excludedUserIds = ArrayList<String>()
    /**
     * Last query taken from the text before the cursor. onMentionSelected uses its length to work
     * out where to insert the mention.
     */
    private var mentionQuery = ""
    /**
     * Text as it was before the latest edit. removeMentionAt searches this, not the edited text,
     * for the mention's name.
     */
    private var previousText = ""

    /**
     * Captured from the edit text once setup in init has finished.
     */
    @JvmField val inputType: Int
    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.osiris_comment_component_view, this)
        binding = CommentInputBinding.bind(this)

        binding.root.layoutDirection = context.resources.configuration.layoutDirection

        // Done at construction, so the first search already leaves out the current user.
        addCurrentUserToExcluded()
        binding.pill.setEntity(OsirisMember().setOsirisMemberFromCurrentMember(MainApplication.settings))
        binding.sendIcon.apply {
            setImageResource(R.drawable.osiris_comment_send)
            // The icon starts disabled and hidden; afterTextChanged sets whether it is enabled and
            // onTextChanged sets whether it is shown.
            setEnabled(false)
            setVisibility(View.GONE)

        }
        binding.loader.visibility = View.GONE
        binding.commentEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // For example, with canSendEmpty false, typing one character enables the icon
                    // and deleting it disables it again.
                    binding.sendIcon.isEnabled = canSendEmpty || s.isNotEmpty()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    previousText = s.toString()
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var mentionFound = false
                    // On API 30 and above, an edit that inserts nothing (count 0) is treated as a
                    // deletion. On older versions, an edit that removes more characters than it
                    // inserts counts as one. Either way, any mention span at start is checked for
                    // removal.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if ( count == 0) {
                            // deleted
                            removeMentionAt(start)
                        }
                    } else if (before > count) {
                        removeMentionAt(start)
                    }
                    val currentText = binding.commentEditText.text.toString()

                    val len = currentText.length

                    // The icon stays visible on empty text only when canSendEmpty is true.
                    if (len == 0 && !canSendEmpty) {
                        binding.sendIcon.visibility = View.GONE
                    } else {
                        binding.sendIcon.visibility = View.VISIBLE
                    }
                    //check if mentioned now
                    val proposedMention = s.subSequence(0, binding.commentEditText.selectionStart)
                    // Only the text from the start up to the cursor is matched. When no mentions
                    // view is attached, mentionFound stays false and the whole mention branch is
                    // skipped.
                    mentionsView?.let {
                        mentionFound = it.mentionPattern.containsMatchIn(proposedMention)
                        it.visibility = if (mentionFound) View.VISIBLE else View.GONE
                    }

                    if (mentionFound) {
                        // The current member is always in the list, so 26 entries means 25 mentions
                        if (excludedUserIds.size == 26) {
                            mentionsView?.visibility = View.GONE
                            // The limit message is formatted with the configuration locale. The
                            // early return hides the panel and skips the search.
                            ServiceLocator.getService(ToastHelper::class.java).showText(Toast.LENGTH_LONG, java.lang.String.format(
                                context.resources.configuration.locale,
                                context.getString(R.string.mention_limit_message),
                                "25"))
                            return
                        }

                        mentionQuery = mentionsView?.extractQuery(proposedMention).toString()

                        // Query lengths choose the outcome. An empty query shows the hint with
                        // showResults(false). For example, "ab" (length 2) shows the hint with
                        // showResults(true), and "abc" (length 3) starts a search.
                        if (mentionQuery.isEmpty()) {
                            mentionsView?.showHint()
                            mentionsView?.showResults(false)
                            return
                        }
                        if (mentionQuery.length == 1 || mentionQuery.length == 2) {
                            mentionsView?.showHint()
                            mentionsView?.showResults(true)
                            return
                        }
                        if (mentionQuery.length >= 3) {
                            mentionsFlow.search(mentionQuery, excludedUserIds)
                        } else {
                            mentionsView?.showHint()
                            return
                        }
                    }
                }
            })
            // Focus changes on the edit text go to a CommentFocusListener that is given this view.
            onFocusChangeListener = CommentFocusListener(this@OsirisCommentComponentView)
        }
        inputType = binding.commentEditText.inputType
    }

    /**
     * The user is excluded from further searches before the mention is inserted. For example, with
     * mentionQuery "abc" and an offset of 10, the mention goes in at index 3 + 10 + 1 = 14.
     */
    override fun onMentionSelected(mention: Mention) {
        excludedUserIds.add(mention.userPk)
        val mentionIndex = mentionQuery.length + mention.offset + 1
        binding.commentEditText.insertMention(mention, mentionIndex)
    }

    private fun addCurrentUserToExcluded(){
        val currentMember = MainApplication.settings
        // A blank id is never added, so the list can then hold fewer entries than the existing
        // limit comment assumes.
        if (currentMember.userPk.isNotEmpty())
            excludedUserIds.add(currentMember.userPk)
    }

    /**
     * Removes a whole mention when a deletion happens inside it. The first ColoredLinkSpan at
     * index gives the name, its last character is trimmed, and that name is searched for in
     * previousText.
     */
    private fun removeMentionAt(index : Int) {
        // Nothing to remove when the text is empty
        if (binding.commentEditText.text != null && binding.commentEditText.text?.length?.let { it == 0 } == true) return
        //check for mention at deleted position index
        val spans = binding.commentEditText.text?.getSpans(index, index, ColoredLinkSpan::class.java)
        var name = ""

        //If mention found, get its position and remove
        if (spans?.isNotEmpty()!!) {
            name = spans[0].name.substring(0, spans[0].name.length -1)
            val from = previousText.indexOf(name)
            // This marks the end of the range, which does not include the trimmed last character.
            // For example, with span name "Ann " and previousText "hi Ann x", from is 3 and to is
            // 6.
            val to = from + spans[0].name.length - 1

            // The mention is deleted only if the name was found, index lies within [from, to] and
            // the current text is at least to long. Continuing the example, index 5 deletes range
            // 3 to 6.
            val isMentionDeleted = if (from >= 0 && to >= index && index >=  from){
                if (binding.commentEditText.editableText.length >= to) {
                    binding.commentEditText.editableText.replace(from, to, "")
                    true
                } else {
                    false
                }

            } else {
                false
            }

            // After a deletion, the user becomes mentionable again and the cursor moves to where
            // the mention began.
            if (isMentionDeleted){
                excludedUserIds.remove(spans[0].pk)
                binding.commentEditText.setSelection(from)
            }
        }
    }

    /**
     * Must be called before mention detection can run. It sets mentionsView and mentionsFlow
     * together, so search is never reached with mentionsFlow still uninitialised.
     */
    fun attachMentions(view: CommentMentionsView, mentionsFlow: CommentMentionsController, canSendEmpty : Boolean) {
        this.mentionsFlow = mentionsFlow
        mentionsView = view
        mentionsView?.setMentionListener(this)
        this.canSendEmpty = canSendEmpty
    }

    fun setHint(eventType: String){
        // The three listed event types get the sign_card hint. Any other value, including an
        // unknown one, gets leave_a_comment.
        binding.commentEditText.hint = resources.getString(when (eventType) { "celebration", "MilestoneEvent", "TeyosEvent" -> R.string.sign_card else -> R.string.leave_a_comment })
    }

}
