/*
 * Forwards each animation frame from a ValueAnimator to a static update method for one of four
 * widget types, casting the stored view to the type that kind selects.
 */
package app.dispatch;

/** {@link android.animation.ValueAnimator.AnimatorUpdateListener} that forwards updates for a view. */
public final class AnimationListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final android.view.View view;

  public AnimationListener(android.view.View view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(android.animation.ValueAnimator animator) {
    // The cast runs on every update, so a view whose class does not match kind throws
    // ClassCastException at the first frame, not at construction; the constructor does not check
    // it.
    switch (kind) {
      case 0:
      androidx.media3.ui.DefaultTimeBar.a(((androidx.media3.ui.DefaultTimeBar) view), animator); return;
      case 1:
      com.google.android.material.navigation.DrawerLayoutUtils.a(((androidx.drawerlayout.widget.DrawerLayout) view), animator); return;
      case 2:
      com.google.android.material.motion.MaterialMainContainerBackHelper.a(((com.google.android.material.internal.ClippableRoundedCornerLayout) view), animator); return;
      default:
      androidx.camera.view.ScreenFlashView.a(((androidx.camera.view.ScreenFlashView) view), animator); return;
    }
  }
}
