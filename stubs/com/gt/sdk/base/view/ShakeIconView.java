// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's shake animation view
// `view.ShakeIconView`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The "shake your phone" icon. The stand-in shows a plain phone-shaped outline with no animation. */
public class ShakeIconView extends BaseAdLayout {
    private final View icon;

    public ShakeIconView(Context context) {
        super(context);
        icon = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(12f);
        shape.setStroke(6, Color.WHITE);
        icon.setBackground(shape);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(30, 10, 30, 10);
        icon.setLayoutParams(params);
    }

    @Override
    public void bindContent() {
        if (icon.getParent() == null) {
            addView(icon);
        }
    }

    @Override
    public void unbindContent() {
        removeView(icon);
    }
}
