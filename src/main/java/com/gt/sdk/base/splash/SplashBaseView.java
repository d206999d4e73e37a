/*
 * Base view for a splash ad that sizes itself from the request, inflates a layout chosen by the
 * subclass, finds its child views by resource name and wires up skip, creative-area and privacy
 * touch handling. startCountdown runs a timer that updates the skip label on each tick and re-runs
 * the skip-shade alignment. That alignment compares the random number drawn at construction with
 * the configured mistake-click rate. Clicks from the creative area or the download dialog all go
 * through handleClick, which tracks the click, reports it and passes it to the ad config. The skip
 * timer is shared state: startCountdown, the skip button and the download dialog callbacks each
 * cancel, release, recreate or restart it.
 */
package com.gt.sdk.base.splash;

import app.dispatch.StringBuildUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.sdk.base.ad.SdkContextHolder;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.event.AdSessionTracker;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.log.BaseLogger;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.view.DownloadDialog;
import com.gt.sdk.share.common.utils.ResourceUtil;
import com.gt.sdk.share.common.utils.ViewUtil;
import com.gt.sdk.share.logger.AdLog;

import java.util.Random;

/**
 * 开屏广告view基类
 */
public abstract class SplashBaseView extends FrameLayout {

    /**
     * The layout inflated from getLayoutId and stretched over this view; every view field below is
     * looked up inside it.
     */
    public View rootView;

    public ImageView blurImage;
    public LinearLayout soundAndSkipLayout;
    public LinearLayout skipLayout;
    /**
     * Overlay resized to match skipLayout when the mistake-click roll succeeds; hidden when it
     * fails and after any ad click.
     */
    public View skipShade;
    public TextView skipText;
    public ImageView soundImage;

    public FrameLayout postMediaLayout;
    public ImageView postImage;
    public View bgShade;

    public LinearLayout iconTextLayout;
    public ImageView iconImage;
    public TextView titleText;
    public TextView descText;
    public TextView ctaButton;
    public View ctaGdView;

    public LinearLayout privacyLayout;
    public ImageView logoImage;

    /**
     * Null until startCountdown runs, and replaced on each later call; anonymous listeners reach
     * it through getSkipTimer.
     */
    private TickCountdown skipTimer;

    /**
     * Drawn once per view in the range 1 to 100. With a mistake-click rate of 30, the skip shade
     * stays for values 1 to 30, so about 30 percent of views keep it; a rate of 0 never keeps it
     * and a rate of 100 or more always does.
     */
    public int randomNumber;

    public Context context;
    public SplashConfig splashConfig;
    public BaseAdUnit adUnit;

