/*
 * Draws a scanning spinner: four concentric stroked circles sized from the shorter side, a caption
 * below them, and two opposite arcs of six growing dots on a flattened ellipse. Each draw posts a
 * runnable 100 ms later that advances the dots by 18 degrees and invalidates, and that drives the
 * animation. Detaching drops any pending step.
 */
package com.quaratec.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.quaratec.app.uitls.DisplayUtils

class ScanLoadingView(context: Context,attrs: AttributeSet?) : View(context,attrs){
    private val paint = Paint()
    private var angleOffset = 0f
    private val angleInterval = 18f
    private val numDots = 6
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The modulo keeps the offset in [0, 360). At 18 degrees per step, a full turn takes 20 steps,
     * about 2 s.
     */
    private val turn = Runnable {
        angleOffset = (angleOffset + angleInterval) % 360
        invalidate()
    }
    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.textSize = DisplayUtils.dp2px(context, 15.0F).toFloat()
        paint.isAntiAlias = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing every queued message stops a pending step from invalidating the view after it
        // has left the window.
        handler.removeCallbacksAndMessages(null)
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // The previous draw left the paint on FILL for the text and dots, so the style is reset
        // before the rings are drawn.
        paint.style = Paint.Style.STROKE
        // 计算最小边长
        val minSide = Math.min(width, height)
        // 计算圆的半径为最小边长的四分之一
        val radius = minSide / 4f
        // 设置画笔宽度
        paint.strokeWidth = DisplayUtils.dp2px(context, 1.0F).toFloat()
        val centerX = width / 2f
        val centerY = height / 2f
        // Ring example: a 200 x 300 view gives minSide 200 and radius 50, so the circles have
        // radii 60, 50 (thicker stroke), 45 and 27.5.
        canvas.drawCircle(
            centerX, centerY,
            1.2f * radius, paint
        )
        paint.strokeWidth = DisplayUtils.dp2px(context, 2.0F).toFloat()
        canvas.drawCircle(
            centerX, centerY, radius, paint
        )
        paint.strokeWidth = DisplayUtils.dp2px(context, 1.0F).toFloat()
        canvas.drawCircle(
            centerX, centerY,
            0.9f * radius, paint
        )
        val innerRadius = 0.55f * radius
        canvas.drawCircle(
            centerX, centerY,
            innerRadius, paint
        )
        val word = "检测中，请稍后"
        val textWidth = paint.measureText(word)
        val textHeight = paint.fontMetrics.bottom - paint.fontMetrics.top
        paint.style = Paint.Style.FILL
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        val textX = (width - textWidth) / 2f
        // The baseline goes half a text height below the centre plus 1.5 radii, e.g. 75 px for
        // radius 50, which is below the 60 px outer ring.
        val textY = (height + textHeight) / 2f + radius * 1.5f
        canvas.drawText(word, textX, textY, paint)
        // The six dots span 90 degrees with radii 5 to 20 px. The largest has the highest angle,
        // so it leads as the offset grows.
        for (i in 0 until numDots){
            val angle = Math.toRadians((angleInterval * i + angleOffset).toDouble())
            val x = (centerX + Math.cos(angle) * innerRadius).toFloat()
            // y轴方向半径减半，点沿椭圆分布
            val y: Float = (centerY + 0.5 * innerRadius * Math.sin(angle)).toFloat()

            val r = 5 + (i * 3f)
            canvas.drawCircle(x, y, r, paint)
        }

        // 绘制反方向的点
        for (i in 0 until numDots){
            // Adding 180 degrees mirrors the arc through the centre, giving a second trail
            // opposite the first.
            val angle = Math.toRadians((angleInterval * i + angleOffset + 180).toDouble())
            val x = (centerX + Math.cos(angle) * innerRadius).toFloat()
            val y: Float = (centerY + 0.5 * innerRadius * Math.sin(angle)).toFloat()
            val r = 5 + i * 3f
            canvas.drawCircle(x, y, r, paint)
        }
        // The dots move on one step after each draw; a hidden or detached view is not drawn, so it stops.
        handler.removeCallbacks(turn)
        handler.postDelayed(turn, 100)
    }

}
