package com.quaratec.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round dot in the colour of a nutrition stage (the marker beside its description).
 */
class ColorDotView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * The dot is gray until setParam gives it a colour.
     */
    private val paint = Paint().apply { isAntiAlias = true; color = Color.GRAY }

    fun setParam(color: String) {
        // parseColor accepts #RRGGBB, #AARRGGBB and the named colours. Anything else throws
        // IllegalArgumentException.
        paint.color = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius comes from the shorter side, so the dot fits a non-square view. A 40×20 view
        // gets radius 10 centred at (20, 10).
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
