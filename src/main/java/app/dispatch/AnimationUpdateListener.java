/*
 * Forwards each animation frame to one of three static helpers. Each call passes two stored
 * objects plus the animator, from which the helper can read the current animated value. kind picks
 * the helper and decides what types target and value must have.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object value;
    /**
     * Parameter order is kind, then target (obj), then value (obj2). target is declared after the
     * constructor but is still assigned here, exactly once.
     */
    public AnimationUpdateListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.value, valueAnimator);
                return;
            case 1:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.value, valueAnimator);
                return;
            // Any kind other than 0 or 1 lands here; target must then be the update listener and
            // value the View.
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.target, (View) this.value, valueAnimator);
                return;
        }
    }
}
