/*
 * Draws its bitmap drawable clipped to a circle or a rounded square instead of the plain image.
 * onMeasure sets the side length as the smaller of width and height, onSizeChanged sets the
 * rounded-square bounds, and each onDraw rebuilds a BitmapShader scaled to cover that side. When
 * there is no drawable or bitmap, it falls back to normal ImageView drawing.
 */
package com.gt.sdk.base.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * @desc: 圆角ImageView
 */
public class RoundImageView extends ImageView {

    protected float cornerRadius;
    protected boolean circle = false;

    private Paint paint = new Paint();
    private Matrix matrix;
    private float diameter, measuredHeight;
    private RectF bounds;
    private BitmapShader shader;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.paint.setAntiAlias(true);
        this.matrix = new Matrix();
        // The default radius is 10dp converted to pixels; for example, at density 2 it is 20px.
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().getDisplayMetrics());
    }

    private BitmapShader createShader() {
        BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        if (drawable != null) {
            Bitmap bitmap = drawable.getBitmap();
            if (bitmap != null) {
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // The larger scale factor makes the bitmap cover the square. For example, with a
                // side of 100 and a 200x50 bitmap, max(0.5, 2) = 2 scales it to 400x100. There is
                // no translation, so the image is anchored at the top-left and the excess is
                // cropped on the right.
                float max = Math.max(this.diameter / ((float) bitmap.getWidth()), this.diameter / ((float) bitmap.getHeight()));
                this.matrix.setScale(max, max);
                bitmapShader.setLocalMatrix(this.matrix);
                return bitmapShader;
            }
        }
        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shader is recreated on every draw, so a new drawable or size takes effect without
        // extra invalidation logic.
        this.shader = createShader();
        if (this.shader == null) {
            super.onDraw(canvas);
            return;
        }
        this.paint.setShader(this.shader);
        if (this.circle) {
            float f = this.diameter;
            // The circle is centred in the top-left square of the given side, not in the view's
            // full bounds.
            canvas.drawCircle(f / 2.0f, f / 2.0f, f / 2.0f, this.paint);
            return;
        }
        RectF rectF = this.bounds;
        float f2 = this.cornerRadius;
        canvas.drawRoundRect(rectF, f2, f2, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.diameter = (float) getMeasuredWidth();
        this.measuredHeight = (float) getMeasuredHeight();
        // The side is the shorter dimension, so a 120x80 view gets a side of 80.
        this.diameter = Math.min(this.diameter, this.measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square's side is the height, not the shorter side used for the shader scale.
        this.bounds = new RectF(0.0f, 0.0f, (float) getHeight(), (float) getHeight());
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }
}
