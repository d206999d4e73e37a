/*
 * Shows messages in one shared Toast, inflated from LayoutToastBinding and centered on screen. The
 * first call builds, configures and shows it. Later calls reuse it and change only its text.
 */
package com.quaratec.app.uitls;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quaratec.app.databinding.LayoutToastBinding;

/**
 * 统一的自定义Toast
 */
public class ToastExUtil {

    /**
     * Built once and kept for the life of the process. Its layout, gravity and duration are never
     * reset after the first call.
     */
    private static Toast sToast;

    /**
     * 自定义Toast -- 默认1500
     *
     * @param context 上下文
     * @param content 提示文本内容
     */
    public static void showToast(Context context, String content) {
        showToast(context, content, 1500);
    }

    /**
     * 自定义Toast
     *
     * @param context  上下文
     * @param content  提示文本内容
     * @param duration 显示时长
     */
    public static void showToast(Context context, String content, int duration) {
        if (sToast == null) {
            // Uses the application context, so the long-lived static Toast does not hold on to the
            // caller's Activity.
            sToast = new Toast(context.getApplicationContext());
            LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
            binding.tvContent.setText(content);
            sToast.setView(binding.getRoot());
            sToast.setGravity(Gravity.CENTER, 0, 0);
            // The duration only takes effect on the first call; later calls skip this branch and
            // keep it.
            sToast.setDuration(duration);
            sToast.show();
        } else {
            View v = sToast.getView();
            // On reuse, text is set and the Toast shown only if its view is a TextView. The view
            // set above is the binding root, so if that root is not a TextView, later calls show
            // nothing.
            if (v instanceof TextView) {
                ((TextView) v).setText(content);
                sToast.setView(v);
                sToast.show();
            }
        }
    }

}
