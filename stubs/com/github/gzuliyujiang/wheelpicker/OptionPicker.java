// Stand-in for AndroidPicker (com.github.gzuliyujiang:wheelpicker, not served here): a bottom dialog with a wheel of options and cancel / confirm.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends Dialog {
    private final TextView cancelView;
    private final TextView okView;
    private final View topLineView;
    private final OptionWheelLayout wheelLayout;
    private int bodyWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * dp);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setTextColor(Color.GRAY);
        cancelView.setPadding(pad, pad, pad, pad);
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setTextColor(Color.BLUE);
        okView.setPadding(pad, pad, pad, pad);
        View gap = new View(activity);
        top.addView(cancelView);
        top.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        top.addView(okView);
        body.addView(top);

        topLineView = new View(activity);
        topLineView.setBackgroundColor(Color.LTGRAY);
        body.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));

        wheelLayout = new OptionWheelLayout(activity);
        body.addView(wheelLayout);

        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            if (onOptionPickedListener != null && !wheelLayout.getData().isEmpty()) {
                onOptionPickedListener.onOptionPicked(wheelLayout.getCurrentPosition(), wheelLayout.getCurrentItem());
            }
            dismiss();
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(body);
    }

    public final TextView getCancelView() {
        return cancelView;
    }

    public final TextView getOkView() {
        return okView;
    }

    public final View getTopLineView() {
        return topLineView;
    }

    public final OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setBodyWidth(int width) {
        bodyWidth = width;
    }

    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelLayout.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(bodyWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
