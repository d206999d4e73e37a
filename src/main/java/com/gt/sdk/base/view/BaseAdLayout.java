/*
 * Abstract RelativeLayout base for ad rendering views; its three constructors pass straight to
 * RelativeLayout, and subclasses must supply bindContent and unbindContent.
 */
package com.gt.sdk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 渲染基类
 * 
 */

public abstract class BaseAdLayout extends RelativeLayout {
	public BaseAdLayout(Context context) {
		super(context);
	}

	public BaseAdLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseAdLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public abstract void bindContent();

	public abstract void unbindContent();
}
