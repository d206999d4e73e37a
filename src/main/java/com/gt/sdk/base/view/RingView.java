/*
 * Draws a translucent black disc with a faint white outline and a second, smaller white ring,
 * centred in the view. Paths are built from the real size, once from a one-shot global layout
 * listener and again on every size change, while onDraw only paints them, so nothing appears
 * before a valid size is known.
 */
package com.gt.sdk.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.gt.sdk.share.common.utils.Dips;

/**
 * 黑白 圆圈VIEW
 * 
 */
public class RingView extends View {

	private Paint paint;
	private Path outerPath;
	private Path innerPath;

	@SuppressWarnings("deprecation")
	public RingView(Context context) {
		super(context);
		outerPath = new Path();
		innerPath = new Path();

		paint = new Paint();

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		// These paint settings are cleared by buildPaths and set again in onDraw, so they do not
		// affect what is drawn.
		paint.setAlpha(153);
		// 布局完成后再根据实际尺寸构建路径
		registerLayoutListener();
	}

	private void registerLayoutListener() {
		ViewTreeObserver viewTreeObserver = getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed first so the listener runs only once.
				RingView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				onLayoutReady(RingView.this);
			}
		});
	}

	public RingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		outerPath = new Path();
		innerPath = new Path();
		paint = new Paint();
		registerLayoutListener();
	}

	public static void onLayoutReady(RingView ringView) {
		ringView.buildPaths();
	}

	public RingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		outerPath = new Path();
		innerPath = new Path();
		paint = new Paint();
		registerLayoutListener();
	}

	private void buildPaths() {

		int cw = getWidth();
		int ch = getHeight();

		// Before layout the size is zero, so the paths stay empty and onDraw draws nothing.
		if (cw <= 0 || ch <= 0) {
			return;
		}

		int octetSize = Math.min(cw, ch);
		paint.reset();
		outerPath.reset();
		innerPath.reset();

		paint.setStrokeWidth(Dips.dipsToIntPixels(1.0F, getContext()));
		// Radii come from the shorter side: outer is half of it less 1dp, inner is half less 10dp,
		// e.g. a 100px square at density 1 gives 49 and 40.
		outerPath.addCircle(cw / 2F, ch / 2F, octetSize / 2 - Dips.dipsToIntPixels(1.0F, getContext()),
				Path.Direction.CCW);
		innerPath.addCircle(cw / 2F, ch / 2F, octetSize / 2 - Dips.dipsToIntPixels(10.0F, getContext()),
				Path.Direction.CCW);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Draw order matters: the filled disc goes first, then the outer and inner strokes on top,
		// using the 1dp stroke width set in buildPaths.
		paint.setColor(Color.BLACK);
		paint.setAlpha(102);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawPath(outerPath, paint);

		paint.setColor(Color.WHITE);
		paint.setAlpha(76);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(outerPath, paint);
		paint.setAlpha(127);
		canvas.drawPath(innerPath, paint);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		buildPaths();
	}
}
