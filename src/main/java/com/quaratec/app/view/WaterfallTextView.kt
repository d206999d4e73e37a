/*
 * Draws a list of strings left to right at 40 px text size, starting a new line when the next
 * string would pass the view width. Items and lines are separated by 20 px. setTextList swaps the
 * list and requests both layout and redraw.
 */
package com.quaratec.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 从左到右排列文字，超出宽度时自动换行
 */
class WaterfallTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 40f
    }
    private var textList: List<String> = emptyList()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width
        // The first baseline is one text size down, so the first line's glyphs sit inside the top
        // edge.
        var currentY = paint.textSize

        var currentX = 0f
        textList.forEach { text ->
            val textWidth = paint.measureText(text)
            if (currentX + textWidth > viewWidth) {
                currentY += paint.textSize + 20f // 调整行距可以调整为合适的值
                currentX = 0f
            }
            canvas.drawText(text, currentX, currentY, paint)
            currentX += textWidth + 20f // 调整文字间距可以调整为合适的值
        }
    }

    fun setTextList(texts: List<String>) {
        textList = texts
        requestLayout()
        invalidate()
    }
}
