/*
 * Image view that paints a text string in white, bold, 25-pixel type centred over its drawn image.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

class CircularViewText(context: Context, attributeSet: AttributeSet?) : ShapeableImageView(context, attributeSet) {

    private val textPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
        textSize = 25f
        color = Color.WHITE
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    @JvmField
    var text: String = ""

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The baseline sits at half the height minus the average of descent and the negative
        // ascent, which centres the glyphs vertically; assigning text alone does not trigger a
        // redraw.
        canvas.drawText(
            text,
            width.toFloat() / 2,
            (height / 2) - (textPaint.descent() + textPaint.ascent()) / 2,
            textPaint
        )
    }
}
