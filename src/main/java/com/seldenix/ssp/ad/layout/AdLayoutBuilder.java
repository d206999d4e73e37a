/*
 * Builds Android view trees for six ad layouts entirely in code, picking one in the constructor
 * from layoutType and exposing the resulting containers through public View fields. Outer sizes
 * are fractions of screenWidth passed through dpToPx. Inside each tree, LinearLayout children get
 * a zero width or height plus a weight, so the ratios of the weights set the final sizes.
 * Landscape variants add a 36-weight strip below the main area and point bottomLayout at its
 * centre column. The overlay helpers build a separate FrameLayout and write to some of the same
 * fields, so a layout that assigns such a field after calling a helper replaces the helper's
 * value.
 */
package com.seldenix.ssp.ad.layout;

import app.dispatch.UiHelperUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.seldenix.ssp.ad.progress.ShakeDecoratorNew;
import com.seldenix.ssp.ad.utils.LogUtil;

public final class AdLayoutBuilder {
    /**
     * The builder never assigns this field itself; notifyListener calls release on it only when it
     * is non-null.
     */
    public ShakeDecoratorNew callback;

    // 存储所有布局容器引用
    public View rootView = null;          // 根容器（横竖屏适配）
    public View mediaView = null;         // 素材区域
    public View contentLayout = null;     // 内容布局
    public View infoLayout = null;        // 信息区布局
    public View buttonLayout = null;      // 按钮布局
    public View closeLayout = null;       // 关闭布局
    public View iconView = null;
    public View extraLayout = null;       // 额外说明布局
    public View bottomLayout = null;      // 横屏时的底部区域布局
    public View firstSlot = null;         // 第一个插槽
    public View secondSlot = null;        // 第二个插槽
    public View thirdSlot = null;         // 第三个插槽
    public View badgeView = null;         // 右下角角标
    public View bottomBarView = null;     // 底部细条
    public View overlayView = null;       // 左上角视图
    public View backgroundLayout = null;  // 最底部背景
    private View placeholderView = null;
    public View footerView = null;
    public View headerView = null;
    public View logoView = null;
    public View ctaView = null;           // 底部居中按钮
    /**
     * Must be non-null for any view to be built: every creation helper checks it first, and dpToPx
     * falls back to the raw dp value without it.
     */
    public Context context;
    /**
     * Treated as a dp figure: the root width is dpToPx(screenWidth), and root heights and overlay
     * sizes are fractions of it. Example: 0.675 × 360 = 243 dp.
     */
    public int screenWidth;
    /**
     * Chooses the constructor branch. 1 and 5 share buildLayoutVariant with opposite media/text
     * order, 2, 3, 4 and 6 build their own trees, and any other value builds nothing and leaves
     * every view field null.
     */
    public int layoutType;
    /**
     * Used only by layouts 2, 4 and 6. When dpToPx(height) × 0.9 / 16 is at or below it, the root
     * grows by 25 dp and the text block's weight rises from 24 to 49.
     */
    private int lineLimit;
    /**
     * Read only by layout 4: the value 2 gives two media slots, and any other value gives three.
     */
    private int variant;
    /**
     * Adds the extra bottom strip and selects the larger height factor. In every layout the
     * landscape factor is 0.1 × screenWidth higher, which is 36 dp at a 360 width, matching the
     * strip's weight.
     */
    private boolean isLandscape;
    /**
     * Read only by layout 6, where it inserts the extra column and shrinks the gap after the info
     * column so the row's total weight stays the same.
     */
    private boolean showExtra;

    /**
     * Builds the short row layout used by types 1 and 5. The root height is 0.27 × screenWidth
     * (0.37 in landscape), and it is split 12/72/12 between top spacer, content row and bottom
     * spacer. The content row holds the media box and a text column, ordered by imageFirst. It
     * also calls buildOverlay, which sets the overlay fields. Example: at screenWidth 360 the root
     * is 97.2 dp, and the content row gets 72/96 of it.
     */
    private void buildLayoutVariant(boolean imageFirst) {
        // 根据屏幕方向计算内容区域高度
        float contentHeight = isLandscape ? (float) (screenWidth * 0.37) : (float) (screenWidth * 0.27);

        // 创建根布局
        LinearLayout rAdTypeBRoot = createLinearLayout(
                dpToPx(this.screenWidth), dpToPx(contentHeight), 1f, LinearLayout.VERTICAL);

        // 创建内容区域上下间距
        LinearLayout topSpace1b = createLinearLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

        // 创建内容布局
        LinearLayout contentLayout2b = createLinearLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 72f, LinearLayout.HORIZONTAL);

        // Spacer that mirrors the top one, so the 72-weight content row stays vertically centred.
        LinearLayout bottomSpace2b2 = createLinearLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

        // 如果是横屏，创建底部布局
        LinearLayout horizontalLayout = null;
        LinearLayout bottomContent = null;
        // Landscape only: a 36-weight strip whose 12/336/12 columns centre a weighted column of
        // 336/360 of the width.
        if (isLandscape) {
            horizontalLayout = createLinearLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 36f, LinearLayout.HORIZONTAL);
            // All four radii are zero, so the only effect is a solid background colour on the
            // strip.
            applyRoundedBackground(horizontalLayout, "", 0, 0, 0, 0);

