/*
 * Builds a small app-promotion block by inflating a layout resolved by name at runtime, then
 * looking up the name, call-to-action and icon-container views by id name. The icon is a
 * rounded-corner image added in code to fill the container. bind fills the text and loads the icon
 * URL through the shared image loader. Click listeners go only to the call-to-action view.
 */
package com.gt.sdk.base.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.sdk.share.common.utils.ImageManager;
import com.gt.sdk.share.common.utils.ResourceUtil;

public class NativeAppAdView extends RelativeLayout {
    private TextView appNameView, ctaView;
    private ViewGroup iconContainer;
    private RoundImageView iconView;

    public NativeAppAdView(Context context) {
        super(context);
        // Inflation must come first, because the id lookups below search the views it attaches to
        // this layout.
        View.inflate(context, getLayoutId(), this);
        appNameView = this.findViewById(ResourceUtil.getId(getContext(), "gt_app_name"));
        ctaView = this.findViewById(ResourceUtil.getId(getContext(), "gt_app_cta"));
        iconContainer = this.findViewById(ResourceUtil.getId(getContext(), "gt_app_icon"));

        iconView = new RoundImageView(context);
        // Rounded square rather than circle, using the default corner radius.
        iconView.setCircle(false);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // MATCH_PARENT lets the icon take the container's size, which the rounded view then
        // measures against.
        iconContainer.addView(iconView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int getLayoutId() {
        return ResourceUtil.getLayoutId(getContext(), "gt_app_layout");
    }

    public void bind(String iconUrl, String name, String cta) {
        appNameView.setText(name);
        ctaView.setText(cta);
        ImageManager.with(getContext()).load(iconUrl).into(iconView);
    }

    public View getCtaView() {
        return ctaView;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener){
        ctaView.setOnClickListener(onClickListener);
    }
}
