/*
 * Builds an Android progress button from three FrameLayouts, all sized from the width passed in: a
 * compact bar with a text label, an inner label box, and a full-size bar overlay. Progress, pause
 * and continue events become Messages on one background HandlerThread that every instance shares.
 * ProgressHandler applies each Message to the state fields under `lock` and posts any widget
 * changes to a UI handler. A click on either bar reports the current `state` to a
 * ProgressClickListener, with a flag set only for the full-size bar. The constructor builds the
 * views and the handler, so it must run before any other call.
 */
package com.seldenix.ssp.ad.progress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seldenix.ssp.ad.utils.LogUtil;

public final class DownloadProgressView {
    private Context context;
    private float width;
    private int styleType;
    private int viewType;
    private String openText = "";
    String finishedText = "";
    private String downloadText = "";
    String idleText = "";
    private ProgressClickListener clickListener;
    ProgressBar progressBar;
    TextView progressText;
    public FrameLayout progressContainer;
    public FrameLayout innerContainer;
    private Handler handler;
    /**
     * Created and started by the first constructor that finds it null, then reused by every later
     * instance.
     */
    private static HandlerThread handlerThread = null;
    public DownloadListener downloadListener;
    /**
     * Starts as the view type, then ProgressHandler sets it to 2 while downloading, 3 when paused
     * and 4 when finished; click listeners receive this value.
     */
    int state = 0;
    private int textSize = 11;
    /**
     * Set by ProgressHandler: 1 once any progress arrives, 2 when progress reaches 100 or -100.
     */
    int status = 0;
    public FrameLayout fullContainer;
    ProgressBar fullProgressBar;
    TextView fullProgressText;
    /**
     * Volatile because the handler thread writes it and the UI-thread update reads it.
     */
    volatile int progressValue;
    final Object lock = new Object();
    /**
     * Last value drawn; showProgress returns early when a new value equals this one.
     */
    int lastProgressValue;

    public DownloadProgressView(Context context, float width, int styleType, int viewType, ProgressClickListener clickListener) {
        this.context = context;
        this.width = width;
        this.styleType = styleType;
        this.viewType = viewType;
        this.clickListener = clickListener;

        // Shared by every view, so a new view starts no thread of its own.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("");
            handlerThread.start();
        }
        // getLooper waits until the started thread has a Looper and returns null if the thread is
        // not alive.
        Looper looper = handlerThread.getLooper();
        // With no looper, `handler` stays null and sendMessage drops every later event.
        if (looper != null) {
            handler = new ProgressHandler(this, looper);
        }

        // Widths up to 180 get size 8, up to 240 get 9 and up to 300 get 10; larger widths keep
        // 11. For example, a width of 200 gives 9.
        if (width <= 180) {
            textSize = 8;
        } else if (width <= 240) {
            textSize = 9;
        } else if (width <= 300) {
            textSize = 10;
        }

