// Stand-in for AndroidPicker (com.github.gzuliyujiang:wheelpicker, not served here): the wheel of options inside a picker, on the platform NumberPicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final NumberPicker wheel;
    private final List<Object> data = new ArrayList<>();
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onOptionSelectedListener != null) {
                onOptionSelectedListener.onOptionSelected(newVal, data.get(newVal));
            }
        });
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            texts[i] = String.valueOf(data.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            wheel.setValue(position);
        }
    }

    public int getCurrentPosition() {
        return wheel.getValue();
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(wheel.getValue());
    }

    public List<Object> getData() {
        return data;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }
}
