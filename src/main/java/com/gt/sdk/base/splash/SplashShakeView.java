package com.gt.sdk.base.splash;

import app.dispatch.AdUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.event.AdManager;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.event.MacroCommon;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.event.ShakeSensors;
import com.gt.sdk.base.log.BaseLogger;
import com.gt.sdk.base.utils.BlurUtil;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.view.BaseAdLayout;
import com.gt.sdk.base.view.ShakeIconView;
import com.gt.sdk.share.common.utils.Dips;
import com.gt.sdk.share.common.utils.ImageManager;
import com.gt.sdk.share.common.utils.ResourceUtil;
import com.gt.sdk.share.logger.AdLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Splash ad view that combines tap-to-click on the CTA button and optional shade with
 * shake-to-click from a sensor. Both paths end in handleClick.
 */
public class SplashShakeView extends SplashBaseView implements View.OnTouchListener {
    private BaseAdLayout animView;
    public RelativeLayout shakeGroup;
    public RelativeLayout shakeLayout;
    public TextView shakeText;
    public SplashView contentView;

    private ShakeSensors.ShakeDetector2 shakeDetector;
    @Override
    public int getLayoutId(Context context) {
        return ResourceUtil.getLayoutId(context, "gt_layout_splash_model_100");
    }

    /**
     * Static accessor used by the shake callback to reach animView.
     */
    public static BaseAdLayout getShakeView(SplashShakeView splashShakeView) {
        return splashShakeView.animView;
    }

    private void attachGroup(ViewGroup viewGroup){
    }

