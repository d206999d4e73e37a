// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): when a frame
// holds several barcodes, shows that frame with a point on each code to pick one, and a cancel button.
package com.maning.mlkitscanner.scan.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.mlkit.vision.barcode.Barcode;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.ArrayList;
import java.util.List;

public class ScanResultPointView extends FrameLayout {
    public interface OnResultPointClickListener {
        void onPointClick(String result);

        void onCancle();
    }

    private final ImageView frameView;
    private final TextView cancelView;
    private final List<View> points = new ArrayList<>();
    private MNScanConfig config;
    private OnResultPointClickListener listener;

    public ScanResultPointView(Context context) {
        this(context, null);
    }

    public ScanResultPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cancelView = new TextView(context);
        cancelView.setTextColor(Color.WHITE);
        cancelView.setPadding(40, 24, 40, 24);
        cancelView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancle();
            }
        });
        addView(cancelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setBackgroundColor(Color.BLACK);
    }

    public void setScanConfig(MNScanConfig config) {
        this.config = config;
        cancelView.setText(config.getRpCancelBtnText());
    }

    public void setOnResultPointClickListener(OnResultPointClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<Barcode> barcodes, Bitmap bitmap) {
        removeAllPoints();
        frameView.setImageBitmap(bitmap);
        float sx = getWidth() / (float) bitmap.getWidth();
        float sy = getHeight() / (float) bitmap.getHeight();
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        int color = config == null ? Color.GREEN : Color.parseColor(config.getScanColor());
        for (Barcode barcode : barcodes) {
            Rect box = barcode.getBoundingBox();
            if (box == null) {
                continue;
            }
            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            dot.setStroke(4, Color.WHITE);
            point.setBackground(dot);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = (int) (box.centerX() * sx) - size / 2;
            lp.topMargin = (int) (box.centerY() * sy) - size / 2;
            final String value = barcode.getRawValue();
            point.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPointClick(value);
                }
            });
            addView(point, lp);
            points.add(point);
        }
    }

    public void removeAllPoints() {
        for (View point : points) {
            removeView(point);
        }
        points.clear();
        frameView.setImageBitmap(null);
    }
}
