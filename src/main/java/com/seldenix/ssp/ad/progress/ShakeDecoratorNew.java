/*
 * Builds a square shake prompt in code and starts shake detection in one step. The constructor
 * converts the size from dp to pixels and lays out an icon and a label inside a FrameLayout
 * exposed as view. It schedules the icon's wobble on the shared executor every 1600 ms. When
 * context, params and listener are all present, it also registers a ShakeDetector on the
 * accelerometer and gyroscope that forwards shakes to NewShakeListener. The caller attaches view
 * itself and calls release to stop the animation and sensors.
 */
package com.seldenix.ssp.ad.progress;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.bean.Shake;
import com.seldenix.ssp.ad.utils.AdManager;
import com.seldenix.ssp.ad.utils.LogUtil;
import com.seldenix.ssp.ad.utils.ShakeDetector;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ShakeDecoratorNew {
    private static final String TAG = "ADallianceLog";

    /**
     * Root FrameLayout built by the constructor. Nothing here attaches it, so the caller must.
     */
    public View view;
    private Context context;

    private Shake shakeParams;
    private Double acceleration; // 加速度阈值
    private Double rotationAngle; // 旋转角度阈值
    private Double operationTime; // 摇一摇相关参数范围

    private ShakeDetector.ShakeCallback detectorListener = null; //摇一摇的监听接口
    NewShakeListener listener;

    private ShakeDetector detector = null;
    private SensorManager sensorManager = null;

    /**
     * Side length in pixels after density scaling. It sets the frame size and every proportional
     * margin and size below.
     */
    private int sizePx;

    /**
     * Repeating icon animation, cancelled in release.
     */
    private ScheduledFuture<?> animFuture = null;

    public interface NewShakeListener {
        void onShake();
    }
    /**
     * The only way to construct an instance. size is in dp, and building the view and starting
     * sensors both happen here.
     */
    public static ShakeDecoratorNew create(Context context, int size, Shake shakeParams, NewShakeListener listener) {
        return new ShakeDecoratorNew(context, size, shakeParams, listener);
    }
    private ShakeDecoratorNew(Context context, int size, Shake shakeParams, NewShakeListener listener) {
        this.context = context;
        if (this.context == null) {
            LogUtil.error(TAG, "ShakeDecoratorNew: context is null");
        } else {
            // Converts dp to px with rounding, e.g. 100 dp at density 2.75 gives (int) 275.5 =
            // 275. With a null context, size is kept as given.
            float scale = this.context.getResources().getDisplayMetrics().density;
            size = (int) (size * scale + 0.5f);
        }
        sizePx = size;
        this.shakeParams = shakeParams;
        this.listener = listener;

        FrameLayout mainView = new FrameLayout(this.context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.sizePx, this.sizePx);
        mainView.setLayoutParams(layoutParams);

        ImageView mIvBg = new ImageView(this.context);
        FrameLayout.LayoutParams ivBgParams = new FrameLayout.LayoutParams(this.sizePx, this.sizePx);
        // The icon is 43.5% of the side and sits 37% of the side above the bottom. At 275 px that
        // is 119 px square with a 101 px bottom margin.
        int ivBgSize = (int) (this.sizePx * 0.435);
        ivBgParams.width = ivBgSize;
        ivBgParams.height = ivBgSize;
        int ivBgMargin = (int) (this.sizePx * 0.37);
        ivBgParams.bottomMargin = ivBgMargin;
        ivBgParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        mIvBg.setLayoutParams(ivBgParams);
        mIvBg.setImageResource(R.drawable.nmadssp_icon_shake);

        TextView mTvText = new TextView(this.context);
        FrameLayout.LayoutParams tvTextParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tvTextParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        mTvText.setTextColor(Color.WHITE);
        mTvText.setText("摇一摇");
        mTvText.setTextSize(12.f);
        // Text size steps with the pixel size: up to 180 gives 9, up to 240 gives 10, up to 300
        // gives 11, and larger keeps 12. For example, 275 px gives 11.
        if (this.sizePx <= 180) {
            mTvText.setTextSize(9.f);
        } else if (this.sizePx <= 240){
            mTvText.setTextSize(10.f);
        }else if (this.sizePx <= 300){
            mTvText.setTextSize(11.f);
        }
        // The label sits 12% of the side above the bottom, 33 px at 275 px, below the icon.
        int ivTextMargin = (int) (this.sizePx * 0.12);
        tvTextParams.bottomMargin = ivTextMargin;

        mTvText.setLayoutParams(tvTextParams);

        mainView.addView(mIvBg);
        mainView.addView(mTvText);
        this.view = mainView;

        Animation anim1 = new RotateAnimation(0, 20, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim1.setDuration(150);
        anim1.setStartOffset(0);
        Animation anim2 = new RotateAnimation(20, -20, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(300);
        anim2.setStartOffset(150);
        Animation anim3 = new RotateAnimation(-20, 20, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim3.setDuration(300);
        anim3.setStartOffset(450);
        Animation anim4 = new RotateAnimation(20, -20, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim4.setDuration(300);
        anim4.setStartOffset(750);
        Animation anim5 = new RotateAnimation(-20, 0, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim5.setDuration(150);
        anim5.setStartOffset(1050);

        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(anim1);
        animSet.addAnimation(anim2);
        animSet.addAnimation(anim3);
        animSet.addAnimation(anim4);
        animSet.addAnimation(anim5);
        // The lambda posts to the icon so the animation starts on the UI thread. It reuses
        // animSet, whose rotations end at 1200 ms within each 1600 ms period, and the first run is
        // at 400 ms.
        animFuture = AdManager.getInstance().scheduledExecutor.scheduleAtFixedRate(
                () -> mIvBg.post(() -> startIconAnimation(mIvBg, animSet)),
                400, 1600, TimeUnit.MILLISECONDS);


        // The view and its animation are already in place even when this check fails. Only sensor
        // setup is skipped, and release still cancels the animation.
        if (context == null || shakeParams == null || listener == null) {
            LogUtil.error(TAG, "ShakeDecoratorNew: context is null = " + (context == null ? "true" : "false")
                    + ", shakeParams is null = " + (shakeParams == null ? "true" : "false")
                    + ", shakeDecoratorListener is null = " + (listener == null ? "true" : "false"));
            return;
        }

        LogUtil.info(TAG, "ShakeDecoratorNew: shakeParams.acceleration = " + shakeParams.acceleration
                + ", shakeParams.rotationAngle = " + shakeParams.rotationAngle
                + ", shakeParams.operationTime = " + shakeParams.operationTime);
        acceleration = shakeParams.acceleration;
        rotationAngle = shakeParams.rotationAngle;
        operationTime = shakeParams.operationTime;
        // Scaled by 1000 before reaching ShakeDetector, e.g. 3.0 becomes 3000.0.
        operationTime *= 1000;

        detectorListener = new ShakeDetector.ShakeCallback() {
            @Override
            public void onShake() {
                listener.onShake();
            }
        };

        detector = new ShakeDetector(detectorListener, context,
                acceleration, rotationAngle, operationTime);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // One detector listens to both accelerometer and gyroscope at the normal rate. release
        // unregisters it from both at once.
        sensorManager.registerListener(detector, sensorManager.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(detector, sensorManager.getDefaultSensor(
                Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private static void startAnimation(View v, AnimationSet animSet) {
        v.startAnimation(animSet);
    }
    public static void startIconAnimation(ImageView view, AnimationSet animSet) {
        startAnimation(view, animSet);
    }
    /**
     * Stops shake detection and the repeating icon animation. The view stays as built. A second
     * call does nothing.
     */
    public final void release() {
        // Cancelled first, so no new wobble starts after release. The view is left in whatever
        // layout holds it.
        if (animFuture != null) {
            animFuture.cancel(false);
            animFuture = null;
        }
        if (sensorManager != null && detector != null) {
            sensorManager.unregisterListener(detector);
            sensorManager = null;
            detector = null;
        }
    }

}
