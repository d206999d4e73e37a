// Stand-in for AndroidPicker (com.github.gzuliyujiang:wheelpicker, not served here): the listener told of each option the wheel stops on.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
