/*
 * Runnable whose run() casts two stored objects and passes them to one of eight static calls
 * picked by id. Ids 0 to 2 go to the video renderer EventDispatcher with a VideoSize, an Exception
 * or a String, and 3 passes a ViewTransition and a View array. Ids 4 to 6 go to classes in another
 * package with a String, another object or a Context. Any other id passes an ImageView and an
 * AnimationSet, and mismatched types surface only as ClassCastException in run().
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    // Selects which call run() makes.
    public final int id;
    public final Object first;
    public final Object second;

    public VideoEventRunnable(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 3:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
            // As in case 2, the second object must be a String here.
            case 4:
                com.seldenix.ssp.ad.q.a.e((com.seldenix.ssp.ad.q.a) this.first, (String) this.second);
                return;
            case 5:
                com.seldenix.ssp.ad.q.a.d((com.seldenix.ssp.ad.q.a) this.first, (com.seldenix.ssp.ad.r.d) this.second);
                return;
            case 6:
                com.seldenix.ssp.ad.s.c.B((com.seldenix.ssp.ad.s.c) this.first, (Context) this.second);
                return;
            // Reached for 7 and for any id outside 0 to 6.
            default:
                com.seldenix.ssp.ad.k.d.a((ImageView) this.first, (AnimationSet) this.second);
                return;
        }
    }
}
