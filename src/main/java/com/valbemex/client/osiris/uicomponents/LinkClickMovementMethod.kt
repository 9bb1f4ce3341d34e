/*
 * Intercepts touches on a TextView and, on a confirmed single tap, reports the link under the
 * finger to an optional listener together with a guessed kind of link. onTouchEvent stores the
 * touched TextView and its text in fields, then hands the event to a GestureDetector. The inner
 * gesture listener later reads those fields to map the tap to a character offset and find the
 * clickable span there. Because onTouchEvent always returns false, the touch is reported as not
 * handled by this movement method.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView

class LinkClickMovementMethod(
    private val listener: LinkClickListener?,
    context: Context
) : LinkMovementMethod() {
    /**
     * The detector reports taps through LinkGestureListener, which reads lastWidget and
     * lastBuffer.
     */
    private val gestureDetector = GestureDetector(context, LinkGestureListener())
    private var lastWidget: TextView? = null
    private var lastBuffer: Spannable? = null

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        // Kept in fields because onSingleTapConfirmed may arrive after a delay and receives only
        // the MotionEvent.
        lastWidget = widget
        lastBuffer = buffer
        gestureDetector.onTouchEvent(event)
        return false
    }

    private inner class LinkGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true from onDown lets the detector keep tracking the gesture, so the tap
         * callbacks can fire.
         */
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            val widget = lastWidget
            val buffer = lastBuffer
            var x = event.x.toInt()
            var y = event.y.toInt()
            // exclude padding from the click index calculation
            x -= widget!!.totalPaddingLeft
            y -= widget.totalPaddingTop
            // exclude scroll position from the click index calculation
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            // Padding and scroll are already adjusted: a tap at x=120 with left padding 16 and
            // scrollX 0 gives x=104 inside the layout, which is then turned into a line and a
            // character offset.
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // Only the first span at the offset is used, and only if it is a URLSpan.
            val links = buffer!!.getSpans(offset, offset, ClickableSpan::class.java)
            // the link url without leading or trailing spaces
            val unparsedUrl = if (links.isNotEmpty() && (links[0] is URLSpan)) {
                (links[0] as URLSpan).url.trim()
            } else {
                ""
            }
            // Patterns are tried in order, so text matching both the phone and web patterns is
            // reported as PHONE.
            val type =
                if (Patterns.PHONE.matcher(unparsedUrl).matches()) {
                    LinkType.PHONE
                } else if (Patterns.WEB_URL.matcher(unparsedUrl).matches()) {
                    LinkType.WEB_URL
                } else if (Patterns.EMAIL_ADDRESS.matcher(unparsedUrl).matches()) {
                    LinkType.EMAIL_ADDRESS
                } else {
                    LinkType.NONE
                }
            // Called on every confirmed single tap, whether or not a link was found.
            listener?.onLinkClicked(unparsedUrl, type)
            return false
        }
    }

    interface LinkClickListener {
        fun onLinkClicked(url: String?, type: LinkType)
    }

    enum class LinkType {
        PHONE, WEB_URL, EMAIL_ADDRESS, NONE
    }
}
