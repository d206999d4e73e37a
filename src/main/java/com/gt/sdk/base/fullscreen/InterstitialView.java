/*
 * Builds an interstitial ad view that shows either a decoded image or a video player in a square
 * poster area sized from the screen width, with a blurred copy of the creative behind it. The
 * constructor sizes the containers and then runs renderContent, syncSkipShade and
 * setupPrivacyLinks in that order. Rendering creates the video player that the sound button later
 * mutes, and the shake setup runs last. CTA taps, the optional skip shade, the click area and
 * shake gestures all lead to handleClick, after touch events or acceleration peaks are written
 * into the ad unit's MacroCommon. Video progress and state changes become tracking events and
 * reports, and destroyAd releases the player and stops the shake sensor.
 */
package com.gt.sdk.base.fullscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.AdUtils;

import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.event.AdManager;
import com.gt.sdk.base.event.MacroCommon;
import com.gt.sdk.base.event.ShakeSensors;
import com.gt.sdk.base.log.BaseLogger;
import com.gt.sdk.base.utils.BlurUtil;
import com.gt.sdk.base.j.PlayerState;
import com.gt.sdk.base.j.VideoPlayerStatusListener;
import com.gt.sdk.base.j.VideoPlayerView;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.view.BaseAdLayout;
import com.gt.sdk.base.view.ShakeIconView;
import com.gt.sdk.share.common.utils.Dips;
import com.gt.sdk.share.common.utils.ImageManager;
import com.gt.sdk.share.common.utils.ResourceUtil;
import com.gt.sdk.share.logger.AdLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own touch listener, so every view passed to bindClickListeners, and the shake icon
 * when enabled, routes its gestures into onTouch.
 */
public class InterstitialView extends InterstitialBaseView implements View.OnTouchListener {

    /**
     * Width of the click area, four fifths of the screen width; the arithmetic is traced in the
     * constructor.
     */
    private int containerWidth;
    /**
     * Side length of the square poster and its shade, and also the height of the blurred
     * background.
     */
    private int containerHeight;
    /**
     * Sensor-backed shake detector, created only when shake is not disabled, and stopped and
     * cleared in destroyAd.
     */
    private ShakeSensors.ShakeDetector2 shakeDetector;
    /**
     * Player duration stored on STATE_PREPARED and used as the denominator of the progress
     * fraction; it stays 0 until then.
     */
    private int duration;
    /**
     * Shake icon, created once and reused if the shake setup runs again.
     */
    private BaseAdLayout shakeView;

    @Override
    public View createContentView(Context context) {
        // The layout is looked up by its resource name through ResourceUtil rather than by a
        // generated id.
        return View.inflate(context, ResourceUtil.getLayoutId(context, "gt_layout_interstitial_model_100"), null);
    }

    public InterstitialView(Context context, BaseAdUnit adUnit) {
        super(context, adUnit);
        // Integer division runs first, so on a 1080 px wide screen 1080 / 5 = 216 and 216 * 4 =
        // 864; any remainder of the division is dropped.
        containerWidth = screenWidth / 5 * 4;
        // Subtracting 16 dp keeps the square poster narrower than the click area; if dpToPx gives
        // 48 px for 16 dp, 864 - 48 = 816.
        containerHeight = (containerWidth - dpToPx(context, 16));
        ViewGroup.LayoutParams layoutParams1 = clickGroup.getLayoutParams();
        // Each resize is skipped when the view has no layout params, leaving its size from the
        // layout file.
        if (layoutParams1 != null) {
            layoutParams1.width = containerWidth;
            clickGroup.setLayoutParams(layoutParams1);
        }
        ViewGroup.LayoutParams bglayoutlp = blurImage.getLayoutParams();
        if (bglayoutlp != null) {
            bglayoutlp.height = containerHeight;
            blurImage.setLayoutParams(bglayoutlp);
        }
        // Poster and shade are both made containerHeight square so the image or video and its
        // shade cover the same box.
        ViewGroup.LayoutParams imgLP = postGroup.getLayoutParams();
        if (imgLP != null) {
            imgLP.height = containerHeight;
            imgLP.width = containerHeight;
            postGroup.setLayoutParams(imgLP);
        }
        ViewGroup.LayoutParams lp2 = bgShade.getLayoutParams();
        if (lp2 != null) {
            lp2.height = containerHeight;
            lp2.width = containerHeight;
            bgShade.setLayoutParams(lp2);
        }


        // Order matters: renderContent creates and starts the video player, so syncSkipShade then
        // finds adStatusListener set and can apply the initial mute state to it.
        renderContent();
        syncSkipShade();
        setupPrivacyLinks();
    }

