// Stand-in for AndroidPicker (com.github.gzuliyujiang:wheelpicker, not served here): the listener told of the option confirmed in a picker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