    /**
     * The requested size is used only when both sides are positive; for example 0 by 1920 falls
     * back to MATCH_PARENT in both directions.
     */
    public SplashBaseView(final Context context, final AdRequestInfo requestInfo, final BaseAdUnit adUnit, SplashConfig splashConfig) {
        super(context);
        setBackgroundColor(Color.BLACK);
        int width = requestInfo.getWidth();
        int height = requestInfo.getHeight();
        if (width > 0 && height > 0) {
            setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.context = context;
        this.splashConfig = splashConfig;
        this.adUnit = adUnit;
        Random random = new Random();
        // nextInt(100) yields 0 to 99, so adding 1 gives 1 to 100.
        randomNumber = random.nextInt(100) + 1;
        BaseLogger.log("SplashBaseView", "SplashBaseView: ranDom " + randomNumber);

        //设置广告view
        rootView = View.inflate(context, getLayoutId(context), null);
        addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        blurImage = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_blur_image"));
        soundAndSkipLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_sound_and_skip_layout"));
        skipLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_skip_ll"));
        skipShade = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_skip_shade"));
        skipText = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_skip_text"));
        soundImage = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_sound_image"));
        postMediaLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_post_media"));
        postImage = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_post_image"));
        bgShade = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_bg_shade"));
        iconTextLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_icon_text_layout"));
        iconImage = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_icon_image"));
        titleText = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_tittle_tv"));
        descText = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_desc_tv"));
        ctaButton = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_cta_bt"));
        ctaGdView = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_cta_bt_gd"));
        // 是否展示跳转键
        if (splashConfig.getBtnStyle() == 1) {
            ctaGdView.setVisibility(VISIBLE);
        }
        privacyLayout = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_privacy_ll"));
        logoImage = rootView.findViewById(ResourceUtil.getId(context, "gt_splash_logo_image"));

        //跳过
        skipLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSkipTimer(SplashBaseView.this) != null) {
                    getSkipTimer(SplashBaseView.this).cancel();
                    getSkipTimer(SplashBaseView.this).release();
                }
                if (getSessionManager() != null) {
                    getSessionManager().trackEvent(adUnit, "skip");
                }
                AdEventReporter.report(context, adUnit.getUuid(), "action.splash.close");
                BaseAdUnit currentAdUnit = SplashBaseView.this.adUnit;
                if (currentAdUnit != null) {
                    currentAdUnit.destroy();
                }
            }
        });
        // 创意区域，内容区域点击
        bgShade.setOnTouchListener(new OnTouchListener() {
            private MotionEvent downEvent;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (adUnit == null) {
                    AdLog.e("adUnit is null");
                    return false;
                }
                if (splashConfig.getFullScreenClick() == 1) {
                    return false;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        BaseLogger.log("SplashBaseView", "--------adBgShade------click is not pass------------");
                        // obtain makes a copy, because the event passed in can be reused after
                        // dispatch returns.
                        downEvent = MotionEvent.obtain(event);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        MotionEvent upEvent = MotionEvent.obtain(event);
                        try
                        {
                            adUnit.getMacroCommon().setClickEvents(downEvent, upEvent);
                        } catch (Throwable e)
                        {
                            AdLog.e("splash click macro set " + e.getMessage());
                        }
                        // The click still goes through when the macro step throws, because that
                        // failure is only logged.
                        handleClick();
                    }
                    return true;
                }
            }
        });

        // ============隐私政策================
        initPrivacyView();

    }
    /**
     *  对准跳过误点区块
     */
    private void alignSkipShade() {
        // The listener waits for a layout pass so skipLayout has a measured size. Because
        // refreshSkipShade runs on every tick, a new one-shot listener is registered on each tick.
        if (splashConfig.getMistakeClickRate() >= randomNumber) {
            if (skipLayout != null) {
                skipLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (skipShade != null) {
                            ViewGroup.LayoutParams layoutParams = skipShade.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.width = skipLayout.getWidth();
                                layoutParams.height = skipLayout.getHeight();
                                skipShade.setLayoutParams(layoutParams);
                            }
                        }
                        // Removing itself keeps the listener from firing on every later layout
                        // pass.
                        skipLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            if (skipShade != null) {
                skipShade.setVisibility(GONE);
            }
        }
    }

    /**
     * 隐私view的处理
     */
    private void initPrivacyView() {
        try {
            // Expects the first child to be a ViewGroup holding only TextViews. Any cast or null
            // failure is caught and printed, which also skips the privacy setup below.
            ViewGroup viewGroup = (ViewGroup) privacyLayout.getChildAt(0);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                TextView child = (TextView) viewGroup.getChildAt(i);
                TextPaint textPaint = child.getPaint();
                // setFlags replaces all of the paint's flags, leaving only underline and
                // anti-aliasing.
                textPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            // The privacy row stays only for interaction type 3 with a privacy map; in every other
            // case it is hidden.
            if (adUnit.getInteractionType() == 3 && adUnit.getPrivacyMap() != null) {
                setupPrivacyAction();
            } else {
                privacyLayout.setVisibility(GONE);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 处理隐私view的点击
     */

    @SuppressLint("ClickableViewAccessibility")
    private void setupPrivacyAction() {
        try {
            privacyLayout.setOnTouchListener(new OnTouchListener() {

                private MotionEvent downEvent;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (adUnit == null) {
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downEvent = MotionEvent.obtain(event);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // If no down copy was kept, the up event itself serves as both down and up
                        // for the macros.
                        if (downEvent == null) {
                            downEvent = event;
                        }
                        try{
                            adUnit.getMacroCommon().setClickEvents(downEvent, event);
                        } catch (Throwable e)
                        {
                            AdLog.e("splash click macro set " + e.getMessage());
                        }
                        splashConfig.showDownloadDialog();
                    }
                    return true;
                }
            });
            // The dialog is tied to the activity found from this view. Opening it pauses the
            // countdown, closing it recreates and restarts the same timer object in the same order
            // as startCountdown, and its button runs handleClick.
            splashConfig.initDownloadDialog(ViewUtil.getActivityFromViewTop(SplashBaseView.this), adUnit, new DownloadDialog.DownloadListener() {
                @Override
                public void onClose() {
                    if (getSkipTimer(SplashBaseView.this) != null) {
                        getSkipTimer(SplashBaseView.this).createTimer();
                        getSkipTimer(SplashBaseView.this).start();
                    }
                }

                @Override
                public void onOpen() {
                    if (getSkipTimer(SplashBaseView.this) != null) {
                        getSkipTimer(SplashBaseView.this).cancel();
                    }
                }

                @Override
                public void onButtonClick(String attachText) {
                    SplashBaseView.this.handleClick();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract int getLayoutId(Context context);

    public abstract void onSkipped();

    /**
     * Rounds to the nearest pixel for positive values: at density 2.75, 10 dp gives 27.5 + 0.5 =
     * 28.0, which becomes 28.
     */
    public int dpToPx(Context context, float dp) {
        final float densityDpi = context.getResources().getDisplayMetrics().density;
        return (int) (dp * densityDpi + 0.5f);
    }

    /**
     * 倒计时
     */
    public void startCountdown() {
        // The old timer is cancelled and released so two countdowns never update the same label.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer.release();
        }
        // The skip time is in seconds and ticks come every 500 ms; a skip time of 5 gives a 5000
        // ms countdown.
        skipTimer = new TickCountdown(splashConfig.getSkipTime() * 1000L, 500L);
        skipTimer.setListener(new TickCountdown.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                BaseLogger.log("SplashBaseView", "----------onTick----------:" + millisUntilFinished);
                // Shows whole seconds left plus one: 4600 ms gives 4 + 1 = 5 and 400 ms gives 1,
                // so with 500 ms ticks each number usually appears twice.
                String skipText = StringBuildUtils.concatStringAndInt("跳过｜", (int) (millisUntilFinished / 1000 + 1));
                try {
                    int index = skipText.indexOf("｜");
                    SpannableString spannableString = new SpannableString(skipText);
                    // Only the separator character is dimmed to half-transparent white; if
                    // building the span throws, the plain text is set instead.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#80FFFFFF"));
                    spannableString.setSpan(foregroundColorSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SplashBaseView.this.skipText.setText(spannableString);
                } catch (Exception e) {
                    if (SplashBaseView.this.skipText != null) {
                        SplashBaseView.this.skipText.setText(skipText);
                    }
                }
                refreshSkipShade(SplashBaseView.this);
            }

            @Override
            public void onFinish() {
                BaseLogger.log("SplashBaseView", "----------onFinish----------");
                // On finish a close is reported and the shade is refreshed; this callback neither
                // destroys the ad unit nor calls onSkipped.
                AdEventReporter.report(context, adUnit.getUuid(), "action.splash.close");
                refreshSkipShade(SplashBaseView.this);
            }

        });
        skipTimer.createTimer();
        skipTimer.start();
    }

    /**
     * Static accessors let the anonymous listeners reach this instance's private method and field
     * through the view.
     */
    public static void refreshSkipShade(SplashBaseView view) {
        view.alignSkipShade();
    }

    public static TickCountdown getSkipTimer(SplashBaseView view) {
        return view.skipTimer;
    }

    /**
     * 统一处理各种广告的点击
     */
    public void handleClick() {
        AdLog.d("handleClick: ");
        if (adUnit == null) {
            AdLog.e("adUnit is null");
            return;
        }
        // Fills SdkContextHolder's current activity from this view's top activity when none is
        // set, before the click is performed.
        if (SdkContextHolder.getCurrentActivity() == null) {
            SdkContextHolder.setCurrentActivity(ViewUtil.getActivityFromViewTop(this));
        }
        if (skipShade != null) {
            skipShade.setVisibility(GONE);
        }
        // Tracking runs through getSessionManager, so an ad unit without its own manager gets a
        // freshly bound tracker.
        if (getSessionManager() != null) {
            getSessionManager().trackEvent(adUnit,"click");
        }
        AdEventReporter.report(context, adUnit.getUuid(), "action.splash.click");
        adUnit.getAdConfig().performClick(adUnit);
    }

    /**
     * Returns null when there is no ad unit. If the unit has no manager, a new AdSessionTracker is
     * bound to it, but this method does not keep it, so each such call builds a new one.
     */
    public SessionManager getSessionManager() {
        SessionManager sessionManager = null;
        if (adUnit != null) {
            sessionManager = adUnit.getSessionManager();
            if (sessionManager == null) {
                sessionManager = new AdSessionTracker();
                sessionManager.bindSession(adUnit);
            }
        }
        return sessionManager;
    }

    /**
     * These lifecycle hooks do nothing here; subclasses override them as needed.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

}
