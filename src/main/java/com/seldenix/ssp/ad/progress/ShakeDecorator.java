/*
 * Builds a shake prompt inside a host container and connects device motion to a listener. The
 * Builder fills a private instance, and build() runs startShake. startShake inflates one of three
 * layouts chosen by style. Styles 1 and 2 get a repeating wobble on a shared executor. Style 3
 * gets a one-second main-thread tick loop that shows the icon at tick 3 and swaps it for a toast
 * at tick 6. When context, params and listener are all set, startShake then registers a
 * ShakeDetector on the accelerometer and gyroscope. The static dispatch methods reach the private
 * notify methods, which forward to ShakeStateCallback. pause and resume switch the detector state,
 * and release stops sensors, the scheduled task and the handler.
 */
package com.seldenix.ssp.ad.progress;

import app.dispatch.AdClickListener3;
import app.dispatch.AnimationStartRunnable;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.bean.Shake;
import com.seldenix.ssp.ad.manager.ErrorTracker;
import com.seldenix.ssp.ad.utils.AdManager;
import com.seldenix.ssp.ad.utils.LogUtil;
import com.seldenix.ssp.ad.utils.ShakeDetector;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ExceptionReporter;

public final class ShakeDecorator {

    private static final String TAG = "ADallianceLog";

    Context context;

    /**
     * Counts style 3 handler ticks, one per message. Because the first message is sent 1000 ms
     * after setup and each later one 1000 ms after the previous, value n arrives about n seconds
     * in. Only 3 and 6 change anything.
     */
    volatile AtomicInteger shakeCount = new AtomicInteger(0);
    ImageView ivBody, ivBackground;
    ImageView ivToast;
    private ImageView ivText;
    Shake shakeParams;
    private Double acceleration; // 加速度阈值
    private Double rotationAngle; // 旋转角度阈值
    /**
     * startShake copies this from shakeParams and multiplies it by 1000 before handing it to
     * ShakeDetector, so 1.5 becomes 1500.0.
     */
    private Double operationTime; // 摇一摇相关参数范围
    private View shakeView;
    private ShakeDetector.ShakeCallback detectorListener = null; //摇一摇的监听接口
    ShakeListener shakeListener;
    ShakeStateCallback callback;
    ViewGroup containerView;
    /**
     * Picks the layout in startShake: 1, 2 or 3. Any other value logs an error, and no view is
     * added.
     */
    int style;
    /**
     * Set only for style 3, bound to the main looper so tick handling can touch views. release
     * clears its messages and nulls it.
     */
    public Handler handler;
    /**
     * Repeating wobble task for styles 1 and 2, cancelled in release.
     */
    private ScheduledFuture<?> animationFuture;
    boolean shakeEnabled = false;
    private ShakeDetector shakeDetector = null;
    private SensorManager sensorManager = null;

    /**
     * Receives shakes from the detector. startShake wraps it in a ShakeDetector.ShakeCallback that
     * just forwards onShake.
     */
    public interface ShakeListener {
        void onShake();
    }

    /**
     * Target of the notify methods. Most taps end in onResume, while onPause and onReset each have
     * a single path. onComplete is reached only from the style 3 toast after tick 6.
     */
    public interface ShakeStateCallback {
        void onResume();
        void onPause();
        void onReset();
        void onComplete();
    }

    // Builder 模式的具体实现
    public static final class Builder {
        /**
         * The instance being configured. Each setter writes straight into it, so build() returns
         * the same object the setters filled.
         */
        private ShakeDecorator decorator;

        /**
         * Reached only through ShakeDecorator.builder(), so every Builder starts with a fresh
         * decorator.
         */
        private Builder() {
            if (decorator == null) {
                decorator = new ShakeDecorator();
            }
        }

        /**
         * The inflated view is added to this container. style selects among the three layouts
         * handled in startShake.
         */
        public Builder setContainer(ViewGroup container, int style) {
            decorator.containerView = container;
            decorator.style = style;
            return this;
        }

