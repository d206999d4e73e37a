// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): draws the scan
// frame over the preview from the config: mask colour, frame and laser (line, grid or a band for the
// image style, which has no art here) in the scan colour, and the hint text under the frame.
package com.maning.mlkitscanner.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MNScanConfig config;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanConfig(MNScanConfig config) {
        this.config = config;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (config == null) {
            return;
        }
        int w = getWidth(), h = getHeight();
        int side = Math.min(w, h) * 2 / 3;
        Rect frame = new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(TextUtils.isEmpty(config.getBgColor()) ? 0x60000000 : Color.parseColor(config.getBgColor()));
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        int color = Color.parseColor(config.getScanColor());
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawRect(frame, paint);
        paint.setStrokeWidth(2);
        int mid = frame.centerY();
        switch (config.getLaserStyle()) {
            case Grid:
                int columns = Math.max(1, config.getGridScanLineColumn());
                int top = Math.max(frame.top, frame.bottom - config.getGridScanLineHeight());
                float step = side / (float) columns;
                for (int i = 1; i < columns; i++) {
                    canvas.drawLine(frame.left + i * step, top, frame.left + i * step, frame.bottom, paint);
                }
                for (float y = frame.bottom; y > top; y -= step) {
                    canvas.drawLine(frame.left, y, frame.right, y, paint);
                }
                break;
            case Image:
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(0x66);
                canvas.drawRect(frame.left, mid - side / 10f, frame.right, mid, paint);
                break;
            default:
                canvas.drawLine(frame.left, mid, frame.right, mid, paint);
        }
        if (!TextUtils.isEmpty(config.getScanHintText())) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor(config.getScanHintTextColor()));
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.getScanHintTextSize(), getResources().getDisplayMetrics()));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(config.getScanHintText(), w / 2f, frame.bottom + paint.getTextSize() * 2, paint);
        }
    }
}
