/*
 * Draws a horizontal scale split into equal coloured segments, one per colour, with level labels
 * at the segment boundaries. A round thumb marks where score falls: each segment's numeric range
 * is parsed from its two boundary labels, and the thumb is placed proportionally inside the
 * segment whose range holds the score. A thin grey line is then drawn along the bottom edge.
 * setParam replaces labels, colours and score but does not invalidate, so the new values appear on
 * the next draw.
 */
package com.quaratec.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.quaratec.app.uitls.DisplayUtils

class ColorLevelView (context: Context, attrs: AttributeSet) : View(context, attrs) {
    //横线和滑块画笔
    private val paint = Paint()
    private val rectColors = mutableListOf(
        "#ff0000", "#00ff00",
        "#0000ff"
    )
    /**
     * Boundary labels: n colours need n + 1 labels, because segment i reads levels[i] and levels[i
     * + 1], e.g. four labels for the three default colours.
     */
    private var levels = mutableListOf("1", "2", "3", "4")
    private val textPaint = Paint()
    private var score = 0F
    init {
        paint.color = Color.parseColor("#FF6200EE")
        paint.isAntiAlias = true

        textPaint.color = Color.BLACK
        textPaint.textSize = DisplayUtils.dp2px(context, 12.0f).toFloat()
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }
    /**
     * Fills textInterval with [lower, upper] for segment position. Plain numbers parse first; if
     * the upper label alone fails, upper becomes -1 (no upper bound). If the lower label fails,
     * "%" is stripped and both are parsed again, e.g. "0%","50%" gives [0, 50]. A lone "%" as the
     * final label also gives upper -1.
     */
    private fun addIntervalText(position:Int,textInterval: MutableList<Float>) {
        try {
            textInterval.add(levels[position].toFloat())
            textInterval.add(levels[position + 1].toFloat())
        } catch (e: NumberFormatException) {
            if (textInterval.size == 1) {
                textInterval.add(-1f)
            }
        }
        if (textInterval.size != 2) {
            try {
                textInterval.add(levels[position].replace("%", "").toFloat())
                val nextPos = position + 1
                if (nextPos == levels.size - 1 && TextUtils.equals(levels[nextPos], "%")) {
                    textInterval.add(-1f)
                } else {
                    textInterval.add(levels[nextPos].replace("%", "").toFloat())
                }
            } catch (e: NumberFormatException) {
                if (textInterval.size == 1) {
                    textInterval.add(-1f)
                }
            }

        }
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each colour gets an equal share, e.g. width 300 with three colours gives 100 px
        // segments.
        val segmentWidth = width * 1.0f / rectColors.size
        var left = 0f
        var right:Float
        val lineBottom = 0f

        // 将画布向下移动了一半距离（这里方便画图）
        canvas.translate(0F, height / 2F)
        var thumbX = 0f
        val textInterval = mutableListOf(0F)
        // At least two colours and one more label than colours are required; otherwise nothing but
        // the translation happens and no thumb is drawn.
        if (rectColors.size < 2) {
            return
        }
        if (rectColors.size > (levels.size - 1)) {
            return
        }
        for ((i, _) in rectColors.withIndex()) {
            right = left + segmentWidth
            paint.color = Color.parseColor(rectColors[i])
            paint.strokeWidth = DisplayUtils.dp2px(context, 2.5f).toFloat()
            canvas.drawLine(left, lineBottom, right, lineBottom, paint)
            paint.color = Color.parseColor("#FF737373")
            paint.textSize = DisplayUtils.dp2px(context, 14.0f).toFloat()
            val textAdd = -DisplayUtils.dp2px(context, 8.0f).toFloat()
            textInterval.clear()
            if (i == 0) {
                // 第一个矩形绘制两个分度值
                canvas.drawText(
                    levels[i], paint.measureText(levels[i]), textAdd,
                    textPaint
                )
                // With centred text, the first label is shifted right by its measured width so it
                // is not cut at the left edge, and the end label sits on the first boundary.
                canvas.drawText(levels[i + 1], segmentWidth, textAdd, textPaint)
                addIntervalText(i,textInterval)
            } else {
                // 其余矩形绘制起始分度值，最后一个矩形另绘制结束分度值
                if (i == rectColors.size - 1) {
                    canvas.drawText(
                        levels[i], i * segmentWidth, textAdd,
                        textPaint
                    )
                    canvas.drawText(
                        levels[i + 1], width - paint.measureText(
                            levels[i + 1]
                        ), textAdd, textPaint
                    )
                    addIntervalText(i,textInterval)
                } else {
                    canvas.drawText(
                        levels[i], i * segmentWidth, textAdd,
                        textPaint
                    )
                    addIntervalText(i,textInterval)
                }
            }
            // 滑块的区间值，上限为-1时表示没有上限
            left += segmentWidth
            // Thumb example: labels "0","60","80","100", score 70, segments 100 px wide: segment 1
            // has range [60, 80], so partWidth = (70 - 60) / 20 * 100 = 50 and thumbX = 150. With
            // no upper bound the thumb goes to a random point in the first half of the segment. A
            // later matching segment overwrites an earlier one.
            if (textInterval.size == 2) {
                val rightValue: Float = if (textInterval[1] != -1f) textInterval[1] else Float.MAX_VALUE
                // 将当前指示器的值与分度值比较，求出其百分比
                if (score >= textInterval[0] && score <= rightValue) {
                    val partWidth = if (rightValue == Float.MAX_VALUE) (Math.random() * segmentWidth)
                        .toFloat() / 2 else (score - textInterval[0]) /
                            (textInterval[1] - textInterval[0]) * segmentWidth
                    thumbX = i * segmentWidth + partWidth
                }

            }
        }
        //防止滑块在左右边缘被裁切
        if(thumbX == 0F){
            // thumbX is still 0 when no segment's range held the score, so such a score also puts
            // the thumb at the left end.
            thumbX = DisplayUtils.dp2px(context, 4.0F).toFloat()
        }else if(thumbX >= width -  DisplayUtils.dp2px(context, 4.0F).toFloat()){
            thumbX = width -  DisplayUtils.dp2px(context, 4.0F).toFloat()
        }
        // 画出滑块
        canvas.drawCircle(thumbX, 0F, DisplayUtils.dp2px(context, 4.0F).toFloat(), paint)
        // The 4dp dot above was filled with the grey set in the loop. The white 3dp dot over it
        // leaves a 1dp grey ring.
        paint.color = Color.WHITE
        canvas.drawCircle(
            thumbX,
            0F,
            DisplayUtils.dp2px(context, 3.0F).toFloat(),paint
        )


        //绘制底部灰色横线
        canvas.translate(0F, height / 2F)
        // The origin already sits at mid-height, so a second half-height translation moves it to
        // the bottom edge.
        paint.color = Color.parseColor("#FFCCCCCC")
        paint.strokeWidth = DisplayUtils.dp2px(context, 0.8f).toFloat()
        canvas.drawLine(0f, -DisplayUtils.dp2px(context, 0.8f).toFloat(), width.toFloat(), 0f, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
    /**
     * Copies the given lists into the view's own lists, so later changes to the arguments do not
     * affect it.
     */
    public fun setParam(level: List<String>, colors: List<String>, pos:Float){
        this.levels.clear()
        this.levels.addAll(level)
        this.rectColors.clear()
        this.rectColors.addAll(colors)
        this.score = pos
    }
}