        /**
         * The context is used both for inflating and for the sensor service, and shakeParams
         * supplies the detector thresholds.
         */
        public Builder setParams(Context context, Shake shakeParams, boolean enable) {
            decorator.context = context;
            decorator.shakeParams = shakeParams;
            decorator.shakeEnabled = enable;
            return this;
        }

        public Builder setListener(ShakeListener listener) {
            decorator.shakeListener = listener;
            return this;
        }

        public Builder setCallback(ShakeStateCallback callback) {
            decorator.callback = callback;
            return this;
        }

        /**
         * All setters must run before this, because startShake reads the container, context,
         * params, listener and style immediately.
         */
        public ShakeDecorator build() {
            startShake(decorator);
            return decorator;
        }
    }

    private ShakeDecorator() {
    }

    // Entry points used by the click listeners and animation runnables set up in startShake
    public static void dispatchRestart(ShakeDecorator decorator, View v) {
        decorator.notifyRestart(v);
    }

    public static void dispatchToastTap(ShakeDecorator decorator, View v) {
        decorator.notifyToastTap(v);
    }

    public static void dispatchStartBodyAnimation(ShakeDecorator decorator, AnimationSet animationSet) {
        decorator.startBodyAnimation(animationSet);
    }

    public static void dispatchRestartBodyAnimation(ShakeDecorator decorator, AnimationSet animationSet) {
        decorator.restartBodyAnimation(animationSet);
    }

    public static void dispatchResume(ShakeDecorator decorator, View v) {
        decorator.notifyResume(v);
    }

    public static void dispatchPause(ShakeDecorator decorator, View v) {
        decorator.notifyPause(v);
    }

    public static void dispatchReset(ShakeDecorator decorator, View v) {
        decorator.notifyReset(v);
    }

    public static void dispatchBodyTap(ShakeDecorator decorator, View v) {
        decorator.notifyBodyTap(v);
    }

    public static void dispatchTextTap(ShakeDecorator decorator, View v) {
        decorator.notifyTextTap(v);
    }

