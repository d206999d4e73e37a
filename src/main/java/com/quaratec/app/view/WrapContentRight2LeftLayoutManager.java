/*
 * Lays out RecyclerView children right to left in rows, starting a new row below when the next
 * child no longer fits, and scrolls the whole block vertically. onLayoutChildren records
 * totalHeight, which scrollVerticallyBy uses to clamp verticalOffset. Each layout pass subtracts
 * the current offset from every top, so a relayout keeps the scrolled position.
 */
package com.quaratec.app.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 从右到左排列子项、宽度不足时换行的LayoutManager
 */
public class WrapContentRight2LeftLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Pixels scrolled down from the top, kept between 0 and totalHeight minus the view height by
     * scrollVerticallyBy.
     */
    private int verticalOffset = 0;
    /**
     * Height of all rows from the last layout pass, 0 before the first one.
     */
    private int totalHeight = 0;

    public int getTotalHeight() {
        return totalHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        // Every child is scrapped and laid out again from position 0 on each pass.
        detachAndScrapAttachedViews(recycler);

        totalHeight = 0;
        int parentWidth = getWidth();
        int rowHeight = 0;
        int right = parentWidth;
        int top = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(view);
            int childHeight = getDecoratedMeasuredHeight(view);
            // A child too wide for the space left wraps, unless it is first in its row; a child
            // wider than the parent then sits alone with its left edge below 0. Example: parent
            // 300, children 120 each: right becomes 180, then 60, and the third child wraps.
            if (right - childWidth < 0 && right != parentWidth) {
                // 换行
                top += rowHeight;
                right = parentWidth;
                rowHeight = 0;
            }
            layoutDecorated(view, right - childWidth, top - verticalOffset, right, top + childHeight - verticalOffset);
            rowHeight = Math.max(rowHeight, childHeight);
            right -= childWidth;
        }
        // The current row's height is only added to top when the next row starts, so the last row
        // is added here.
        totalHeight = top + rowHeight;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int delta = dy;
        // 内容不足一屏时不允许滚动
        int maxOffset = Math.max(totalHeight - getHeight(), 0);
        if (verticalOffset + delta < 0) {
            delta = -verticalOffset;
        } else if (verticalOffset + delta > maxOffset) {
            delta = maxOffset - verticalOffset;
        }
        verticalOffset += delta;
        // Children move by -delta, up when scrolling down; the returned delta is what RecyclerView
        // treats as consumed.
        offsetChildrenVertical(-delta);
        return delta;
    }
}
