// Stand-in for AndroidPicker (com.github.gzuliyujiang:wheelpicker, not served here): the option picker preset with the genders.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.entity.SexEntity;

import java.util.ArrayList;
import java.util.List;

public class SexPicker extends OptionPicker {
    private final List<SexEntity> sexes = new ArrayList<>();

    public SexPicker(Activity activity) {
        super(activity);
        setIncludeSecrecy(true);
    }

    /** With secrecy, "保密" is offered after "男" and "女". */
    public void setIncludeSecrecy(boolean includeSecrecy) {
        sexes.clear();
        sexes.add(new SexEntity("1", "男"));
        sexes.add(new SexEntity("2", "女"));
        if (includeSecrecy) {
            sexes.add(new SexEntity("0", "保密"));
        }
        setData(sexes);
    }

    /** Selects the gender whose name or id is [value]. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < sexes.size(); i++) {
            SexEntity s = sexes.get(i);
            if (s.getName().equals(String.valueOf(value)) || s.getId().equals(String.valueOf(value))) {
                setDefaultPosition(i);
                return;
            }
        }
    }
}
