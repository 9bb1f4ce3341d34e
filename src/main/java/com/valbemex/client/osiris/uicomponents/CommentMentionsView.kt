/*
 * Shows a suggestion panel for mentioning members while a comment is typed. extractQuery finds the
 * first '@' in the text, stores where it sits in queryStart and keeps the typed word in
 * currentQuery. When a tapped item is an OsirisMember, the adapter's click handler turns it into a
 * Mention that starts at that stored position. showHint, showResults and showError switch between
 * the hint text, the progress bar and the list. setMentionListener must run before any item is
 * tapped, and extractQuery before the tap, so that the Mention carries the current offset.
 */
package com.valbemex.client.osiris.uicomponents

import adapter.AnnouncementListAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressListBinding
import com.valbemex.client.R
import com.valbemex.client.components.widget.TestableProgressBar
import com.valbemex.client.osiris.newsfeed.dto.Mention
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.google.android.material.textview.MaterialTextView
import diff.DefaultDiffCallback

class CommentMentionsView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    interface MentionListener {
        fun onMentionSelected(mention: Mention)
    }

    @JvmField
    val binding: ProgressListBinding

    // Matches an '@' at the start or after whitespace, capturing the word that follows it.
    val mentionPattern = "(?:\\s+|^)@(?:(\\w+)\\b)?".toRegex()
    @JvmField
    val adapter: AnnouncementListAdapter
    @JvmField
    var currentQuery: String = ""
    private lateinit var mentionListener: MentionListener
    private var queryStart = 0

    init {
        // Inflating with this as the root attaches the layout, so the lookups below search this
        // view; a missing child stops construction with a NullPointerException naming the
        // resource.
        inflate(context, R.layout.comment_mentions_view, this)
        val progressBar = o_2.l(this, R.id.commentMentionsProgress) as TestableProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.commentMentionsProgress)
            )
        val recyclerView = o_2.l(this, R.id.mentionUserPills) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.mentionUserPills)
            )
        val messageView = o_2.l(this, R.id.typingHint) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.typingHint)
            )
        binding = ProgressListBinding(this, progressBar, recyclerView, messageView)
        layoutDirection = context.resources.configuration.layoutDirection
        adapter = AnnouncementListAdapter(o_2(), DefaultDiffCallback())
        // Only OsirisMember items produce a Mention; its length is the full name's length because
        // the full name is the text that takes the query's place.
        adapter.clickHandler = { _, data ->
            when (data) {
                is OsirisMember ->
                    mentionListener.onMentionSelected(
                        Mention(
                            data.pk,
                            data.fullName,
                            queryStart,
                            data.fullName.length
                        )
                    )
                else -> Unit
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun showHint() {
        binding.messageView.text = context.getString(R.string.comment_mentions_hint)
        binding.recyclerView.visibility = View.GONE
        binding.messageView.visibility = View.VISIBLE
        // Passing null empties the suggestion list while the hint shows.
        adapter.submitItems(null)
    }

    fun extractQuery(source: CharSequence): String {
        var query = ""
        // first() throws NoSuchElementException when the text has no '@' at its start or after
        // whitespace, so callers must pass text that holds one.
        mentionPattern
            .findAll(source, 0)
            .first()
            .let { match ->
                queryStart = match.groups[1]?.range?.first ?: 1
                // Stepping back one puts queryStart on the '@' itself: for "hi @bob" group 1
                // starts at 4, so queryStart becomes 3 and the query is "bob".
                queryStart -= 1
                query = source.subSequence(queryStart + 1, source.length).toString()
                // A later '@' means the tail runs into another mention, so only the first captured
                // word is kept: for "@a @b" the tail is "a @b" and the query becomes "a".
                if (query.contains('@')) {
                    query = match.groupValues[1].trim()
                }
            }
        currentQuery = query
        return query
    }

    fun showError(rollback: Boolean) {
        binding.recyclerView.visibility = View.GONE
        binding.messageView.visibility = View.VISIBLE
        binding.messageView.text =
            if (rollback) context.getString(R.string.loading_error_message)
            else context.getString(R.string.no_results_found)
    }

    /**
     * Only the progress bar and the message swap here; the list's visibility stays as showHint or
     * showError left it.
     */
    fun showResults(loading: Boolean) {
        if (loading) {
            binding.messageView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.messageView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    fun resetAppearance() {
        setBackgroundColor(Color.WHITE)
        binding.messageView.setTextColor(Color.BLACK)
    }

    fun setMentionListener(mListener: MentionListener) {
        mentionListener = mListener
    }
}