        // Any other styleType builds no views, so every container and bar stays null. With
        // STYLE_MULTI and a width of 300, the bar is 63 x 18 dp with a 9 dp radius.
        switch (styleType) {
            case STYLE_MULTI -> buildProgressBar((float) (width * 0.21), (float) (width * 0.06), (float) (width * 0.03));
            case STYLE_HORIZONTAL -> {
                openText = "";
                finishedText = "";
                downloadText = "";
                idleText = "";
                buildProgressBar((float) (width * 0.14), (float) (width * 0.05), (float) (width * 0.025));
            }
        }
    }

    /**
     * These parameters shadow the fields; buildInnerView below reads the field `this.width`
     * directly.
     */
    private void buildProgressBar(float width, float height, float radius) {
        if (context == null) return;

        // 创建主容器FrameLayout
        progressContainer = new FrameLayout(context);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(dpToPx(width), dpToPx(height));
        containerParams.gravity = Gravity.CENTER;
        progressContainer.setLayoutParams(containerParams);
        styleBackground(progressContainer, radius, "");

        // 创建进度条
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(height));
        progressParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(progressParams);
        float progressRadiusPx = dpToPx(radius);
        float[] outerRadii = new float[]{progressRadiusPx, progressRadiusPx, progressRadiusPx, progressRadiusPx, progressRadiusPx, progressRadiusPx, progressRadiusPx, progressRadiusPx};
        ShapeDrawable progressBackground = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
        Paint paint = progressBackground.getPaint();
        paint.setColor(Color.parseColor(""));
        // 创建进度条背景
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(""));
        gd.setCornerRadius(progressRadiusPx);
        Drawable[] drawables = new Drawable[2];
        drawables[0] = gd;
        // Gravity value 5 anchors the clip on the right. Because progress is set to 100 minus the
        // download value, 30% downloaded sets the bar to 70, so this layer covers the right 70%
        // and the bottom layer shows on the left 30%.
        drawables[1] = new ClipDrawable(progressBackground, 5, ClipDrawable.HORIZONTAL);

        LayerDrawable progressDrawable = new LayerDrawable(drawables);
        progressBar.setProgressDrawable(progressDrawable);


        // 创建文字
        progressText = new TextView(context);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;
        progressText.setTextSize(textSize);
        progressText.setTextColor(Color.parseColor(""));
        // Only the download type gets a DownloadListener, and that listener sends each value
        // through the handler. The open type and any unknown type show the same text.
        switch (viewType) {
            case TYPE_INSTALL_DOWNLOAD -> {
                progressText.setText(openText);
                downloadListener = progress -> sendProgressMessage(progress);
            }
            case TYPE_INSTALL_FINISHED -> progressText.setText(finishedText);
            case TYPE_INSTALL_OPEN -> progressText.setText(downloadText);
            default -> progressText.setText(downloadText);
        }
        // Copying the view type means a PAUSE message does nothing until the first progress
        // message has moved `state` to 2.
        state = viewType;
        progressText.setGravity(Gravity.CENTER);

        // 将进度条和文字添加到容器中
        progressContainer.addView(progressBar);
        progressContainer.addView(progressText, textParams);

        // 为进度条添加点击事件
        progressBar.setOnClickListener(this::notifyClick);

        // The inner box is sized from the field, not the parameters. A width of 300 gives 66 x 18
        // dp with a 9 dp radius.
        buildInnerView((float) (this.width * 0.22), (float) (this.width * 0.06), (float) (this.width * 0.03));

        // Must follow the `state` assignment above, because the full view picks its label from
        // `state`.
        buildFullProgressView();
    }


    private void buildFullProgressView() {
        if (context == null) return;

        // 创建背景容器
        fullContainer = new FrameLayout(context);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        containerParams.gravity = Gravity.CENTER;
        fullContainer.setLayoutParams(containerParams);
        // The full view uses a fixed 8 dp radius, so it does not scale with `width`.
        styleBackground(fullContainer, 8, "");

        // 创建进度条
        fullProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        progressParams.gravity = Gravity.CENTER;
        fullProgressBar.setLayoutParams(progressParams);

        float radiusPx = dpToPx(8);
        float[] outerRadii = new float[]{radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx};
        ShapeDrawable progressBackground = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
        Paint paint = progressBackground.getPaint();
        paint.setColor(Color.parseColor(""));
        // 创建进度条背景
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(""));
        gd.setCornerRadius(radiusPx);
        Drawable[] drawables = new Drawable[2];
        drawables[0] = gd;
        // Anchored on the right like the compact bar, so both bars fill in the same direction.
        drawables[1] = new ClipDrawable(progressBackground, Gravity.RIGHT, ClipDrawable.HORIZONTAL);

        LayerDrawable progressDrawable = new LayerDrawable(drawables);
        fullProgressBar.setProgressDrawable(progressDrawable);

        // 创建文字
        fullProgressText = new TextView(context);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        textParams.gravity = Gravity.CENTER;
        fullProgressText.setTextSize(20);
        fullProgressText.setTextColor(Color.parseColor(""));
        switch (state) {
            case TYPE_INSTALL_FINISHED -> fullProgressText.setText("");
            case TYPE_INSTALL_DOWNLOAD -> fullProgressText.setText("");
            default -> fullProgressText.setText("");
        }

        // 将进度条和文字添加到容器中
        fullContainer.addView(fullProgressBar);
        fullContainer.addView(fullProgressText, textParams);

        // A tap on the full-size bar reports a confirmed click, carrying the same `state`.
        fullProgressBar.setOnClickListener(this::notifyClickConfirmed);
    }

    private void buildInnerView(float width, float height, float radius) {
        if (context == null) return;

        // 创建主容器FrameLayout
        innerContainer = new FrameLayout(context);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(dpToPx(width), dpToPx(height));
        containerParams.gravity = Gravity.CENTER;
        innerContainer.setLayoutParams(containerParams);
        styleBackground(innerContainer, radius, "");

        // 创建文字
        TextView text = new TextView(context);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;

        text.setText("");
        text.setTextSize(textSize);
        text.setTextColor(Color.parseColor(""));

        innerContainer.addView(text, textParams);
    }


    /**
     * Both actions go through the handler, so `state` changes only on the handler thread while it
     * holds `lock`.
     */
    public void updateDownloadStatus(boolean isDownloading) {
        if (isDownloading) {
            sendMessage(MSG_CONTINUE, null);
        } else {
            sendMessage(MSG_PAUSE, null);
        }
    }


    private void sendProgressMessage(int progress) {
        sendMessage(MSG_PROGRESS, progress);
    }

    // Entry points used by the listeners in app.dispatch
    public static void updateProgress(DownloadProgressView view, int progress) {
        view.sendProgressMessage(progress);
    }

    /**
     * Public static wrappers that let outside listeners reach the private click methods.
     */
    public static void dispatchClick(DownloadProgressView view, View v) {
        view.notifyClick(v);
    }

    public static void dispatchClickConfirmed(DownloadProgressView view, View v) {
        view.notifyClickConfirmed(v);
    }


    private void notifyClick(View view) {
        if (clickListener != null) {
            clickListener.onProgressClick(state, false);
        }
    }

    private void notifyClickConfirmed(View view) {
        if (clickListener != null) {
            clickListener.onProgressClick(state, true);
        }
    }

    /**
     * An empty color leaves the fill unset; only the shape and the corner radius in pixels are
     * applied.
     */
    private void styleBackground(View target, float radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        if (!color.isEmpty()) drawable.setColor(Color.parseColor(color));
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(radius));
        target.setBackground(drawable);
    }

    /**
     * Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5, which
     * truncates to 28. With no context it logs and returns the dp value truncated.
     */
    private int dpToPx(float dp) {
        if (context == null) {
            LogUtil.log("", "");
        } else {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return (int) dp;
    }

    /**
     * Messages are dropped when no handler exists. A payload is attached only when one is given,
     * so PAUSE and CONTINUE carry none.
     */
    private void sendMessage(int what, Object object) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = what;
            if (object != null) msg.obj = object;
            handler.sendMessage(msg);
        }
    }

    public interface ProgressClickListener {
        void onProgressClick(int state, boolean isConfirmed);
    }

    public interface DownloadListener {
        void downloadChange(int progress);
    }

    public static final int STYLE_HORIZONTAL = 2;

    public static final int STYLE_MULTI = 1;

    public static final int TYPE_INSTALL_DOWNLOAD = 1;

    public static final int TYPE_INSTALL_FINISHED = 4;

    public static final int TYPE_INSTALL_OPEN = 5;

    public static final int MSG_PROGRESS = 1;
    public static final int MSG_CONTINUE = 2;
    public static final int MSG_PAUSE = 3;

}
