/*
 * Provides an abstract full-screen interstitial ad view: subclasses supply the layout through
 * createContentView and the drawing through renderContent. The constructor builds that layout,
 * looks up each named child view and wires up the skip button and the privacy links.
 * startCountdown updates the skip label on every tick and calls syncSkipShade, which keeps or
 * hides the skip shade by comparing the config's mistake-click rate with a random number drawn
 * once per instance. A tap on the privacy area opens a download dialog that pauses the countdown
 * and the status listener while it is open, and its button leads into handleClick. A skip tap, an
 * auto-close at the end of the countdown and destroyAd each cancel and release the timer and
 * destroy the ad unit.
 */
package com.gt.sdk.base.fullscreen;

import app.dispatch.StringBuildUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.sdk.base.ad.SdkContextHolder;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.event.AdSessionTracker;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.log.BaseLogger;
import com.gt.sdk.base.listener.AdStatusListener;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.splash.TickCountdown;
import com.gt.sdk.base.view.DownloadDialog;
import com.gt.sdk.share.common.utils.ResourceUtil;
import com.gt.sdk.share.common.utils.ViewUtil;
import com.gt.sdk.share.logger.AdLog;

import java.util.Random;

/**
 * 全屏插屏广告渲染基类
 */
public abstract class InterstitialBaseView extends FrameLayout {

    public Context context;
    public BaseAdUnit adUnit;
    /**
     * Cast from the unit's config; the constructor throws ClassCastException if the unit carries
     * any other config type.
     */
    public AdSettingConfig adConfig;
    public CloseAdListener closeAdListener;
    public AdStatusListener adStatusListener;

    /**
     * Replaced on each startCountdown call; cancelled and released by releaseResources and
     * destroyAd.
     */
    private TickCountdown countDownTimer;
    /**
     * Set true in onFinish once the label shows "关闭", so later tick or finish callbacks from the
     * same timer do nothing.
     */
    private boolean finished = false;
    /**
     * True while the download dialog is open; onOpen sets it and onClose clears it.
     */
    public boolean paused = false;

    public int screenWidth, screenHeight;
    /**
     * Drawn once in the constructor in the range 1..100. With a mistake-click rate of 30, values
     * 1..30 keep the skip shade, which covers about 30% of instances.
     */
    public int randomNumber;
    public View rootView;

    public ViewGroup clickGroup;
    public ViewGroup postGroup;
    public ImageView blurImage;
    public ImageView postImage;
    public FrameLayout postMedia;
    public View bgShade;
    public LinearLayout soundAndSkipLayout;
    public LinearLayout skipLayout;
    public View skipShade;
    public TextView skipText;
    public ImageView soundImage;
    public ImageView iconImage;
    public TextView titleText;
    public TextView descText;
    public TextView ctaButton;
    public View ctaButtonDivider;
    public LinearLayout privacyLayout;
    public ImageView logoImage;
    // 摇一摇组件
    public RelativeLayout shakeGroup;
    public RelativeLayout shakeLayout;
    public TextView shakeText;

    /**
     * Called by releaseResources after the timer is stopped and before the ad unit is destroyed.
     */
    public interface CloseAdListener {
        void onClose();
    }