    /**
     * Loading the view and registering sensors are separate steps. A null container or failed
     * inflation skips the view, but sensors still register when context, params and listener are
     * present.
     */
    public static void startShake(ShakeDecorator parent) {
        // break loadView leaves this if/else, skipping the attach step at its end, and continues
        // at the sensor checks below.
        loadView:
        if (parent.containerView == null) {
            LogUtil.error(TAG, "ShakeDecorator: containerView is null");
        } else {
            LogUtil.info(TAG, "ShakeDecorator: start load sixElement view");
            try {
                switch (parent.style) {
                    case 1:
                        parent.shakeView = LayoutInflater.from(parent.context).inflate(R.layout.layout_nmssp_style_shake_black, null, false);
                        if (parent.shakeView == null) {
                            LogUtil.error(TAG, "ShakeDecorator: shake view is null");
                            break loadView;
                        } else {
                            parent.ivBody = parent.shakeView.findViewById(R.id.xml_shake_iv_body);
                            parent.ivBackground = parent.shakeView.findViewById(R.id.xml_shake_iv_background);
                            if (parent.ivBody != null && parent.ivBackground != null) {
                                parent.ivBody.setImageResource(R.drawable.nmadssp_icon_shake);
                                parent.ivBackground.setImageResource(R.drawable.nmadssp_icon_shake_background);

                                // A single AnimationSet is restarted each period. Its five
                                // rotations end at 1200 ms, so each 1600 ms cycle has 400 ms at
                                // rest.
                                AnimationSet animationSet = createShakeAnimation();
                                // First run after 400 ms, then every 1600 ms. The final argument
                                // is 0 here and 1 for style 2.
                                parent.animationFuture = AdManager.getInstance().scheduledExecutor.scheduleAtFixedRate(new AnimationStartRunnable(parent, animationSet, 0),
                                        400, 1600, TimeUnit.MILLISECONDS);

                                // Each clickable view gets its own integer code for
                                // AdClickListener3. Style 1 uses 2 and 3, style 2 uses 4 to 6,
                                // style 3 uses 7, 8 and 0, and the root view gets 1 below.
                                parent.ivBody.setOnClickListener(new AdClickListener3(parent, 2));
                                parent.ivBackground.setOnClickListener(new AdClickListener3(parent, 3));
                            }
                        }
                        break;
                    case 2:
                        parent.shakeView = LayoutInflater.from(parent.context).inflate(R.layout.layout_nmssp_style_shake_white, null, false);
                        if (parent.shakeView == null) {
                            LogUtil.error(TAG, "ShakeDecorator: shake view is null");
                            break loadView;
                        } else {
                            parent.ivBody = parent.shakeView.findViewById(R.id.xml_shake_iv_body);
                            parent.ivBackground = parent.shakeView.findViewById(R.id.xml_shake_iv_background);
                            parent.ivText = parent.shakeView.findViewById(R.id.xml_shake_iv_text);
                            // Style 2 needs all three image views. If any is missing, no images,
                            // animation or listeners are set, but the inflated view is still
                            // attached below.
                            if (parent.ivBody != null && parent.ivBackground != null && parent.ivText != null) {
                                parent.ivBody.setImageResource(R.drawable.nmadssp_shake_mobile);
                                parent.ivBackground.setImageResource(R.drawable.nmadssp_shake_arr);
                                parent.ivText.setImageResource(R.drawable.nmadssp_shake_white_text);

                                AnimationSet animationSet = createShakeAnimation();
                                parent.animationFuture = AdManager.getInstance().scheduledExecutor.scheduleAtFixedRate(new AnimationStartRunnable(parent, animationSet, 1),
                                        400, 1600, TimeUnit.MILLISECONDS);

                                parent.ivBody.setOnClickListener(new AdClickListener3(parent, 4));
                                parent.ivBackground.setOnClickListener(new AdClickListener3(parent, 5));
                                parent.ivText.setOnClickListener(new AdClickListener3(parent, 6));
                            }
                        }
                        break;
                    case 3:
                        parent.shakeView = LayoutInflater.from(parent.context).inflate(R.layout.layout_nmssp_style_shake_passenger, null, false);
                        if (parent.shakeView == null) {
                            LogUtil.error(TAG, "ShakeDecorator: shake view is null");
                            break loadView;
                        } else {
                            parent.ivBody = parent.shakeView.findViewById(R.id.xml_shake_iv_body);
                            parent.ivBackground = parent.shakeView.findViewById(R.id.xml_shake_iv_background);
                            parent.ivToast = parent.shakeView.findViewById(R.id.xml_shake_iv_toast);

                            if (parent.ivBody != null
                                    && parent.ivBackground != null
                                    && parent.ivToast != null) {
                                parent.ivBody.setImageResource(R.drawable.nmadssp_icon_shake);
                                parent.ivBackground.setImageResource(R.drawable.nmadssp_icon_shake_background);
                                // Both stay invisible until tick 3 of the handler loop.
                                parent.ivBody.setVisibility(View.INVISIBLE);
                                parent.ivBackground.setVisibility(View.INVISIBLE);

                                parent.ivBody.setOnClickListener(new AdClickListener3(parent, 7));
                                parent.ivBackground.setOnClickListener(new AdClickListener3(parent, 8));
                                parent.ivToast.setOnClickListener(new AdClickListener3(parent, 0));

                                // Each message advances shakeCount and, unless the view guard
                                // returns early, sends the next message 1000 ms later. The loop
                                // therefore runs until release removes the queued message.
                                parent.handler = new Handler(Looper.getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        if (Looper.myLooper() == null) {
                                            Looper.prepare();
                                        }
                                        super.handleMessage(msg);
                                        // Returning here skips the reschedule at the end, which
                                        // ends the loop for good.
                                        if ((parent.ivBody == null && parent.ivBackground == null) || parent.ivToast == null) {
                                            LogUtil.error(TAG, "ShakeDecorator: view is null, stop count show time");
                                            return;
                                        }
                                        // Tick 3 shows the icon and starts its swing, and tick 6
                                        // hides it and fades in the toast. Later ticks match
                                        // nothing but still reschedule.
                                        switch (parent.shakeCount.incrementAndGet()) {
                                            case 3:
                                                parent.ivBody.setVisibility(View.VISIBLE);
                                                parent.ivBackground.setVisibility(View.VISIBLE);

                                                // Swings between 20 and -20 degrees about the view
                                                // centre, 600 ms per sweep, reversing forever until
                                                // cleared at tick 6.
                                                Animation shakeAnim = new RotateAnimation(20, -20f,
                                                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                                                shakeAnim.setDuration(600);
                                                shakeAnim.setRepeatMode(Animation.REVERSE);
                                                shakeAnim.setRepeatCount(Animation.INFINITE);

                                                AnimationSet animationSet = new AnimationSet(false);
                                                animationSet.addAnimation(shakeAnim);

                                                parent.ivBody.startAnimation(animationSet);
                                                break;
                                            case 6:
                                                parent.ivBody.clearAnimation();
                                                parent.ivBody.setVisibility(View.GONE);
                                                parent.ivBackground.setVisibility(View.GONE);
                                                parent.ivToast.setVisibility(View.VISIBLE);
                                                Animation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
                                                alphaAnim.setDuration(500);
                                                parent.ivToast.startAnimation(alphaAnim);
                                                // Replaces the code 0 listener set earlier, so from
                                                // tick 6 on a toast tap calls onComplete.
                                                parent.ivToast.setOnClickListener(v -> notifyCountdownEnd(v));

                                                break;
                                            default:
                                                break;
                                        }
                                        parent.handler.sendEmptyMessageDelayed(0, 1000);
                                    }

                                    private void notifyCountdownEnd(View v) {
                                        parent.callback.onComplete();
                                    }
                                };
                                // Clears anything pending on the handler before the first tick is
                                // queued 1000 ms out.
                                parent.handler.removeCallbacksAndMessages(null);
                                parent.handler.sendEmptyMessageDelayed(0, 1000);
                            } else {
                                LogUtil.error(TAG, "ShakeDecorator: iv_body is null = " + (parent.ivBody == null ? "true" : "false")
                                        + ", iv_background is null = " + (parent.ivBackground == null ? "true" : "false")
                                        + ", iv_toast is null = " + (parent.ivToast == null ? "true" : "false"));
                            }
                        }
                        break;
                    default:
                        LogUtil.error(TAG, "ShakeDecorator: invalid style flag");
                        break;
                }
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("ShakeDecorator: occur exception when load shake view, e =\n");
                sb.append(e.getMessage());
                LogUtil.error(TAG, sb.toString());
                ErrorTracker errorTracker = ErrorTracker.getInstance();
                ExceptionReporter.report(e, new StringBuilder("ShakeDecorator 001: "), errorTracker, "004", e);
            }

            // Done after the switch, so the root click listener with code 1 and addView apply to
            // whichever style inflated. The view is inflated with a null parent, and addView is
            // what places it in the container.
            if (parent.shakeView == null) {
                LogUtil.error(TAG, "ShakeDecorator: shakeView load fail");
            } else {
                parent.shakeView.setOnClickListener(new AdClickListener3(parent, 1));
                parent.containerView.addView(parent.shakeView);
                LogUtil.info(TAG, "ShakeDecorator: finish load shake view");
            }

        }

        // Sensor setup needs all three. If any is missing it stops here, and a view already added
        // stays up without shake detection.
        if (parent.context == null || parent.shakeParams == null || parent.shakeListener == null) {
            LogUtil.error(TAG, "ShakeDecorator: context is null = " + (parent.context == null ? "true" : "false")
                    + ", shakeParams is null = " + (parent.shakeParams == null ? "true" : "false")
                    + ", SDShakeListener is null = " + (parent.shakeListener == null ? "true" : "false"));
            return;
        }

        parent.acceleration = parent.shakeParams.acceleration;
        parent.rotationAngle = parent.shakeParams.rotationAngle;
        parent.operationTime = parent.shakeParams.operationTime;
        // Scaled by 1000 before reaching ShakeDetector, e.g. 2.0 becomes 2000.0.
        parent.operationTime *= 1000;

        parent.detectorListener = new ShakeDetector.ShakeCallback() {
            @Override
            public void onShake() {
                parent.shakeListener.onShake();
            }
        };

        parent.shakeDetector = new ShakeDetector(parent.detectorListener, parent.context,
                parent.acceleration, parent.rotationAngle, parent.operationTime);
        parent.sensorManager = (SensorManager) parent.context.getSystemService(Context.SENSOR_SERVICE);
        // One detector instance is registered for both accelerometer and gyroscope at the normal
        // rate, so it gets both event streams. release unregisters it from both in one call.
        parent.sensorManager.registerListener(parent.shakeDetector, parent.sensorManager.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        parent.sensorManager.registerListener(parent.shakeDetector, parent.sensorManager.getDefaultSensor(
                Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * post queues the start on ivBody's UI thread, so it works when called from the executor's
     * thread. Restarting the same set resets it to its first rotation.
     */
    private void startBodyAnimation(AnimationSet animationSet) {
        ivBody.post(() -> ivBody.startAnimation(animationSet));
    }

    private void restartBodyAnimation(AnimationSet animationSet) {
        ivBody.post(() -> ivBody.startAnimation(animationSet));
    }

    /**
     * Like every notify method, it ignores its View argument and forwards to callback, so
     * setCallback must have run before any tap arrives.
     */
    private void notifyStart(View v) {
        callback.onResume();
    }

    private void notifyBodyTap(View v) {
        callback.onResume();
    }

    /**
     * The only path that ends in onPause.
     */
    private void notifyPause(View v) {
        callback.onPause();
    }

    private void notifyRestart(View v) {
        callback.onResume();
    }

    private void notifyBackgroundTap(View v) {
        callback.onResume();
    }

    private void notifyTextTap(View v) {
        callback.onResume();
    }

    private void notifyToastTap(View v) {
        callback.onResume();
    }

    /**
     * The only path that ends in onReset.
     */
    private void notifyReset(View v) {
        callback.onReset();
    }

    private void notifyResume(View v) {
        callback.onResume();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Chains five rotations about the view centre by start offset: 0→20 over 0–150 ms, 20→-20 over
     * 150–450, -20→20 over 450–750, 20→-20 over 750–1050 and -20→0 over 1050–1200. The icon ends
     * level. AnimationSet(false) keeps each child's own interpolator.
     */
    private static AnimationSet createShakeAnimation() {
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
        return animSet;
    }

    /**
     * Unregisters the detector from every sensor, cancels the repeating body animation and stops
     * the style 3 tick loop. A second call finds the nulls and does nothing.
     */
    public final void release() {
        // Nulling both makes later pause and resume calls find no detector and do nothing.
        if (sensorManager != null && shakeDetector != null) {
            sensorManager.unregisterListener(shakeDetector);
            sensorManager = null;
            shakeDetector = null;
        }
        if (animationFuture != null) {
            // cancel(false) lets a run already in progress finish but prevents further runs.
            animationFuture.cancel(false);
            animationFuture = null;
        }
        if (this.handler != null) {
            // Removing queued messages stops the style 3 tick loop.
            this.handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    /**
     * Changes only the detector's state field, and sensors stay registered. Before detection is
     * set up or after release it does nothing.
     */
    public final void pause() {
        if (shakeDetector != null) {
            shakeDetector.state = ShakeDetector.DETECTOR_STATE.PAUSE;
        }
    }

    /**
     * Clears both reached flags and their times, so after resuming a shake must build up again
     * from zero.
     */
    public final void resume() {
        if (shakeDetector != null) {
            shakeDetector.state = ShakeDetector.DETECTOR_STATE.DOING;
            shakeDetector.accelerationReached = false;
            shakeDetector.rotationReached = false;
            shakeDetector.accelerationTime = 0;
            shakeDetector.rotationTime = 0;
        }
    }

    public static void dispatchBackgroundTap(ShakeDecorator decorator, View v) {
        decorator.notifyBackgroundTap(v);
    }

    public static void dispatchStart(ShakeDecorator decorator, View v) {
        decorator.notifyStart(v);
    }
}