    public void setTouchListeners(List<View> views, View.OnTouchListener onTouchListener) {
        if (views != null) {
            for (View next : views) {
                next.setOnClickListener(null);
                next.setOnTouchListener(null);
                // Click listeners are cleared first so a tap reaches only the touch listener.
                next.setOnTouchListener(onTouchListener);
            }
        }
    }
    public SplashShakeView(Context context, AdRequestInfo adRequestInfo, BaseAdUnit baseAdUnit, SplashConfig splashConfig) {
        super(context, adRequestInfo, baseAdUnit, splashConfig);
        this.shakeGroup = (RelativeLayout) this.rootView.findViewById(ResourceUtil.getId(context, "gt_splash_shake_group"));
        this.shakeLayout = (RelativeLayout) this.rootView.findViewById(ResourceUtil.getId(context, "gt_splash_shake_layout"));
        this.shakeText = (TextView) this.rootView.findViewById(ResourceUtil.getId(context, "gt_splash_shake_text"));
        // onSkipped must run before alignSkipShade: it creates contentView, and alignSkipShade
        // applies the initial mute state to contentView only if it is non-null.
        onSkipped();
        alignSkipShade();
        initPrivacyView();
    }
    private void alignSkipShade() {
        try {
            int closePosition = this.splashConfig.getClosePosition();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.soundAndSkipLayout.getLayoutParams();
            // closePosition 1 puts the controls top-left; any other value puts them top-right,
            // with a 30dp inset either way.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (closePosition == 1) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.setMargins(dpToPx(this.context, 30.0f), dpToPx(this.context, 30.0f), 0, 0);
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.setMargins(0, dpToPx(this.context, 30.0f), dpToPx(this.context, 30.0f), 0);
            }
            this.soundAndSkipLayout.setLayoutParams(layoutParams);
            // closeStyle 1 gives a 35dp icon and 16sp text, 2 gives 25dp and 10sp, and any other
            // value gives 30dp and 13sp.
            int closeStyle = this.splashConfig.getCloseStyle();
            ViewGroup.LayoutParams soundImageParams = this.soundImage.getLayoutParams();
            if (closeStyle == 1) {
                soundImageParams.width = dpToPx(this.context, 35.0f);
                soundImageParams.height = dpToPx(this.context, 35.0f);
                this.soundImage.setLayoutParams(soundImageParams);
                this.skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            } else if (closeStyle != 2) {
                soundImageParams.width = dpToPx(this.context, 30.0f);
                soundImageParams.height = dpToPx(this.context, 30.0f);
                this.soundImage.setLayoutParams(soundImageParams);
                this.skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            } else {
                soundImageParams.width = dpToPx(this.context, 25.0f);
                soundImageParams.height = dpToPx(this.context, 25.0f);
                this.soundImage.setLayoutParams(soundImageParams);
                this.skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
            }
            if (this.adUnit.isVideoAd()) {
                int autoPlayMuted = this.splashConfig.getAutoPlayMuted();
                this.soundImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag holds the current sound state and must match the icon shown.
                        // "sound_on" mutes (muted stays true), anything else unmutes, and a null
                        // tag does nothing.
                        boolean muted = true;
                        if (view.getTag() != null) {
                            if (view.getTag().equals("sound_on")) {
                                SplashShakeView splashShakeView = SplashShakeView.this;
                                splashShakeView.soundImage.setImageResource(ResourceUtil.getDrawableId(splashShakeView.context, "gt_image_ad_sound_off"));
                                SplashShakeView.this.soundImage.setTag("sound_off");
                                if (SplashShakeView.this.contentView == null) {
                                    return;
                                }
                            } else {
                                SplashShakeView splashShakeView = SplashShakeView.this;
                                splashShakeView.soundImage.setImageResource(ResourceUtil.getDrawableId(splashShakeView.context, "gt_image_ad_sound_on"));
                                SplashShakeView.this.soundImage.setTag("sound_on");
                                if (SplashShakeView.this.contentView == null) {
                                    return;
                                }
                                muted = false;
                            }
                            SplashShakeView.this.contentView.setVideoMute(muted);
                        }
                    }
                });
                // autoPlayMuted 0 starts the video muted; any other value starts it with sound.
                // The tag set here is what the click handler reads.
                if (autoPlayMuted == 0) {
                    SplashView splashView = this.contentView;
                    if (splashView != null) {
                        splashView.setVideoMute(true);
                    }
                    this.soundImage.setImageResource(ResourceUtil.getDrawableId(this.context, "gt_image_ad_sound_off"));
                    this.soundImage.setTag("sound_off");
                } else {
                    SplashView splashView = this.contentView;
                    if (splashView != null) {
                        splashView.setVideoMute(false);
                    }
                    this.soundImage.setImageResource(ResourceUtil.getDrawableId(this.context, "gt_image_ad_sound_on"));
                    this.soundImage.setTag("sound_on");
                }
            } else {
                // Non-video ads have no sound to toggle, so the button is removed from the layout.
                this.soundImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initPrivacyView() {
        // shakeType 1 hides the shake area and creates no sensor, so shakeDetector stays null and
        // the lifecycle methods skip it.
        if (this.splashConfig.getShakeType() == 1) {
            this.shakeGroup.setVisibility(View.GONE);
        } else {
            this.shakeText.setText(!TextUtils.isEmpty(this.adUnit.getCTAText()) ? this.adUnit.getCTAText() : "摇一摇获取详情");
            // animView must exist before the sensor starts, because the shake callback posts the
            // delayed click on it.
            if (this.animView == null) {
                this.animView = new ShakeIconView(getContext());
            }
            // The shake icon is a square 100dp on each side.
            int dipsToIntPixels = Dips.dipsToIntPixels(100.0f, getContext());
            this.animView.setLayoutParams(new ViewGroup.LayoutParams(dipsToIntPixels, dipsToIntPixels));
            // With fullScreenClick 1, tapping the shake icon also counts as a click.
            if (this.splashConfig.getFullScreenClick() == 1) {
                this.animView.setOnTouchListener(this);
            }
            ShakeSensors.ShakeSensor shakeSensor = new ShakeSensors.ShakeSensor(getContext(), new ShakeSensors.ShakeCallback() {
                @Override
                public void onShakeProgress(float progress) {
                }

                @Override
                public void onAccelerationData(Map<String, Number> map) {
                    BaseAdUnit baseAdUnit;
                    // With a null map or adUnit, no click is triggered. If any axis is missing,
                    // the click still fires but no acceleration macro is stored.
                    if (map != null && (baseAdUnit = SplashShakeView.this.adUnit) != null) {
                        Number xMaxAcc = map.get("x_max_acc");
                        Number yMaxAcc = map.get("y_max_acc");
                        Number zMaxAcc = map.get("z_max_acc");
                        MacroCommon macroCommon = baseAdUnit.getMacroCommon();
                        if (!(xMaxAcc == null || yMaxAcc == null || zMaxAcc == null)) {
                            // Values are truncated by intValue, so 12.7 is recorded as "12".
                            macroCommon.setAcceleration(String.valueOf(xMaxAcc.intValue()), String.valueOf(yMaxAcc.intValue()), String.valueOf(zMaxAcc.intValue()));
                        }
                        // Trigger the click shortly after the shake is detected
                        getShakeView(SplashShakeView.this).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SplashShakeView.this.handleClick();
                            }
                        }, 300L);
                    }
                }

                @Override
                public void onShake() {
                }
            });
            this.shakeDetector = shakeSensor;
            // Sensitivity is applied before start so the first readings use the configured level.
            shakeSensor.setSensitivity(this.splashConfig.getSensitivityLevel());
            this.shakeDetector.start();
            // Clearing first keeps exactly one shake icon in the layout.
            this.shakeLayout.removeAllViews();
            this.shakeLayout.addView(this.animView);
            this.animView.bindContent();
        }
    }
    @Override
    public void onSkipped() {
        if (this.adUnit != null) {
            // Each text field falls back to a fixed default when the ad value is empty.
            this.titleText.setText(!TextUtils.isEmpty(this.adUnit.getTitle()) ? this.adUnit.getTitle() : "点开有惊喜");
            this.descText.setText(!TextUtils.isEmpty(this.adUnit.getDesc()) ? this.adUnit.getDesc() : "听说点开它的人都交了好运!");
            this.ctaButton.setText(!TextUtils.isEmpty(this.adUnit.getCTAText()) ? this.adUnit.getCTAText() : "获取详情");
            if (!TextUtils.isEmpty(this.adUnit.getIconUrl())) {
                this.iconImage.setVisibility(View.VISIBLE);
                AdManager.getImageLoader().load(this.adUnit.getIconUrl()).into(iconImage);
            } else {
                // Without an icon, the title, description and icon are made invisible but keep
                // their space in the layout.
                this.titleText.setVisibility(View.INVISIBLE);
                this.descText.setVisibility(View.INVISIBLE);
                this.iconImage.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(this.adUnit.getAd_source_logo())) {
                // If the logo fails to load, the default logo drawable is shown instead.
                AdManager.getImageLoader().load(this.adUnit.getAdSourceUrl()).error(ResourceUtil.getDrawableId(this.context, "gt_image_ad_logo_gt")).into(this.logoImage);
            } else {
                this.logoImage.setImageResource(ResourceUtil.getDrawableId(this.context, "gt_image_ad_logo_gt"));
            }
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(this.ctaButton);
            // When the configured rate is at least randomNumber, the shade is shown and routed to
            // onTouch, so taps on it count as ad clicks.
            if (this.splashConfig.getMistakeClickRate() >= this.randomNumber) {
                this.skipShade.setVisibility(View.VISIBLE);
                arrayList.add(this.skipShade);
            } else {
                this.skipShade.setVisibility(View.GONE);
            }
            this.postImage.setVisibility(View.GONE);
            this.postMediaLayout.setVisibility(View.VISIBLE);
            setTouchListeners(arrayList, this);

            this.contentView = SplashView.create(this.context, this.adUnit);
            if (this.contentView != null) {
                this.contentView.bindUnit(this.adUnit);
                this.postMediaLayout.removeAllViews();
                this.postMediaLayout.addView(this.contentView);
                String iconUrl = this.adUnit.getIconUrl();
                // The blur source is the main image for image ads and the thumbnail for video ads;
                // otherwise the icon URL is used.
                if (this.adUnit.isImageAd()) {
                    iconUrl = this.adUnit.getImage_url();
                } else if (this.adUnit.isVideoAd()) {
                    iconUrl = this.adUnit.getVideoThumbUrl();
                }
                if (!TextUtils.isEmpty(iconUrl)) {
                    ImageManager.with(this.context).getBitmap(iconUrl, new ImageManager.BitmapLoadedListener() {
                        @Override
                        public void onBitmapLoadFailed() {
                            BaseLogger.log("SplashBaseView", "--------blurImage------onBitmapLoadFailed------------");
                        }
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("--------blurImage------onBitmapLoaded------------: ");
                            sb.append(bitmap);
                            BaseLogger.log("SplashBaseView", sb.toString());
                            if (bitmap != null) {
                                // The loaded bitmap is blurred with radius 25 before it becomes
                                // the background.
                                Bitmap blur = BlurUtil.blur(SplashShakeView.this.context, bitmap, 25.0f);
                                ImageView imageView = SplashShakeView.this.blurImage;
                                if (imageView != null) {
                                    imageView.setImageBitmap(blur);
                                }
                            }
                        }
                    });
                }
            } else {
                // If no content view can be created, an error event is reported and no blurred
                // background is loaded.
                HashMap mapOfPair = AdUtils.mapOfPair("error", "splashAdContentView is null");
                AdEventReporter.report(this.context, this.adUnit.getUuid(), mapOfPair, "action.splash.play.error");
            }
        }
    }
    @Override
    public void onResume() {
        SplashView splashView = this.contentView;
        if (splashView != null) {
            splashView.resume();
        }
        ShakeSensors.ShakeDetector2 detector = this.shakeDetector;
        if (detector != null) {
            detector.resume();
        }
    }
    @Override
    public void onPause() {
        SplashView splashView = this.contentView;
        if (splashView != null) {
            splashView.pause();
        }
        ShakeSensors.ShakeDetector2 detector = this.shakeDetector;
        if (detector != null) {
            detector.pause();
        }
        BaseAdLayout baseAdLayout = this.animView;
        if (baseAdLayout != null) {
            baseAdLayout.bindContent();
        }
    }
    @Override
    public void onDestroy() {
        ShakeSensors.ShakeDetector2 detector = this.shakeDetector;
        // Nulling after release makes a repeated onDestroy a no-op.
        if (detector != null) {
            detector.release();
            this.shakeDetector = null;
        }
        BaseAdLayout baseAdLayout = this.animView;
        if (baseAdLayout != null) {
            baseAdLayout.unbindContent();
        }
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.adUnit == null) {
            AdLog.e("adUnit is null");
            return false;
        }
        try {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // ACTION_DOWN and ACTION_UP are recorded as copies via obtain, because the
                // dispatched event may be reused after this returns. ACTION_CANCEL and moves are
                // ignored.
                this.adUnit.getMacroCommon().recordTouchDown(MotionEvent.obtain(motionEvent));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                this.adUnit.getMacroCommon().recordTouchUp(MotionEvent.obtain(motionEvent));
                // The click fires only on ACTION_UP, so a gesture without an up never counts as a
                // click.
                handleClick();
            }
        } catch (Throwable th) {
            AdLog.e("splash click macro set " + th.getMessage());
        }
        // Returning true consumes the gesture, so later events keep arriving here and any other
        // listener on these views does not run.
        return true;
    }
    @Override
    public void setVisibility(int visibility) {
        // Only the visible state is handled here
        if (visibility == View.VISIBLE) {
            // Each call with VISIBLE shows the content and records another "show" event.
            SplashView splashView = this.contentView;
            if (splashView != null) {
                splashView.show();
            }
            BaseAdUnit baseAdUnit = this.adUnit;
            if (baseAdUnit != null) {
                SessionManager sessionManager = baseAdUnit.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.trackEvent(this.adUnit, "show");
                }
            }
        }
        super.setVisibility(visibility);
    }
}
