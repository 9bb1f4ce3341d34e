/*
 * Cuts long text to a set number of lines ending in a colored see-more suffix, and toggles between
 * that short form and the full text on click. setText posts a TruncateRunnable once layout exists;
 * it saves the full text in collapsedText, builds the shortened spanned text in expandedText and
 * shows it. handleClick then swaps the two through setState, and since setText compares by
 * identity, passing those stored instances back in keeps them.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.valbemex.client.R
import com.google.android.material.textview.MaterialTextView
import styleable.StyleableAttrs

public class ReadMoreTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0,
) : MaterialTextView(context, attrs, defStyleAttr) {

  /**
   * TruncateRunnable reads lines maxLines - 2 and maxLines - 1 of the layout, so this needs to be
   * at least 2.
   */
  private var maxLines: Int = 3
  private var seeMoreText: String =
    context.getString(R.string.expandable_see_more_elliptical) +
      context.getString(R.string.expandable_see_more)
  private var seeMoreColor: Int = ContextCompat.getColor(
    context,
    R.color.odstTextColorBtnSecondary,
  )
  private var state: State = State.COLLAPSED
  private var collapsedText: CharSequence = ""
  private var expandedText: CharSequence = ""

  init {
    context.obtainStyledAttributes(
      attrs,
      StyleableAttrs.READ_MORE_TEXT_VIEW,
      defStyleAttr,
      0,
    ).apply {
      // Indices 1, 2 and 0 give line count, suffix text and suffix color; a missing attribute
      // keeps the default set above.
      maxLines = getInt(1, maxLines)
      seeMoreText = getString(2) ?: seeMoreText
      seeMoreColor = getColor(0, seeMoreColor)
    }.recycle()
    // Goes through super because the override below throws for every caller.
    super.setOnClickListener(View.OnClickListener { handleClick() })
  }

  public fun getState(): State = state

  /**
   * EXPANDED shows the full text kept in collapsedText, COLLAPSED the shortened one kept in
   * expandedText.
   */
  private fun setState(state: State) {
    this.state = state
    text = when (state) {
      State.EXPANDED -> {
        collapsedText
      }
      State.COLLAPSED -> {
        expandedText
      }
    }
  }

  override fun setText(text: CharSequence?, type: BufferType?) {
    // New content from outside drops the texts and state kept for the earlier content.
    if (text !== collapsedText && text !== expandedText) {
      collapsedText = ""
      expandedText = ""
      state = State.COLLAPSED
    }
    super.setText(text, type)

    // The runnable needs lineCount, width and layout, so before the first layout or while one is
    // pending, a one-shot listener posts it after the next layout.
    if (!isLaidOut || this.isLayoutRequested) {
      addOnLayoutChangeListener(
        object : OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
          ) {
            v.removeOnLayoutChangeListener(this)
            post(TruncateRunnable(this@ReadMoreTextView))
          }
        },
      )
    } else {
      post(TruncateRunnable(this@ReadMoreTextView))
    }
  }

  public override fun setOnClickListener(l: OnClickListener?) {
    throw UnsupportedOperationException(
      "You can not use OnClickListener in ReadMoreTextView",
    )
  }

  public fun getChangeListener(): ChangeListener? = null

  // The listener is not kept.
  public fun setChangeListener(listener: ChangeListener?) {
  }

  public interface ChangeListener

  /**
   * Before truncation has run, collapsedText is empty, so a click on a short or not yet measured
   * text changes nothing.
   */
  public fun handleClick() {
    when (state) {
      State.EXPANDED -> {
        if (state != State.COLLAPSED &&
          expandedText.isNotEmpty()
        ) {
          setState(State.COLLAPSED)
        }
      }
      State.COLLAPSED -> {
        if (state != State.EXPANDED &&
          collapsedText.isNotEmpty()
        ) {
          setState(State.EXPANDED)
        }
      }
    }
  }

  private class TruncateRunnable(
    private val textView: ReadMoreTextView,
  ) : Runnable {
    override fun run() {
      // The last check stops the runnable posted by its own setText from cutting the shortened
      // text again.
      if (textView.visibility != View.INVISIBLE &&
        textView.lineCount > textView.maxLines &&
        textView.state != State.EXPANDED &&
        textView.text != null &&
        textView.text != textView.expandedText
      ) {
        val text = textView.text
        textView.collapsedText = text

        val lineEndIndexForReadMore: Int
        var lineText: String
        val rect = Rect()

        // lineText is the last kept line, from one past the visible end of line maxLines - 2 to
        // the visible end of line maxLines - 1.
        lineEndIndexForReadMore = textView.layout.getLineVisibleEnd(
          textView.maxLines - 2,
        ) + 1
        val targetLineIndex = textView.maxLines - 1
        val lastLineEndForReadMore = textView.layout.getLineVisibleEnd(targetLineIndex)
        lineText = textView.text.subSequence(
          lineEndIndexForReadMore,
          lastLineEndForReadMore,
        ).toString()

        // Drop characters from the end of the last visible line until it fits
        // the view width together with seeMoreText.
        var seeMoreText: String
        // Starts at -1 so the first pass tests the whole line with charCount 0; a line that fits
        // only after dropping 6 characters ends the loop with charCount 6.
        var charCount = -1
        val textPaint = textView.paint
        textPaint.getTextBounds(lineText, 0, lineText.length, rect)
        do {
          charCount++
          seeMoreText = lineText.substring(0, lineText.length - charCount)
          seeMoreText += textView.seeMoreText
          textPaint.getTextBounds(seeMoreText, 0, seeMoreText.length, rect)
        } while (rect.width() > textView.width)

        // Keeps one character fewer than removing charCount alone would: endIndex 120 with
        // charCount 4 keeps the first 115 characters.
        val endIndex = textView.layout.getLineVisibleEnd(textView.maxLines - 1)
        lineText = textView.collapsedText.subSequence(
          0,
          endIndex - 1 - charCount,
        ).toString()

        val readMoreStringBuilder = SpannableStringBuilder()
        readMoreStringBuilder.append(lineText)
        val colorSpan = ForegroundColorSpan(textView.seeMoreColor)
        val spanStart = readMoreStringBuilder.length
        readMoreStringBuilder.append(textView.seeMoreText)
        readMoreStringBuilder.setSpan(
          colorSpan,
          spanStart,
          readMoreStringBuilder.length,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // This same instance is passed to setText, so the identity check there keeps the stored
        // texts.
        textView.expandedText = SpannedString(readMoreStringBuilder)
        textView.text = textView.expandedText
      }
    }
  }

  private companion object {
    const val INITIAL_INDEX = 0
  }

  public enum class State { EXPANDED, COLLAPSED }
}
