/*
 * On each layout pass, places every adapter item in rows, left to right, wrapping when an item
 * would cross the width; each row is as tall as its tallest item. The layout records totalHeight,
 * and scrolling clamps the offset between 0 and totalHeight minus the view height, then shifts the
 * attached children. All items are bound and attached at once, with no recycling during scroll.
 */
package com.quaratec.app.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 从左到右排列子项、宽度不足时换行的LayoutManager
 */
class WrapContentLeft2RightLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Kept across layout passes and subtracted from every top, so a relayout keeps the current
     * scroll position.
     */
    private var verticalOffset: Int = 0
    var totalHeight: Int = 0
        private set

    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Pre-layout is skipped, so item animations get no pre-layout positions from this manager.
        if (state.isPreLayout) {
            return
        }
        detachAndScrapAttachedViews(recycler)

        totalHeight = 0
        val parentWidth = width
        var rowHeight = 0
        var left = 0
        var top = 0

        for (i in 0 until itemCount) {
            val view: View = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(view)
            val childHeight = getDecoratedMeasuredHeight(view)
            // Wrap example: width 300 with items 120, 120, 100 wide: the third would end at 340,
            // so it starts a new row at left 0. An item wider than the view on an empty row stays
            // put, since rowHeight is 0.
            if (left + childWidth > parentWidth) {
                // 换行
                top += rowHeight
                left = 0
                rowHeight = 0
            }
            layoutDecorated(
                view,
                left,
                top - verticalOffset,
                left + childWidth,
                top + childHeight - verticalOffset
            )
            rowHeight = Math.max(rowHeight, childHeight)
            left += childWidth
        }
        totalHeight = top + rowHeight
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        var delta = dy
        // 内容不足一屏时不允许滚动
        val maxOffset = Math.max(totalHeight - height, 0)
        if (verticalOffset + delta < 0) {
            delta = -verticalOffset
        } else if (verticalOffset + delta > maxOffset) {
            delta = maxOffset - verticalOffset
        }
        verticalOffset += delta
        offsetChildrenVertical(-delta)
        return delta
    }


}
