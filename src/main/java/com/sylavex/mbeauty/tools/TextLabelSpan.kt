/*
 * ReplacementSpan that draws its text inside a rounded outline label. getSize measures the text
 * with the incoming paint and caches the width in mWidth; draw reuses that width for both the box
 * and the text offset, so it relies on getSize having run first for the same text. draw changes
 * the passed paint's size, color, stroke, style and typeface.
 */
package com.sylavex.mbeauty.tools

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan

import androidx.core.content.ContextCompat

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.utils.AppUtils

/**
 * Description: 标签样式
 */
class TextLabelSpan(
    private val textSize: Float, //字体大小
    private val strokeWidth: Float,
    private val radius: Float
) : ReplacementSpan() {
    private var mWidth = 0
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Null text returns the last cached width.
        return if (text == null) {
            mWidth
        } else {
            mWidth = paint.measureText(text.subSequence(start, end).toString()).toInt()
            mWidth
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) {
            return
        }
        val fm = paint.getFontMetrics()
        // The text is drawn at three quarters of the constructor size (16 becomes 12), so it fits
        // inside a box measured at the paint's original size.
        paint.setTextSize(textSize * 3 / 4)
        paint.setColor(
            ContextCompat.getColor(AppUtils.applicationContext(), R.color.bk_19)
        )
        paint.setStrokeWidth(strokeWidth)
        paint.setStyle(Paint.Style.STROKE)
        // The box runs from x plus the stroke to x plus mWidth; vertically it uses metrics read
        // before the resize, inset by the stroke and half the leading.
        canvas.drawRoundRect(
            RectF(
                x + strokeWidth,
                top + strokeWidth + fm.leading / 2,
                x + mWidth.toFloat(),
                top + fm.bottom - fm.top
            ), radius, radius,
            paint
        )
        paint.setTypeface(Typeface.create("normal", Typeface.BOLD))
        paint.setStyle(Paint.Style.FILL)
        canvas.drawText(
            text.subSequence(start, end).toString(),
            x + (mWidth / 4) / 2, y.toFloat(), paint
        )
    }
}
