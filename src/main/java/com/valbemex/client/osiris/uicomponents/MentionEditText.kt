/*
 * An edit text that keeps the cursor collapsed and turns picked suggestions into colored mention
 * spans.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.text.Selection
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.Mention
import app.newsfeed4.ColoredLinkSpan
import app.osiris.OsirisUiUtils

class MentionEditText(context: Context, attributeSet: AttributeSet) :
    AppCompatEditText(context, attributeSet) {
    /**
     * A range selection is collapsed to its end; setSelection calls back here with equal ends, and
     * that call then reaches super.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (selStart == selEnd) {
            super.onSelectionChanged(selStart, selEnd)
        } else {
            setSelection(selEnd)
        }
    }

    fun insertMention(mention: Mention, replaceEnd: Int) {
        val span = ColoredLinkSpan(
            mention.userPk,
            mention.text,
            when {
                OsirisUiUtils.isNewAppBarEnabled() -> R.color.odstTextColor4
                else -> R.color.mentioned_user_color
            }.let { colorId ->
                ContextCompat.getColor(context, colorId)
            },
            mention.offset,
            mention.length,
        )
        // The typed query, from the mention's offset up to replaceEnd, becomes the name. For "hi
        // @bo" with offset 3, replaceEnd 6 and "Bob Lee", the text becomes "hi Bob Lee", the span
        // covers 3 to 10 and the cursor lands at 10.
        editableText.replace(mention.offset, replaceEnd, mention.text)
        // Exclusive bounds keep text typed at either edge outside the span.
        editableText.setSpan(
            span,
            mention.offset,
            mention.offset + mention.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        Selection.setSelection(text, mention.offset + mention.length)
    }
}
