// Stand-in for the slide captcha view com.slide.verify.SlideVerifyView (a library that is not
// served): a small working replacement. It shows the picture it is given with a gap cut at a random
// place and a slider below it; the user drags the piece onto the gap, and on release the listener
// hears whether the piece fits (onAccess with the time the slide took, onFailed with the number of
// misses, onMaxFailed after the last allowed miss). The text a callback returns is shown on the bar.
package com.slide.verify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import java.util.Random;

public class SlideVerifyView extends View {

    /** What the view reports; each method returns the text the bar then shows. */
    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    private static final int MAX_FAIL_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float barHeight;
    private Bitmap bitmap;
    private CaptchaListener listener;
    private int block, gapX, gapY; // picture pixels
    private float slide;           // left edge of the piece, view pixels
    private float grab = -1;       // where the thumb was taken, relative to its left edge
    private long downTime;
    private int failCount;
    private boolean finished;
    private String message = "向右拖动滑块填充拼图";

    public SlideVerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = 40 * getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The picture, from a drawable resource; a new gap is cut into it. */
    public void setBitmap(int drawableId) {
        Drawable d = ResourcesCompat.getDrawable(getResources(), drawableId, null);
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(b));
        bitmap = b;
        block = Math.max(1, Math.min(w, h) / 4);
        gapX = block + block / 2 + random.nextInt(Math.max(1, w - block * 5 / 2));
        gapY = random.nextInt(Math.max(1, h - block));
        slide = 0;
        failCount = 0;
        finished = false;
        requestLayout();
        invalidate();
    }

    public void setVerifyListener(CaptchaListener listener) {
        this.listener = listener;
    }

    private float scale() {
        return bitmap == null ? 1f : (float) getWidth() / bitmap.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && bitmap != null) {
            w = bitmap.getWidth();
        }
        int picture = bitmap == null ? 0 : Math.round((float) w * bitmap.getHeight() / bitmap.getWidth());
        setMeasuredDimension(w, picture + Math.round(barHeight * 1.4f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        float s = scale(), side = block * s, top = gapY * s;
        float pictureBottom = bitmap.getHeight() * s;
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, getWidth(), pictureBottom), null);
        // the gap
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(gapX * s, top, gapX * s + side, top + side, paint);
        // the piece: the gap's part of the picture, where the slider has it
        Rect src = new Rect(gapX, gapY, gapX + block, gapY + block);
        canvas.drawBitmap(bitmap, src, new RectF(slide, top, slide + side, top + side), null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(slide, top, slide + side, top + side, paint);
        // the bar and its thumb, under the piece
        float barTop = pictureBottom + barHeight * 0.2f, barBottom = barTop + barHeight;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFEEF0F4);
        canvas.drawRect(0, barTop, getWidth(), barBottom, paint);
        paint.setColor(finished && failCount < MAX_FAIL_COUNT ? 0xFF0EAD66 : 0xFF2473FB);
        canvas.drawRect(slide, barTop, slide + side, barBottom, paint);
        if (grab < 0 && message != null) {
            paint.setColor(0xFF434242);
            float x = Math.max(side + 8, (getWidth() - paint.measureText(message)) / 2);
            canvas.drawText(message, x, (barTop + barBottom) / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || finished) {
            return false;
        }
        float side = block * scale();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float barTop = bitmap.getHeight() * scale() + barHeight * 0.2f;
                if (event.getY() < barTop || event.getX() < slide || event.getX() > slide + side) {
                    return false;
                }
                grab = event.getX() - slide;
                downTime = event.getEventTime();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                slide = Math.max(0, Math.min(getWidth() - side, event.getX() - grab));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                slide = Math.max(0, Math.min(getWidth() - side, event.getX() - grab));
                grab = -1;
                release(event.getEventTime() - downTime);
                invalidate();
                return true;
            default:
                return false;
        }
    }

    /** Judges where the piece was let go: within a sixth of its side of the gap, it fits. */
    private void release(long time) {
        float placed = slide / scale();
        String text;
        if (Math.abs(placed - gapX) <= Math.max(2, block / 6f)) {
            finished = true;
            text = listener == null ? "" : listener.onAccess(time);
        } else {
            failCount++;
            slide = 0;
            if (failCount >= MAX_FAIL_COUNT) {
                finished = true;
                text = listener == null ? "" : listener.onMaxFailed();
            } else {
                text = listener == null ? "" : listener.onFailed(failCount);
            }
        }
        message = text;
    }
}