    /**
     * createContentView runs inside this super constructor, so a subclass's own field initializers
     * have not run yet when it is called.
     */
    public InterstitialBaseView(Context context, BaseAdUnit adUnit) {
        super(context);
        this.context = context;
        this.adUnit = adUnit;
        this.adConfig = (AdSettingConfig) adUnit.getAdConfig();
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // 随机数与误触率比较，决定是否显示跳过遮罩
        Random generator = new Random();
        // nextInt(100) returns 0..99, and adding 1 shifts the range to 1..100 to match a
        // percentage rate.
        randomNumber = generator.nextInt(100) + 1;
        BaseLogger.log("InterstitialBaseView", "InterstitialBaseView: ranDom " + randomNumber);

        // 创建内容视图
        rootView = createContentView(context);
        addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Every lookup below goes through rootView by resource name, so the subclass layout must
        // contain these ids or the field stays null.
        clickGroup = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_click_group"));
        postGroup = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_post_group"));
        blurImage = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_blur_image"));
        postImage = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_post_image"));
        postMedia = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_post_media"));
        bgShade = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_bg_shade"));
        soundAndSkipLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_sound_and_skip_layout"));
        skipLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_skip_ll"));
        skipShade = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_skip_shade"));
        skipText = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_skip_text"));
        soundImage = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_sound_image"));
        iconImage = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_icon_image"));
        titleText = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_tittle_tv"));
        descText = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_desc_tv"));
        ctaButton = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_cta_bt"));
        ctaButtonDivider = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_cta_bt_gd"));
        // The divider is made visible only for button style 1; for other styles it keeps whatever
        // visibility the layout gives it.
        if (adConfig.getAdBtnStyle() == 1) {
            ctaButtonDivider.setVisibility(VISIBLE);
        }
        privacyLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_privacy_ll"));
        logoImage = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_logo_image"));
        shakeGroup = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_shake_group"));
        shakeLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_shake_layout"));
        shakeText = rootView.findViewById(ResourceUtil.getId(context, "gt_interstitial_shake_text"));

        // A skip tap records a "skip" event and then closes the ad. The countdown decides when
        // this layout is clickable.
        skipLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSessionManager() != null) {
                    getSessionManager().trackEvent(adUnit, "skip");
                }
                releaseResources();
            }
        });
        // This must run after privacyLayout has been looked up above.
        setupPrivacyLinks();
    }

    /**
     * Must return a view that contains the gt_interstitial_* ids looked up in the constructor.
     */
    public abstract View createContentView(Context context);


    /**
     * Not called anywhere in this class.
     */
    public abstract void renderContent();


    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Called on every tick and at the finish. If the rate is at least randomNumber, it sizes
     * skipShade to match skipLayout after the next layout pass; otherwise it hides the shade.
     */
    private void syncSkipShade() {
        if (adConfig.getMistakeClickRate() >= randomNumber) {
            if (skipLayout != null) {
                // 获取skipLayout的ViewTreeObserver
                ViewTreeObserver vto = skipLayout.getViewTreeObserver();
                // Sizes are read after layout because getWidth and getHeight return 0 before the
                // view has been laid out.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (skipShade != null) {
                            ViewGroup.LayoutParams managerLayoutParams = skipShade.getLayoutParams();
                            if (managerLayoutParams != null) {
                                managerLayoutParams.width = skipLayout.getWidth();
                                managerLayoutParams.height = skipLayout.getHeight();
                                // 设置skipShade的layoutParams，使其与skipLayout的大小相同
                                skipShade.setLayoutParams(managerLayoutParams);
                            }
                        }
                        // 移除观察者，防止不必要的回调
                        skipLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            if (skipShade != null) {
                skipShade.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Calling this again cancels and releases any running timer first, so only one timer drives
     * the label. The timer ticks every 500 ms.
     */
    public void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.release();
        }
        // getSkipTotalTime is in seconds. For example, 5 becomes 5000 ms.
        final int countdownTime = adConfig.getSkipTotalTime() * 1000;
        if (countdownTime > 0) {
            finished = false;
            countDownTimer = new TickCountdown(countdownTime, 500L);
            countDownTimer.setListener(new TickCountdown.TickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    BaseLogger.log("InterstitialBaseView", "----------onTick----------:" + millisUntilFinished);
                    if (finished) {
                        return;
                    }
                    // 剩余整秒数加一，避免显示 0
                    int count = (int) ((millisUntilFinished / 1000) + 1);
                    if (skipText != null) {
                        String temp;
                        // With a total of 5 and a skip time of 3, the label reads 5 and then 4
                        // while skipping is disabled, then "跳过｜3" once skipping becomes clickable.
                        if (count <= adConfig.getAdSkipTime()) {
                            temp = StringBuildUtils.concatStringAndInt("跳过｜", count);
                            // 分隔符设为半透明白色
                            try {
                                int separatorIndex = temp.indexOf("｜");
                                SpannableString spannableString = new SpannableString(temp);
                                // Only the separator character gets the color. If the span fails,
                                // the catch falls back to the plain text.
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#80FFFFFF"));
                                spannableString.setSpan(colorSpan, separatorIndex, separatorIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                skipText.setText(spannableString);
                            } catch (Exception e) {
                                skipText.setText(temp);
                            }
                            skipLayout.setClickable(true);
                        } else {
                            temp = String.valueOf(count);
                            skipText.setText(temp);
                            skipLayout.setClickable(false);
                        }
                    }
                    syncSkipShade();
                }

                @Override
                public void onFinish() {
                    BaseLogger.log("InterstitialBaseView", "----------onFinish----------");
                    if (finished) {
                        return;
                    }
                    if (skipText != null) {
                        skipText.setText("关闭");
                        skipLayout.setClickable(true);
                        // finished is set only when skipText exists, so without a label later
                        // callbacks are not blocked.
                        finished = true;
                    }
                    syncSkipShade();
                    // When the auto-close flag is 1, the ad closes by itself just as a skip tap
                    // would close it.
                    if (adConfig.getNativeIsAutoClose() == 1) {
                        releaseResources();
                    }
                }
            });
            countDownTimer.createTimer();
            countDownTimer.start();
        } else {
            // A total of zero or less starts no timer and shows "关闭" right away.
            if (skipText != null) {
                skipText.setText("关闭");
                skipLayout.setClickable(true);
            }
            syncSkipShade();
        }
    }

    private void setupPrivacyLinks() {
        try {
            // This expects the first child of privacyLayout to be a ViewGroup holding only
            // TextViews. A failed cast or a null is caught here, which skips the visibility step
            // below.
            ViewGroup linearLayout = (ViewGroup) privacyLayout.getChildAt(0);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                TextView textView = (TextView) linearLayout.getChildAt(i);
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            // The privacy area stays visible only for interaction type 3 with a privacy map
            // present; otherwise it is hidden.
            if (adUnit.getInteractionType() == 3 && adUnit.getPrivacyMap() != null) {
                setupPrivacyTouch();
            } else {
                privacyLayout.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPrivacyTouch() {
        try {
            privacyLayout.setOnTouchListener(new OnTouchListener() {
                // Holds a copy of the last ACTION_DOWN so it can be paired with the matching
                // ACTION_UP.
                private MotionEvent downEvent;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (adUnit == null) {
                        // Returning true consumes every touch event, so the children never see the
                        // gesture themselves.
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // MotionEvent.obtain makes a copy, because the system may recycle the
                        // original event after dispatch.
                        downEvent = MotionEvent.obtain(event);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (downEvent == null) {
                            // If no down event was seen, the up event is used for both ends of the
                            // click.
                            downEvent = event;
                        }
                        try {
                            // A failure here is only logged; the dialog still opens.
                            adUnit.getMacroCommon().setClickEvents(downEvent, event);
                        } catch (Throwable e) {
                            AdLog.e("splash click macro set " + e.getMessage());
                        }
                        showDialog();
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {
        try {
            // The dialog is tied to the Activity found by walking up from this view.
            adConfig.initDownloadDialog(ViewUtil.getActivityFromViewTop(this), adUnit, new DownloadDialog.DownloadListener() {
                @Override
                public void onButtonClick(String openType) {
                    handleClick();
                }

                @Override
                public void onClose() {
                    paused = false;
                    if (InterstitialBaseView.this.countDownTimer != null) {
                        // The same TickCountdown is rebuilt with createTimer and started again
                        // after onOpen cancelled it.
                        InterstitialBaseView.this.countDownTimer.createTimer();
                        InterstitialBaseView.this.countDownTimer.start();
                    }

                    if (adStatusListener != null) {
                        adStatusListener.resume();
                    }
                }

                @Override
                public void onOpen() {
                    // While the dialog shows, the countdown is cancelled and the listener is told
                    // to pause. onClose rebuilds and restarts the timer.
                    paused = true;
                    if (InterstitialBaseView.this.countDownTimer != null) {
                        InterstitialBaseView.this.countDownTimer.cancel();
                    }

                    if (adStatusListener != null) {
                        adStatusListener.pause();
                    }
                }
            });
            adConfig.showDownloadDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleClick() {
        AdLog.i("-------------------handleClick-----------------");
        if (adUnit == null) {
            AdLog.e("adUnit is null");
            return;
        }
        // The Activity is set only when none is held yet, so an existing one is kept.
        if (SdkContextHolder.getCurrentActivity() == null) {
            SdkContextHolder.setCurrentActivity(ViewUtil.getActivityFromViewTop(this));
        }
        // After a real click the mistake-click shade is hidden so it no longer covers the skip
        // button.
        if (skipShade != null) {
            skipShade.setVisibility(GONE);
        }
        if (getSessionManager() != null) {
            getSessionManager().trackEvent(adUnit, "click");
        }
        AdEventReporter.report(context, adUnit.getUuid(), "action.reward.video.click");
        // The click action itself is handled by the ad config after the event has been tracked and
        // reported.
        adUnit.getAdConfig().performClick(adUnit);
    }

    public void onAdShown() {
        // 供子类重写
    }

    public void onAdHidden() {
        // 供子类重写
    }


    /**
     * Order: the timer is stopped first so no callback fires during teardown, then the close
     * listener runs, then the unit is destroyed. Any exception is caught and printed.
     */
    private void releaseResources() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.release();
            }
            if (closeAdListener != null) {
                closeAdListener.onClose();
            }
            if (adUnit != null) {
                adUnit.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the unit's own session manager. If the unit has none, a new AdSessionTracker bound
     * to the unit is built on this call. It returns null only when adUnit is null.
     */
    public SessionManager getSessionManager() {
        if (adUnit != null) {
            SessionManager sessionManager = adUnit.getSessionManager();
            if (sessionManager == null) {
                sessionManager = new AdSessionTracker();
                sessionManager.bindSession(adUnit);
                return sessionManager;
            } else {
                return sessionManager;
            }
        }
        return null;
    }

    public void setCloseAdListener(CloseAdListener listener) {
        this.closeAdListener = listener;
    }

    /**
     * Unlike releaseResources, this does not call closeAdListener.
     */
    public void destroyAd() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.release();
        }
        if (adUnit != null) {
            adUnit.destroy();
        }
    }
}
