/*
 * Adapts five ad SDK listener interfaces into calls on one NMExpressFeedAdImpl. These cover a
 * progress click, player replay, landing page close, progress change and shake. Each callback
 * passes its arguments unchanged to a static method of the ad class, along with the stored ad. The
 * instance keeps only the ad and no per-callback state, so one object can be registered in all
 * five roles.
 */
package app.dispatch;

import com.seldenix.ssp.ad.api.LandPageListener;
import com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl;
import com.seldenix.ssp.ad.video.VideoController;

/** Listener adapter that forwards express feed callbacks to the ad. */
public final class ExpressFeedListener implements
    com.seldenix.ssp.ad.progress.DownloadProgressView.ProgressClickListener,
    VideoController.b,
    LandPageListener,
    com.seldenix.ssp.ad.o.b.b_2,
    com.seldenix.ssp.ad.progress.ShakeDecoratorNew.NewShakeListener {

    public final NMExpressFeedAdImpl ad;

    public ExpressFeedListener(NMExpressFeedAdImpl ad) {
        this.ad = ad;
    }

    /**
     * Both the progress value and the flag are handed over as received.
     */
    @Override
    public void onProgressClick(int progress, boolean flag) {
        NMExpressFeedAdImpl.g0(ad, progress, flag);
    }

    @Override
    public void onPlayerReplay() {
        NMExpressFeedAdImpl.e0(ad);
    }

    @Override
    public void onPageCLose() {
        NMExpressFeedAdImpl.p0(ad);
    }

    @Override
    public void onProgressChange(int progress) {
        NMExpressFeedAdImpl.k0(ad, progress);
    }

    @Override
    public void onShake() {
        NMExpressFeedAdImpl.j0(ad);
    }
}