            LinearLayout topSpace2b2 = createLinearLayout(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
            bottomContent = createWeightedLayout(336f);

            UiHelperUtils.addThreeViews(horizontalLayout, topSpace2b2, bottomContent,
                    createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL));
        }

        // 组装根布局
        UiHelperUtils.addThreeViews(rAdTypeBRoot, topSpace1b, contentLayout2b, bottomSpace2b2);

        // Added after the three main children, so the strip sits below the bottom spacer. Only its
        // centre column is exposed, as bottomLayout.
        if (isLandscape && horizontalLayout != null) {
            rAdTypeBRoot.addView(horizontalLayout);
            bottomLayout = bottomContent;
        }

        // 创建左间距和媒体容器
        LinearLayout leftSpace2b = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
        // The media box and the text column share the content row. The five weights 12 + 128 + 12
        // + 196 + 12 add up to 360, so the media box takes 128/360 of the width.
        LinearLayout mediaContainer2b = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 128f, LinearLayout.VERTICAL);
        applyRoundedBackground(mediaContainer2b, "", 4f, 4f, 4f, 4f);

        // 创建媒体视图
        View mediaFrame = new FrameLayout(context);
        // The frame fills the rounded container and is what mediaView exposes.
        mediaFrame.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mediaContainer2b.addView(mediaFrame);

        // 构建遮罩层
        buildOverlay();

        // 创建中间间距、右侧文本容器和右间距
        LinearLayout middleSpace2b = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
        // Text column, 196 weight units wide; it is filled below with a text block, a gap and a
        // five-column bottom row.
        LinearLayout textContainerRight = createLinearLayout(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 196f, LinearLayout.VERTICAL);
        LinearLayout rightSpace2b = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);

        // The edge spacers are added before and after the swapped trio, so the 12-weight margins
        // stay on the outside in either order.
        contentLayout2b.addView(leftSpace2b);
        // 根据 imageFirst 参数决定内容布局的顺序
        if (imageFirst) {
            // 图片在左，文本在右
            UiHelperUtils.addThreeViews(contentLayout2b, mediaContainer2b, middleSpace2b, textContainerRight);
        } else {
            // 文本在左，图片在右
            UiHelperUtils.addThreeViews(contentLayout2b, textContainerRight, middleSpace2b, mediaContainer2b);
        }
        contentLayout2b.addView(rightSpace2b);

        // 创建文本区域
        LinearLayout buttonLayout2b = createLinearLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 49f, LinearLayout.VERTICAL);

        // 创建间距和底部行
        LinearLayout buttonTopSpace = createLinearLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 7f, LinearLayout.VERTICAL);
        LinearLayout buttonBottomSpace = createLinearLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 18f, LinearLayout.HORIZONTAL);

        // Vertical split 49/7/18: the 49 block becomes contentLayout and the 18 row carries the
        // info, button and close slots. For example, the row gets 18/74 of the text column's
        // height.
        UiHelperUtils.addThreeViews(textContainerRight, buttonLayout2b, buttonTopSpace, buttonBottomSpace);

        // 创建底部行的各个区域
        LinearLayout adLabelLayout2b = createLinearLayout(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 118f, LinearLayout.VERTICAL);
        LinearLayout adLabelLeftSpace = createLinearLayout(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 6f, LinearLayout.VERTICAL);
        LinearLayout adLabelRightSpace = createLinearLayout(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 52f, LinearLayout.VERTICAL);
        LinearLayout adLabelGapSpace = createLinearLayout(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 6f, LinearLayout.VERTICAL);
        LinearLayout adLabelTrailingSpace = createLinearLayout(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 20f, LinearLayout.VERTICAL);

        // The five columns are weighted 118/6/52/6/20 (total 202). The 118 column becomes
        // infoLayout, the 52 column buttonLayout and the 20 column closeLayout.
        buttonBottomSpace.addView(adLabelLayout2b);
        buttonBottomSpace.addView(adLabelLeftSpace);
        buttonBottomSpace.addView(adLabelRightSpace);
        buttonBottomSpace.addView(adLabelGapSpace);
        buttonBottomSpace.addView(adLabelTrailingSpace);

        // Published after assembly. iconView is not reassigned here, so it keeps the bottom-left
        // container from buildOverlay.
        rootView = rAdTypeBRoot;
        mediaView = mediaFrame;
        contentLayout = buttonLayout2b;
        infoLayout = adLabelLayout2b;
        buttonLayout = adLabelRightSpace;
        closeLayout = adLabelTrailingSpace;
    }

    /**
     * 构建遮罩层
     */
    private void buildOverlay() {
        // 创建最底部背景布局
        FrameLayout backgroundContainer = new FrameLayout(context);
        // The container matches its parent on both axes. Its four children are positioned by
        // FrameLayout gravity and margins, not by weights.
        FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        backgroundContainer.setLayoutParams(backgroundParams);
        backgroundContainer.setBackgroundColor(android.graphics.Color.parseColor(""));

        // 创建左上角视图
        FrameLayout overlayContainer = new FrameLayout(context);
        // A square whose side is 4.5% of screenWidth. Example: 0.045 × 360 = 16.2 dp, which at
        // density 3 gives (int)(48.6 + 0.5) = 49 px on each side, inset 2 dp from the top-left.
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                dpToPx((float) (screenWidth * 0.045)),
                dpToPx((float) (screenWidth * 0.045))); // 正方形
        // 保持左上角对齐
        overlayParams.gravity = Gravity.TOP | Gravity.START;
        overlayParams.setMargins(dpToPx(2), dpToPx(2), 0, 0);
        overlayContainer.setLayoutParams(overlayParams);

        // 创建左下角icon
        FrameLayout iconContainer = new FrameLayout(context);
        // 11.7% × 5% of screenWidth, pinned bottom-left with no margin. At a 360 width this is
        // 42.12 × 18 dp.
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                dpToPx((float) (screenWidth * 0.117)),
                dpToPx((float) (screenWidth * 0.05)));
        // 保持在左下角对齐
        iconParams.gravity = Gravity.BOTTOM | Gravity.START;
        iconContainer.setLayoutParams(iconParams);

        // 创建右下角badge
        FrameLayout badgeContainer = new FrameLayout(context);
        // 8% × 3% of screenWidth, pinned bottom-right and inset 2 dp from the right and 4 dp from
        // the bottom.
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                dpToPx((float) (screenWidth * 0.08)),
                dpToPx((float) (screenWidth * 0.03)));
        // 保持在右下角对齐
        badgeParams.gravity = Gravity.BOTTOM | Gravity.END;
        badgeParams.setMargins(0, 0, dpToPx(2), dpToPx(4));
        badgeContainer.setLayoutParams(badgeParams);

        // 创建底部细条
        FrameLayout cta = new FrameLayout(context);
        // A full-width bar 3 dp tall along the bottom edge.
        FrameLayout.LayoutParams ctaParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(3)
        );
        ctaParams.gravity = Gravity.BOTTOM;
        cta.setLayoutParams(ctaParams);

        // 添加所有子视图到背景布局
        backgroundContainer.addView(overlayContainer);
        backgroundContainer.addView(iconContainer);
        backgroundContainer.addView(badgeContainer);
        backgroundContainer.addView(cta);

        // 保存引用
        this.overlayView = overlayContainer;
        this.backgroundLayout = backgroundContainer;
        this.iconView = iconContainer;
        this.badgeView = badgeContainer;
        this.bottomBarView = cta;
    }

    /**
     * 构建遮罩层
     * @param hasThirdBlock 是否添加左下角icon
     */
    private void buildOverlayWithIcon(boolean hasThirdBlock) {
        // 创建遮罩层
        FrameLayout backgroundOverlay = new FrameLayout(context);
        FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        backgroundOverlay.setLayoutParams(backgroundParams);
        backgroundOverlay.setBackgroundColor(android.graphics.Color.parseColor(""));

        // 创建左上角视图
        FrameLayout iconOverlay = new FrameLayout(context);
        // Top-left square 7.8% of screenWidth per side, inset 4 dp. This one is larger than
        // buildOverlay's 4.5% square.
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                dpToPx((float) (screenWidth * 0.078)), dpToPx((float) (screenWidth * 0.078))
        );
        iconParams.gravity = Gravity.TOP | Gravity.START;
        iconParams.setMargins(dpToPx(4), dpToPx(4), 0, 0);
        iconOverlay.setLayoutParams(iconParams);

        // 创建左下角icon容器
        FrameLayout logoOverlay = null;
        // Only layout 6 passes true. When false, iconView is left untouched, so the value set by
        // an earlier builder or by the caller afterwards stands.
        if (hasThirdBlock) {
            logoOverlay = new FrameLayout(context);
            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
                    dpToPx((float) (screenWidth * 0.117)), dpToPx((float) (screenWidth * 0.05))
            );
            logoParams.setMargins(dpToPx(8), 0, 0, dpToPx(8));
            logoParams.gravity = Gravity.BOTTOM | Gravity.START;
            logoOverlay.setLayoutParams(logoParams);
            // Added before the other children, so the later badge, bar and CTA draw above it where
            // they overlap.
            backgroundOverlay.addView(logoOverlay);
            this.iconView = logoOverlay;
        }

        // 创建右下角Badge容器
        FrameLayout badgeOverlay = new FrameLayout(context);
        // Bottom-right badge, 10.6% × 5% of screenWidth, inset 8 dp on the right and bottom.
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                dpToPx((float) (screenWidth * 0.106)), dpToPx((float) (screenWidth * 0.05))
        );
        badgeParams.gravity = Gravity.BOTTOM | Gravity.END;
        badgeParams.setMargins(0, 0, dpToPx(8), dpToPx(8));
        badgeOverlay.setLayoutParams(badgeParams);

        // 创建底部细条
        FrameLayout cta = new FrameLayout(context);
        // Bottom bar, 2 dp tall here against 3 dp in buildOverlay.
        FrameLayout.LayoutParams ctaParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(2)
        );
        ctaParams.gravity = Gravity.BOTTOM;
        cta.setLayoutParams(ctaParams);

        // 创建底部CTA按钮
        FrameLayout ctaButton = new FrameLayout(context);
        // Width 0.4 and height 0.08 of screenWidth keep the 5:1 ratio at any width. At 360 this is
        // 144 × 28.8 dp.
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(
            dpToPx((float) (screenWidth * 0.4)), dpToPx((float) (screenWidth * 0.08))  // 横:高 5:1
        );
        // Centred horizontally and lifted 5 dp above the bottom, so it does not sit flush on the 2
        // dp bar.
        buttonParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        buttonParams.setMargins(0, 0, 0, dpToPx(5));
        ctaButton.setLayoutParams(buttonParams);

        // 添加所有子视图到遮罩层
        backgroundOverlay.addView(iconOverlay);
        backgroundOverlay.addView(badgeOverlay);
        backgroundOverlay.addView(cta);
        backgroundOverlay.addView(ctaButton);

        // 保存引用
        this.overlayView = iconOverlay;
        this.backgroundLayout = backgroundOverlay;
        this.badgeView = badgeOverlay;
        this.bottomBarView = cta;
        this.ctaView = ctaButton;
    }

    /**
     * 将dp值转换为像素值
     *
     * @param dp dp值
     * @return 像素值
     */
    public final int dpToPx(float dp) {
        // Without a context there is no density; the dp value is truncated and returned unscaled.
        if (context == null) {
            LogUtil.error("", "");
            return (int) dp;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example:
        // 16.2 dp at density 3 gives 48.6 + 0.5 = 49.1, which becomes 49.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 创建带权重的布局
     *
     * @param weight 权重值
     * @return 创建的LinearLayout
     */
    private LinearLayout createWeightedLayout(float weight) {
        // Returns null when there is no context, after logging.
        if (context == null) {
            LogUtil.error("", "");
            return null;
        }
        LinearLayout layout = new LinearLayout(context);
        // Zero width with a weight makes it a column whose width comes from its share in a
        // horizontal parent. Vertical orientation with CENTER_VERTICAL centres its future children
        // on the row's height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setLayoutParams(params);
        return layout;
    }

    /**
     * 创建普通线性布局
     *
     * @param width       宽度
     * @param height      高度
     * @param weight      权重
     * @param orientation 方向（水平/垂直）
     * @return 创建的LinearLayout
     */
    public final LinearLayout createLinearLayout(int width, int height, float weight, int orientation) {
        // Returns null when there is no context, after logging. Every other builder in this class
        // relies on this method for its containers.
        if (context == null) {
            LogUtil.error("", "");
            return null;
        }
        LinearLayout layout = new LinearLayout(context);
        // Callers pass 0 for the axis the parent divides by weight. The weight then decides that
        // axis, and the other axis is usually MATCH_PARENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
        layout.setOrientation(orientation);
        layout.setLayoutParams(params);
        return layout;
    }

    /**
     * 应用圆角背景到视图
     *
     * @param view    要应用背景的视图
     * @param color   背景颜色
     * @param leftTop 左上角圆角半径
     * @param rightTop 右上角圆角半径
     * @param rightBottom 右下角圆角半径
     * @param leftBottom 左下角圆角半径
     */
    public final void applyRoundedBackground(View view, String color, float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // A null view is skipped silently, with no drawable created.
        if (view == null) {
            return;
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(color));

        // 设置圆角半径
        float[] radii = new float[]{
                dpToPx(leftTop), dpToPx(leftTop),
                dpToPx(rightTop), dpToPx(rightTop),
                dpToPx(rightBottom), dpToPx(rightBottom),
                dpToPx(leftBottom), dpToPx(leftBottom)
        };
        // GradientDrawable reads the eight values as x/y pairs clockwise from top-left, so each
        // corner gets equal x and y radii converted from dp. Example: 4 dp at density 2 gives 8 px
        // per corner.
        drawable.setCornerRadii(radii);

        view.setBackground(drawable);
    }

    /**
     * Lets the owner release the callback through the builder.
     */
    public final void notifyListener() {
        // The field is read once into a local, so the null check and the release call use the same
        // reference.
        ShakeDecoratorNew callback = this.callback;
        if (callback != null) {
            callback.release();
        }
    }

    /**
     * All fields are stored before the switch, because the builders read context, screenWidth,
     * isLandscape, lineLimit, variant and showExtra while running. The constructor is the only
     * place a layout is built.
     */
    public AdLayoutBuilder(Context context, int screenWidth, int layoutType, int lineLimit, int variant, boolean isLandscape, boolean showExtra) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.layoutType = layoutType;
        this.lineLimit = lineLimit;
        this.variant = variant;
        this.isLandscape = isLandscape;
        this.showExtra = showExtra;
        LogUtil.debug("", layoutType + "");
        // 根据 layoutType 选择对应的布局构建方法
        switch (layoutType) {
            // Layout 3: one column with a 209-weight media box over a 24-weight row of icon, info,
            // button and close slots. Portrait height is 0.675 × screenWidth, so at 360 it is 243
            // dp, equal to the 243 weight of the main area.
            case 3: {
                //横屏时宽度乘以0.775，竖屏时乘以0.675
                double v = isLandscape ? this.screenWidth * 0.775 : this.screenWidth * 0.675;
                // Despite its name, this first value is the root width, dpToPx(screenWidth); the
                // second is the height.
                int calculateHeight3 = dpToPx(this.screenWidth);
                int calculateHeight3b = dpToPx((float) v);
                //整体的布局
                ViewGroup rAdType3Root = createLinearLayout(calculateHeight3, calculateHeight3b, 1f, LinearLayout.VERTICAL);
                //上半部分的容器
                LinearLayout r1ContainerT1 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 243f, LinearLayout.HORIZONTAL);
                LinearLayout horizontalLayout = null;
                LinearLayout contentLayout = null;
                // Same landscape strip pattern as the other layouts: 36 weight high, with a
                // 336-weight centre column between 12-weight margins.
                if (isLandscape) {
                    contentLayout = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 36f, LinearLayout.HORIZONTAL);
                    applyRoundedBackground(contentLayout, "", 0, 0, 0, 0);
                    //左右
                    LinearLayout leftSpaceRow2paramsType3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    horizontalLayout = createWeightedLayout(336f);
                    LinearLayout rightSpaceRow2paramsType3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    UiHelperUtils.addThreeViews(contentLayout, leftSpaceRow2paramsType3, horizontalLayout, rightSpaceRow2paramsType3);
                }
                // Main area first, landscape strip second, so the strip lies below it.
                rAdType3Root.addView(r1ContainerT1);
                // 如果是横屏，添加横屏容器
                if (isLandscape && contentLayout != null) {
                    rAdType3Root.addView(contentLayout);
                    bottomLayout = horizontalLayout;
                }

                // 创建内容行
                LinearLayout leftSpaceRow1ItemL3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                // 12/336/12 horizontal split, so the content column spans 336/360 of the width.
                LinearLayout r1ContainerC3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 336f, LinearLayout.VERTICAL);
                LinearLayout rightSpaceRow1ItemR3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                UiHelperUtils.addThreeViews(r1ContainerT1, leftSpaceRow1ItemL3, r1ContainerC3, rightSpaceRow1ItemR3);

                // 创建媒体容器
                LinearLayout mediaTopSpace = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);
                ViewGroup mediaContainer = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 209f, LinearLayout.VERTICAL);
                // The corner radius is 4 dp on all four corners of the media box.
                applyRoundedBackground(mediaContainer, "", 4f, 4f, 4f, 4f);

                // 创建媒体视图
                View mediaFrame = new FrameLayout(context);
                mediaFrame.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mediaContainer.addView(mediaFrame);
                // No bottom-left logo is built here, and iconView is overwritten below with the
                // row's icon column.
                buildOverlayWithIcon(false);

                LinearLayout mediaBottomSpace = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // 创建按钮行
                LinearLayout buttonRow = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 24f, LinearLayout.HORIZONTAL);
                LinearLayout buttonLeftSpace7 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // Vertical order and weights: 12 top, 209 media, 12 gap, 24 button row, 12 bottom,
                // for a total of 269.
                r1ContainerC3.addView(mediaTopSpace);
                r1ContainerC3.addView(mediaContainer);
                r1ContainerC3.addView(mediaBottomSpace);
                r1ContainerC3.addView(buttonRow);
                r1ContainerC3.addView(buttonLeftSpace7);

                // Button row columns, left to right: 42 icon, 8 gap, 174 info, 12 gap, 80 button,
                // 6 gap, 20 close.
                LinearLayout iconImageContainer = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 42f, LinearLayout.VERTICAL);
                LinearLayout iconImageSpace2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 8f, LinearLayout.VERTICAL);
                LinearLayout infoContainer = createWeightedLayout(174f);
                LinearLayout buttonSpace7 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                LinearLayout buttonSpace8 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 80f, LinearLayout.VERTICAL);
                LinearLayout buttonSpace10 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 6f, LinearLayout.VERTICAL);
                LinearLayout buttonSpace9 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 20f, LinearLayout.VERTICAL);
                buttonRow.addView(iconImageContainer);
                buttonRow.addView(iconImageSpace2);
                buttonRow.addView(infoContainer);
                buttonRow.addView(buttonSpace7);

                UiHelperUtils.addThreeViews(buttonRow, buttonSpace8, buttonSpace10, buttonSpace9);
                // 保存布局引用
                this.rootView = rAdType3Root;
                this.mediaView = mediaFrame;
                this.infoLayout = infoContainer;
                this.buttonLayout = buttonSpace8;
                this.closeLayout = buttonSpace9;
                this.iconView = iconImageContainer;

                break;
            }

            // Layouts 1 and 5 differ only in the imageFirst flag passed to the shared builder.
            case 1:
                // ad布局1
                buildLayoutVariant(true);
                break;

            // Layout 2: media box, then a text block, then the icon/info/button/close row, all in
            // one column.
            case 2: {
                // ad布局2
                double calculateHeight2 = isLandscape ? this.screenWidth * 0.85 : this.screenWidth * 0.75;
                // Decides whether to grow the text block. Example: screenWidth 360 in portrait
                // gives 270 dp; at density 2 that is 540 px, and 540 × 0.9 / 16 = 30.375. With
                // lineLimit 31 the test passes, adding 25 dp to the root and making the text
                // weight 49.
                int additionalSpaceT1 = (dpToPx((float) calculateHeight2) * 0.9 / 16f) <= this.lineLimit ? 25 : 0;
                int textRowHeight = additionalSpaceT1 > 0 ? 49 : 24;
                // The extra 25 dp is added in dp before conversion, so the root height tracks the
                // larger text block.
                ViewGroup rAdType2Root = createLinearLayout(
                        dpToPx(this.screenWidth), dpToPx((float) calculateHeight2 + additionalSpaceT1), 1f, LinearLayout.VERTICAL);
                //横屏（底部）
                LinearLayout horizontalLayout2 = null;
                LinearLayout contentLayout2 = null;
                // Landscape strip, built the same way as in the other layouts and exposed through
                // bottomLayout.
                if (isLandscape) {
                    contentLayout2 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 36f, LinearLayout.HORIZONTAL);
                    applyRoundedBackground(contentLayout2, "", 0, 0, 0, 0);

                    LinearLayout leftSpaceRow2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    horizontalLayout2 = createWeightedLayout(336f);
                    LinearLayout rightSpaceRow2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    UiHelperUtils.addThreeViews(contentLayout2, leftSpaceRow2, horizontalLayout2, rightSpaceRow2);
                }
                // 创建主容器
                LinearLayout contentLayout38 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 296f, LinearLayout.HORIZONTAL);
                // In portrait this is the root's only child, so its 296 weight just fills the
                // whole height.
                rAdType2Root.addView(contentLayout38);

                if (isLandscape && contentLayout2 != null) {
                    rAdType2Root.addView(contentLayout2);
                    bottomLayout = horizontalLayout2;
                }
                // 创建左右间距
                LinearLayout leftSpaceRow136 = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                // 12/336/12 split across the width for the content column.
                LinearLayout contentLayout39 = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 336f, LinearLayout.VERTICAL);
                LinearLayout rightSpaceRow136 = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);

                UiHelperUtils.addThreeViews(contentLayout38, leftSpaceRow136, contentLayout39, rightSpaceRow136);

                // 创建媒体区域的顶部间距
                LinearLayout mediaTopSpace313 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // 创建媒体容器（图片或视频区域）
                ViewGroup mediaContainer313 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0,
                        224f, LinearLayout.VERTICAL
                );

                // 为媒体容器添加圆角背景
                applyRoundedBackground(mediaContainer313, "", 4f, 4f, 4f, 4f);

                // 创建媒体视图（FrameLayout用于包含实际的媒体内容）
                View mediaFrame = new FrameLayout(context);
                mediaFrame.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // The frame fills the rounded media box and becomes mediaView.
                mediaContainer313.addView(mediaFrame);

                // 构建遮罩层
                buildOverlayWithIcon(false);

                // 创建内容区域间距
                LinearLayout contentSpacing313 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // 创建内容区域容器
                LinearLayout contentLayout313 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0,
                        textRowHeight, LinearLayout.VERTICAL);

                // 创建底部间距
                LinearLayout bottomSpace313 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // 创建广告按钮区域
                LinearLayout ctaLayout313 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 24f, LinearLayout.HORIZONTAL);

                // 创建按钮下方间距
                LinearLayout ctaTopSpace313 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // ============ 组装布局层级 ============
                contentLayout39.addView(mediaTopSpace313);
                // Column order and weights: 12, 224 media, 12, text block (24 or 49), 12, 24
                // button row, 12.
                contentLayout39.addView(mediaContainer313);
                contentLayout39.addView(contentSpacing313);
                contentLayout39.addView(contentLayout313);
                UiHelperUtils.addThreeViews(contentLayout39, bottomSpace313, ctaLayout313, ctaTopSpace313);

                // 创建按钮行左侧区域
                LinearLayout ctaContainer313 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 42f, LinearLayout.VERTICAL);

                // 创建图标区域间距
                LinearLayout iconSpace313 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 8f, LinearLayout.VERTICAL);

                // 创建信息容器（加权布局）
                LinearLayout iconContainer313 = createWeightedLayout(174f);

                // 创建按钮右侧间距
                LinearLayout buttonRightSpace313 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);

                // 创建按钮主体区域
                LinearLayout buttonLayout313 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 80f, LinearLayout.VERTICAL);

                // 创建按钮标签左侧间距
                LinearLayout buttonLabelLeftSpace313 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 6f, LinearLayout.VERTICAL);

                // 创建按钮结束区域
                LinearLayout buttonEndSpace313 = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 20f, LinearLayout.VERTICAL);

                // 组装按钮区域
                ctaLayout313.addView(ctaContainer313);
                ctaLayout313.addView(iconSpace313);
                ctaLayout313.addView(iconContainer313);
                ctaLayout313.addView(buttonRightSpace313);

                // The button row ends with 80 button, 6 gap and 20 close, after the 42/8/174/12
                // columns added above.
                UiHelperUtils.addThreeViews(ctaLayout313, buttonLayout313, buttonLabelLeftSpace313, buttonEndSpace313);

                // iconView is set after buildOverlayWithIcon(false) ran, so it points at the row's
                // 42-weight icon column.
                this.rootView = rAdType2Root;
                this.mediaView = mediaFrame;
                this.contentLayout = contentLayout313;
                this.infoLayout = iconContainer313;
                this.buttonLayout = buttonLayout313;
                this.closeLayout = buttonEndSpace313;
                this.iconView = ctaContainer313;

                break;
            }

            // Layout 4: the text block sits above a 72-weight media strip split into two or three
            // rounded slots, and the icon/info/button/close row sits below. No overlay helper
            // runs, so the overlay fields and ctaView stay null.
            case 4: {
                // ad布局4
                int downloadIndividual;
                // Example: screenWidth 360 gives 154.8 dp in portrait or 190.8 dp in landscape, a
                // difference of 36 dp.
                float adLayout41height = isLandscape ? (float) (this.screenWidth * 0.53) : (float) (this.screenWidth * 0.43); // 横屏时使用 0.53，竖屏时使用 0.43
                // Same lineLimit test as layouts 2 and 6. On success, 25 dp is added to the float
                // height itself and the text block takes weight 49.
                if (dpToPx(adLayout41height) * 0.9 / 16 <= this.lineLimit) {
                    adLayout41height += 25;
                    downloadIndividual = 49;
                } else {
                    downloadIndividual = 24;
                }
                // The root height is converted from the possibly enlarged dp height.
                ViewGroup adLayout41 = createLinearLayout(dpToPx(this.screenWidth), dpToPx(adLayout41height), 1f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t2Middle = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 181f, LinearLayout.HORIZONTAL);
                //适配横屏
                LinearLayout adLayout41t1 = null;
                LinearLayout adLayout41t10 = null;
                // Landscape strip with a 336-weight centre column that becomes bottomLayout.
                if (isLandscape) {
                    float adLayout41t10height = 36;
                    adLayout41t1 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, adLayout41t10height, LinearLayout.HORIZONTAL);
                    applyRoundedBackground(adLayout41t1, "", 0, 0, 0, 0);
                    LinearLayout adLayout41t10t1 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    adLayout41t10 = createWeightedLayout(336f);
                    LinearLayout adLayout41t10t3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    UiHelperUtils.addThreeViews(adLayout41t1, adLayout41t10t1, adLayout41t10, adLayout41t10t3);
                }
                // Main area first, so the optional strip lands below it.
                adLayout41.addView(adLayout41t2Middle);
                // 横屏时将布局添加到底部布局
                if (isLandscape && adLayout41t1 != null) {
                    adLayout41.addView(adLayout41t1);
                    this.bottomLayout = adLayout41t10;
                }
                LinearLayout left647 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t2Middle2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 336f, LinearLayout.VERTICAL);
                LinearLayout right647 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                // 12/336/12 horizontal split around the content column.
                UiHelperUtils.addThreeViews(adLayout41t2Middle, left647, adLayout41t2Middle2, right647);

                LinearLayout adLayout41t4 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t5 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, downloadIndividual, LinearLayout.VERTICAL);
                LinearLayout adLayout41t6 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);
                // Horizontal box holding the frame that becomes mediaView. Its slot row, not the
                // frame, holds the slots.
                ViewGroup adLayout41t2Media = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 72f, LinearLayout.HORIZONTAL);

                FrameLayout adLayout41t21 = new FrameLayout(context);
                adLayout41t21.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adLayout41t2Media.addView(adLayout41t21);

                // Slot row fills the frame; its children divide the width by weight.
                LinearLayout adLayout41t3 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f, LinearLayout.HORIZONTAL);

                LinearLayout adLayout41t4t1 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t7 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 24f, LinearLayout.HORIZONTAL);
                LinearLayout adLayout41t4t4 = createLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // Column order: 12, text (24 or 49), 12, 72 media strip, 12, 24 button row, 12.
                // Unlike layouts 2 and 3, the text comes before the media.
                adLayout41t2Middle2.addView(adLayout41t4);
                adLayout41t2Middle2.addView(adLayout41t5);
                adLayout41t2Middle2.addView(adLayout41t6);
                adLayout41t2Middle2.addView(adLayout41t2Media);
                UiHelperUtils.addThreeViews(adLayout41t2Middle2, adLayout41t4t1, adLayout41t7, adLayout41t4t4);

                // Two slots of weight 166 around a 4-weight gap make 336, so each takes about
                // 49.4% of the width.
                if (this.variant == 2) {
                    LinearLayout adLayout41t3b1 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 166f, LinearLayout.VERTICAL);
                    applyRoundedBackground(adLayout41t3b1, "", 4f, 4f, 4f, 4f);
                    LinearLayout adLayout41t3b1t2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 4f, LinearLayout.VERTICAL);
                    LinearLayout adLayout41t3b2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 166f, LinearLayout.VERTICAL);
                    applyRoundedBackground(adLayout41t3b2, "", 4f, 4f, 4f, 4f);
                    UiHelperUtils.addThreeViews(adLayout41t3, adLayout41t3b1, adLayout41t3b1t2, adLayout41t3b2);
                    this.firstSlot = adLayout41t3b1;
                    this.secondSlot = adLayout41t3b2;

                } else {
                    // Three slots of weight 109 with two 4-weight gaps make 335, so each takes
                    // 109/335, about 32.5%. thirdSlot is set only on this path.
                    LinearLayout adLayout41t3b1 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 109f, LinearLayout.VERTICAL);
                    applyRoundedBackground(adLayout41t3b1, "", 4f, 4f, 4f, 4f);
                    LinearLayout adLayout41t3b1t2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 4f, LinearLayout.VERTICAL);
                    LinearLayout adLayout41t3b2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 109f, LinearLayout.VERTICAL);
                    applyRoundedBackground(adLayout41t3b2, "", 4f, 4f, 4f, 4f);
                    LinearLayout adLayout41t3b2t2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 4f, LinearLayout.VERTICAL);
                    LinearLayout adLayout41t3b3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 109f, LinearLayout.VERTICAL);
                    applyRoundedBackground(adLayout41t3b3, "", 4f, 4f, 4f, 4f);
                    adLayout41t3.addView(adLayout41t3b1);
                    adLayout41t3.addView(adLayout41t3b1t2);
                    adLayout41t3.addView(adLayout41t3b2);
                    adLayout41t3.addView(adLayout41t3b2t2);
                    adLayout41t3.addView(adLayout41t3b3);
                    this.firstSlot = adLayout41t3b1;
                    this.secondSlot = adLayout41t3b2;
                    this.thirdSlot = adLayout41t3b3;
                }
                // The slot row is the frame's only child.
                adLayout41t21.addView(adLayout41t3);

                // Same bottom row as layouts 2 and 3: 42 icon, 8, 174 info, 12, then 80 button, 6,
                // 20 close.
                LinearLayout adLayout41t8a1 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 42f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t8a1t2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 8f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t8a2 = createWeightedLayout(174f);
                LinearLayout adLayout41t8a1t3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t8t2 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 80f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t8t3 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 6f, LinearLayout.VERTICAL);
                LinearLayout adLayout41t8t4 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 20f, LinearLayout.VERTICAL);
                adLayout41t7.addView(adLayout41t8a1);
                adLayout41t7.addView(adLayout41t8a1t2);
                adLayout41t7.addView(adLayout41t8a2);
                adLayout41t7.addView(adLayout41t8a1t3);
                UiHelperUtils.addThreeViews(adLayout41t7, adLayout41t8t2, adLayout41t8t3, adLayout41t8t4);

                // contentLayout is the text block whose weight depends on the lineLimit test.
                this.mediaView = adLayout41t21;
                this.rootView = adLayout41;
                this.contentLayout = adLayout41t5;
                this.infoLayout = adLayout41t8a2;
                this.buttonLayout = adLayout41t8t2;
                this.closeLayout = adLayout41t8t4;
                this.iconView = adLayout41t8a1;

                break;
            }
            case 5:
                buildLayoutVariant(false);
                break;

            // Layout 6: a 32-weight button row and the text block come first, then a 197-weight
            // media box with the logo-bearing overlay.
            case 6: {
                double adLayout6height = isLandscape ?
                        this.screenWidth * 0.9 :
                        this.screenWidth * 0.8;

                // 计算高度
                float adLayout6heightPx = dpToPx((float) adLayout6height);
                // Pixel height × 0.9 / 16, compared to lineLimit the same way as in layouts 2 and
                // 4.
                double adLayout6heightDp = adLayout6heightPx * 0.9 / 16f;

                // 动态调整间距
                boolean isAds = adLayout6heightDp <= lineLimit;
                // Both values switch together: 25 dp more root height and a text weight of 49
                // instead of 24.
                int additionalSpace6T = isAds ? 25 : 0;
                int titleMaxHeight = isAds ? 49 : 24;
                // 创建主布局
                ViewGroup adLayout6Root = createLinearLayout(
                        dpToPx(this.screenWidth), dpToPx((float) adLayout6height + additionalSpace6T), 1f, LinearLayout.VERTICAL);
                // 创建内容区域容器
                LinearLayout contentContainer47 = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 296f, LinearLayout.HORIZONTAL);

                // 横屏模式处理
                LinearLayout horizontalContainer = null;
                LinearLayout horizontalContentContainer = null;
                // Landscape strip, built the same way as in the other layouts and exposed through
                // bottomLayout.
                if (isLandscape) {
                    horizontalContainer = createLinearLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0, 36f, LinearLayout.HORIZONTAL);
                    applyRoundedBackground(horizontalContainer, "", 0, 0, 0, 0);
                    LinearLayout leftSpaceHorizontal6 = createLinearLayout(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    // 创建居中内容容器
                    horizontalContentContainer = createWeightedLayout(336f);

                    LinearLayout rightSpaceHorizontal6 = createLinearLayout(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    UiHelperUtils.addThreeViews(horizontalContainer, leftSpaceHorizontal6, horizontalContentContainer, rightSpaceHorizontal6);
                }
                // Main area first, then the optional strip below it.
                adLayout6Root.addView(contentContainer47);
                if (isLandscape && horizontalContainer != null) {
                    adLayout6Root.addView(horizontalContainer);
                    this.bottomLayout = horizontalContentContainer;
                }
                // 创建左右间距
                LinearLayout leftSpace47 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                // 12/336/12 split across the width for the middle column.
                LinearLayout middleContainer47 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 336f, LinearLayout.VERTICAL);
                LinearLayout rightSpace47 = createLinearLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                UiHelperUtils.addThreeViews(contentContainer47, leftSpace47, middleContainer47, rightSpace47);
                // ============ 第二部分：按钮区域 ============
                LinearLayout buttonRow = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // 创建按钮主容器
                ViewGroup buttonContainer = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 32f, LinearLayout.HORIZONTAL);

                LinearLayout buttonSpaceBefore = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);
                // Despite its name, this is the text block that becomes contentLayout. Its weight
                // is 24 or 49 from the lineLimit test.
                LinearLayout buttonSpaceAfter = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, titleMaxHeight, LinearLayout.VERTICAL);
                LinearLayout mediaTopSpace = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // ============ 第三部分：媒体区域 ============
                LinearLayout mediaContainer = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 197f, LinearLayout.VERTICAL);

                // 为媒体容器添加圆角背景
                applyRoundedBackground(mediaContainer, "", 4f, 4f, 4f, 4f);

                // 创建媒体视图（FrameLayout用于包含实际的媒体内容）
                View mediaFrame = new FrameLayout(context);
                mediaFrame.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // The frame fills the rounded 197-weight media box and becomes mediaView.
                mediaContainer.addView(mediaFrame);

                // 构建遮罩层
                buildOverlayWithIcon(true);
                // The overlay above is built with its bottom-left logo, so iconView becomes that
                // logo container and nothing here overrides it.
                LinearLayout mediaBottomSpace = createLinearLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 12f, LinearLayout.VERTICAL);

                // Column order: 12, 32 button row, 12, text, then 12, 197 media, 12.
                middleContainer47.addView(buttonRow);
                middleContainer47.addView(buttonContainer);
                middleContainer47.addView(buttonSpaceBefore);
                middleContainer47.addView(buttonSpaceAfter);
                // 添加媒体容器到中间容器
                UiHelperUtils.addThreeViews(middleContainer47, mediaTopSpace, mediaContainer, mediaBottomSpace);
                // ============ 构建按钮区域 ============
                float extraSpace;
                // Both paths keep the row total at 354. With the extra column: 32 + 12 + 192 + 12
                // + 80 + 6 + 20 = 354. Without it: 192 + 56 + 80 + 6 + 20 = 354. So info, button
                // and close keep their widths either way.
                if (showExtra) {
                    // 创建额外说明区域
                    LinearLayout extraContainer = createLinearLayout(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 32f, LinearLayout.VERTICAL);
                    LinearLayout extraSpaceAfter = createLinearLayout(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 12f, LinearLayout.VERTICAL);
                    buttonContainer.addView(extraContainer);
                    buttonContainer.addView(extraSpaceAfter);
                    this.extraLayout = extraContainer;
                    extraSpace = 12f;
                } else {
                    extraSpace = 56f;
                }
                // 创建信息容器（加权布局）
                LinearLayout iconContainer = createWeightedLayout(192f);

                // 创建按钮左侧间距
                LinearLayout buttonRightSpace = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, extraSpace, LinearLayout.VERTICAL);

                // 创建广告按钮主体区域
                LinearLayout adButton = createWeightedLayout(80f);

                // 创建按钮标签左侧间距
                LinearLayout buttonLabelLeftSpace = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 6f, LinearLayout.VERTICAL);

                // 创建按钮结束区域
                LinearLayout buttonEndSpace = createLinearLayout(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 20f, LinearLayout.VERTICAL);

                // 组装按钮区域
                buttonContainer.addView(iconContainer);
                // These columns follow the optional extra column, which was added to
                // buttonContainer first, so the extra column sits at the left edge.
                buttonContainer.addView(buttonRightSpace);
                buttonContainer.addView(adButton);
                buttonContainer.addView(buttonLabelLeftSpace);
                buttonContainer.addView(buttonEndSpace);

                // extraLayout is set only when showExtra is true. iconView comes from the overlay
                // helper rather than from this row.
                this.rootView = adLayout6Root;
                this.mediaView = mediaFrame;
                this.contentLayout = buttonSpaceAfter;
                this.infoLayout = iconContainer;
                this.buttonLayout = adButton;
                this.closeLayout = buttonEndSpace;

                break;
            }
            // Unknown types build nothing, so rootView and every other view field stay null.
            default:
                break;
        }
    }
}
