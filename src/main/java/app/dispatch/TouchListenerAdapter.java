/*
 * Stateless touch listener that forwards each event to SearchView.i for kind 0, or to the video ad
 * view's touch handler for any other kind. The returned boolean tells the framework whether the
 * touch was consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchListenerAdapter implements View.OnTouchListener {
  public final int kind;

  public TouchListenerAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (kind) {
      case 0:
        return SearchView.i(view, motionEvent);
      default:
        return com.seldenix.ssp.ad.video.VideoAdView.onViewTouch(view, motionEvent);
    }
  }
}
