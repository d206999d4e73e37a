/*
 * Both touch hooks return false, so this list never intercepts or consumes a gesture: dragging
 * cannot scroll it, though its items can still receive touches.
 */
package com.quaratec.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 不处理任何触摸事件的RecyclerView
 */
class CustomFalseRecyclerView (context: Context,attrs:AttributeSet) : RecyclerView(context,attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