    /**
     * Lazily creates the player into the inherited adStatusListener field, so later calls reuse
     * the same player and listener. It then points the player at the cached video file when that
     * file exists on disk, and otherwise at the remote video URL.
     */
    private VideoPlayerView getVideoAdView() {
        if (adStatusListener == null) {
            adStatusListener = new VideoPlayerView(getContext());
            adStatusListener.setVideoPlayerStatusListener(new VideoPlayerStatusListener() {
                @Override
                public void onProgress(final long position, final long duration) {
                    AdLog.d("position " + position + " duration " + duration);
                    float p = (float) position / getDuration(InterstitialView.this);
                    AdLog.d("mDuration " + getDuration(InterstitialView.this) + " progressFraction " + p);
                    if (p >= 0.75) {
                        if (adUnit.getSessionManager() == null) {
                            return;
                        }
                        adUnit.getSessionManager().trackEvent(adUnit, "play_three_quarters");
                    } else if (p >= 0.5) {
                        if (adUnit.getSessionManager() == null) {
                            return;
                        }
                        adUnit.getSessionManager().trackEvent(adUnit, "play_two_quarters");
                    } else if (p >= 0.25) {
                        if (adUnit.getSessionManager() != null) {
                            adUnit.getSessionManager().trackEvent(adUnit, "play_one_quarters");
                        }

                        if (adUnit.getSessionManager() == null) {
                            return;
                        }
                        adUnit.getSessionManager().trackEvent(adUnit, "player_valid");
                    }
                }


                @Override
                public void onStateChanged(final PlayerState state) {
                    if (adStatusListener == null) {
                        return;
                    }

                    // The reaction is posted to the main looper, so the countdown, reports and
                    // player calls below run on the UI thread whatever thread the player calls
                    // from.
                    Handler handler = new Handler(Looper.getMainLooper());

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            AdLog.i("video player state change " + state);
                            switch (state) {
                                case STATE_PLAYING:
                                    if (getSessionManager() != null) {
                                        getSessionManager().trackEvent(adUnit, "video_play_start");
                                    }

                                    break;
                                case STATE_AUTO_COMPLETE:
                                    if (getSessionManager() != null) {
                                        getSessionManager().trackEvent(adUnit, "video_play_end");
                                    }
                                    AdEventReporter.report(context, adUnit.getUuid(), "action.reward.video.complete");
                                    break;
                                case STATE_ERROR:
                                    if (adStatusListener != null) {
                                        int error_code = adStatusListener.getErrorCode();
                                        String error_msg = adStatusListener.getErrorMessage();

                                        Map<String, Object> extras = new HashMap<>();
                                        extras.put("error", error_code + ":" + error_msg);
                                        AdEventReporter.report(context, adUnit.getUuid(), extras, "action.reward.video.play.fail");
                                    }

                                    break;
                                // Buffering pauses the player, and the end of buffering resumes
                                // it.
                                case STATE_BUFFERING_START:
                                    if (adStatusListener != null) {
                                        adStatusListener.pause();
                                    }
                                    break;
                                case STATE_BUFFERING_END:
                                    if (adStatusListener != null) {
                                        adStatusListener.resume();
                                    }
                                    break;
                                // For video ads the countdown starts only here, after the duration
                                // is stored; image ads start it directly in renderContent.
                                case STATE_PREPARED: {
                                    if (adStatusListener != null) {
                                        setDuration(InterstitialView.this, (int) adStatusListener.getDuration());
                                    }
                                    startCountdown();
                                }
                            }
                        }
                    });
                }
            });
        }
        // Runs on every call, so the source is set again even when the player already exists.
        File videoFile = adUnit.getVideoFile();
        if (videoFile != null && videoFile.exists()) {
            adStatusListener.setUp(videoFile.getAbsolutePath());
        } else {
            adStatusListener.setUp(adUnit.getVideo_url());
        }

        return (VideoPlayerView) adStatusListener;
    }

    /**
     * Sets up the shake-to-click feature unless the config's shake type is 1, which hides the
     * whole shake group. The text shows the CTA or a fixed fallback, and the sensor callback
     * records peak accelerations into MacroCommon and then triggers handleClick 300 ms later
     * through the icon's message queue.
     */
    private void setupPrivacyLinks() {
        if (adConfig.getShakeAdType() == 1) {
            shakeGroup.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(adUnit.getCTAText())) {
                shakeText.setText(adUnit.getCTAText());
            } else {
                shakeText.setText("摇一摇有惊喜");
            }
            if (shakeView == null) {
                shakeView = new ShakeIconView(getContext());
            }
            int size = Dips.dipsToIntPixels(100, getContext());
            shakeView.setLayoutParams(new ViewGroup.LayoutParams(size, size));

            // The shake icon takes touches as clicks only when full-screen click is 1;
            // renderContent uses the other value, 0, to add clickGroup instead.
            if (adConfig.isFullScreenClickEnabled() == 1) {
                shakeView.setOnTouchListener(this);
            }

            shakeDetector = new ShakeSensors.ShakeSensor(getContext(), new ShakeSensors.ShakeCallback() {
                @Override
                public void onShake() {

                }

                @Override
                public void onShakeProgress(float progress) {

                }

                @Override
                public void onAccelerationData(Map<String, Number> data) {
                    // The shake is acted on here rather than in onShake: each acceleration report
                    // with data stores the x, y and z peaks truncated to ints, then schedules the
                    // click.
                    if (data != null && adUnit != null) {
                        Number x = data.get("x_max_acc");
                        Number y = data.get("y_max_acc");
                        Number z = data.get("z_max_acc");
                        MacroCommon macroCommon = adUnit.getMacroCommon();
                        // If any of the three peaks is missing, the acceleration macro is left as
                        // it was, but the click below is still scheduled.
                        if (x != null && y != null && z != null) {
                            macroCommon.setAcceleration(String.valueOf(x.intValue()), String.valueOf(y.intValue()), String.valueOf(z.intValue()));
                        }
                        getShakeView(InterstitialView.this).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handleClick();
                            }
                        }, 300);

                    }
                }
            });
            shakeDetector.setSensitivity(adConfig.getSensitivity());
            shakeDetector.start();
            // Clearing the host first leaves exactly one icon in it even when this setup runs
            // again.
            shakeLayout.removeAllViews();
            shakeLayout.addView(shakeView);

            shakeView.bindContent();
        }
    }

    /**
     * Fills title, description and CTA with ad text or fixed fallback strings and loads the icon
     * and logo. It then decides which views count as click targets, shows the image or starts the
     * video, and finally blurs a background picture.
     */
    @Override
    public void renderContent() {
        if (adUnit != null) {
            TextView titleText = this.titleText;
            if (!TextUtils.isEmpty(adUnit.getTitle())) {
                titleText.setText(adUnit.getTitle());
            } else {
                titleText.setText("点开有惊喜");
            }

            TextView descText = this.descText;
            if (!TextUtils.isEmpty(adUnit.getDesc())) {
                descText.setText(adUnit.getDesc());
            } else {
                descText.setText("听说点开它的人都交了好运!");
            }

            TextView ctaButton = this.ctaButton;
            if (!TextUtils.isEmpty(adUnit.getCTAText())) {
                ctaButton.setText(adUnit.getCTAText());
            } else {
                ctaButton.setText("获取详情");
            }


            if (!TextUtils.isEmpty(adUnit.getIconUrl())) {
                iconImage.setVisibility(View.VISIBLE);
                AdManager.getImageLoader().load(adUnit.getIconUrl()).into(iconImage);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the text around it does
                // not shift.
                iconImage.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(adUnit.getAd_source_logo())) {
                AdManager.getImageLoader().load(adUnit.getAdSourceUrl()).error(ResourceUtil.getDrawableId(context, "gt_image_ad_logo_gt")).into(logoImage);
            } else {
                logoImage.setImageResource(ResourceUtil.getDrawableId(context, "gt_image_ad_logo_gt"));
            }

            List<View> clickViews = new ArrayList<>();
            clickViews.add(ctaButton);
            // The skip shade becomes a visible click target when the configured mistaken-click
            // rate is at least randomNumber; for example, a rate of 30 shows it when randomNumber
            // is 25 and hides it when randomNumber is 40.
            if (adConfig.getMistakeClickRate() >= randomNumber) {
                skipShade.setVisibility(View.VISIBLE);
                clickViews.add(skipShade);
            } else {
                skipShade.setVisibility(View.GONE);
            }

            // With full-screen click at 0, the whole clickGroup area counts as a click target in
            // addition to the CTA button.
            if (adConfig.isFullScreenClickEnabled() == 0) {
                clickViews.add(clickGroup);
            }
            bindClickListeners(clickViews, this);

            if (adUnit.isImageAd()) {
                postImage.setVisibility(View.VISIBLE);
                postMedia.setVisibility(View.GONE);
                // A decode failure is reported under the video play-fail action, and the countdown
                // still starts with an empty poster.
                Bitmap bitmap = BitmapFactory.decodeFile(adUnit.getAdSourceFilePath());
                if (bitmap != null) {
                    postImage.setImageBitmap(bitmap);
                } else {
                    Map<String, Object> extras = AdUtils.mapOfPair("error", "bitmap is null");
                    AdEventReporter.report(context, adUnit.getUuid(), extras, "action.reward.video.play.fail");
                }
                startCountdown();
            } else {
                postImage.setVisibility(View.GONE);
                postMedia.setVisibility(View.VISIBLE);
                // The player is attached to the media container and started; its countdown waits
                // for the STATE_PREPARED handler.
                VideoPlayerView player = getVideoAdView();
                postMedia.addView(player);
                adStatusListener.play();

            }
            // The background source falls back to the icon URL, and is replaced by the image URL
            // for image ads or the video thumbnail for video ads.
            String imgUrl = adUnit.getIconUrl();
            if (adUnit.isImageAd()) {
                imgUrl = adUnit.getImage_url();
            } else if (adUnit.isVideoAd()) {
                imgUrl = adUnit.getVideoThumbUrl();
            }

            if (!TextUtils.isEmpty(imgUrl)) {
                ImageManager.with(context).getBitmap(imgUrl, new ImageManager.BitmapLoadedListener() {
                    @Override
                    public void onBitmapLoadFailed() {
                        BaseLogger.log("SplashBaseView", "--------blurImage------onBitmapLoadFailed------------");
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        BaseLogger.log("SplashBaseView", "--------blurImage------onBitmapLoaded------------: " + bitmap);
                        if (bitmap != null) {
                            // Radius 25 is passed to BlurUtil, and the result replaces the
                            // background only while blurImage is present.
                            Bitmap radiusBitmap = BlurUtil.blur(context, bitmap, 25);
                            if (blurImage != null) {
                                blurImage.setImageBitmap(radiusBitmap);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Clears any click listener and installs only the touch listener, so these views act solely
     * through onTouch, which consumes the gesture.
     */
    public void bindClickListeners(List<View> clickViews, OnTouchListener onTouchListener) {
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(null);
                clickView.setOnTouchListener(null);
                clickView.setOnTouchListener(onTouchListener);
            }
        }
    }

    /**
     * Resumes the video when the ad is shown unless the base view's paused flag is set; onAdHidden
     * mirrors this with pause.
     */
    @Override
    public void onAdShown() {
        if (adStatusListener != null && !paused) {
            adStatusListener.resume();
        }
    }

    @Override
    public void onAdHidden() {
        if (adStatusListener != null && !paused) {
            adStatusListener.pause();
        }
    }

    /**
     * Releases the player and nulls the field, so the null checks in the state callback and the
     * sound button then skip the player. The shake sensor is stopped and the icon unbound before
     * the base class cleans up.
     */
    @Override
    public void destroyAd() {
        if (adStatusListener != null) {
            adStatusListener.release();
            adStatusListener = null;
        }
        if (shakeDetector != null) {
            shakeDetector.stop();
            shakeDetector = null;
        }
        if (shakeView != null) {
            shakeView.unbindContent();
        }
        super.destroyAd();
    }

    /**
     * Places the sound and skip block at the top left when closePosition is 1 and at the top right
     * otherwise, with 10 dp margins. It sizes the block by closeStyle and wires the mute toggle
     * for video ads.
     */
    public void syncSkipShade() {
        try {
            int isLeft = adConfig.getClosePosition();
            // The cast requires the block to sit in a RelativeLayout; any exception here or below
            // is caught and printed, and the rest of this setup is not done.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) soundAndSkipLayout.getLayoutParams();
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (isLeft == 1) {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlp.setMargins(dpToPx(context, 10), dpToPx(context, 10), 0, 0);
            } else {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rlp.setMargins(0, dpToPx(context, 10), dpToPx(context, 10), 0);
            }
            soundAndSkipLayout.setLayoutParams(rlp);

            // style
            int adBtnStyle = adConfig.getCloseStyle();
            ViewGroup.LayoutParams lp = soundImage.getLayoutParams();
            // Style 1 gives a 28 dp icon and 12 sp text, style 2 gives 22 dp and 8 sp, and 0 or
            // any other value gives 25 dp and 10 sp.
            switch (adBtnStyle) {
                case 0:
                default:
                    lp.width = dpToPx(context, 25);
                    lp.height = dpToPx(context, 25);
                    soundImage.setLayoutParams(lp);
                    skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                    break;
                case 1:
                    lp.width = dpToPx(context, 28);
                    lp.height = dpToPx(context, 28);
                    soundImage.setLayoutParams(lp);
                    skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);

                    break;
                case 2:
                    lp.width = dpToPx(context, 22);
                    lp.height = dpToPx(context, 22);
                    soundImage.setLayoutParams(lp);
                    skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
                    break;
            }

            if (adUnit.isVideoAd()) {
                final int volume = adConfig.getAutoPlayMuted();
                soundImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view tag holds the current sound state; without a tag the click does
                        // nothing, and the icon and tag flip even when no player exists.
                        if (view.getTag() == null) {
                            return;
                        }
                        if (view.getTag().equals("sound_on")) {
                            soundImage.setImageResource(ResourceUtil.getDrawableId(context, "gt_image_ad_sound_off"));
                            soundImage.setTag("sound_off");
                            if (adStatusListener == null) {
                                return;
                            }
                            adStatusListener.setMute(true);                        // 设置静音
                        } else {
                            soundImage.setImageResource(ResourceUtil.getDrawableId(context, "gt_image_ad_sound_on"));
                            soundImage.setTag("sound_on");
                            if (adStatusListener == null) {
                                return;
                            }
                            adStatusListener.setMute(false);                        // 设置不静音
                        }
                    }
                });
                // An autoPlayMuted value of 0 starts the video muted, and any other value starts
                // it with sound; the tag set here is what the click handler reads.
                if (volume == 0) {
                    if (adStatusListener != null) {
                        adStatusListener.setMute(true);
                    }

                    soundImage.setImageResource(ResourceUtil.getDrawableId(context, "gt_image_ad_sound_off"));
                    soundImage.setTag("sound_off");
                } else {
                    if (adStatusListener != null) {
                        adStatusListener.setMute(false);
                    }

                    soundImage.setImageResource(ResourceUtil.getDrawableId(context, "gt_image_ad_sound_on"));
                    soundImage.setTag("sound_on");
                }
            } else {
                soundImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (adUnit == null) {
            AdLog.e("adUnit is null");
            return false;
        }
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                MotionEvent ev = MotionEvent.obtain(event);
                adUnit.getMacroCommon().recordTouchDown(ev);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                MotionEvent ev = MotionEvent.obtain(event);
                adUnit.getMacroCommon().recordTouchUp(ev);
                handleClick();
            }
        } catch (Throwable e) {
            AdLog.e("splash click macro set " + e.getMessage());
        }
        return true;
    }

    /**
     * These static accessors let the anonymous listeners above read and write this view's duration
     * and shakeView through InterstitialView.this.
     */
    public static int getDuration(InterstitialView view) {
        return view.duration;
    }

    public static int setDuration(InterstitialView view, int duration) {
        view.duration = duration;
        return duration;
    }

    public static BaseAdLayout getShakeView(InterstitialView view) {
        return view.shakeView;
    }
}
