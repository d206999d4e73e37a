/*
 * A single object that serves as both the shake listener and the landing-page listener. It
 * forwards each event to a static handler method with the stored AdInteractionHandler as the first
 * argument, so both callbacks act on the same handler.
 */
package app.dispatch;

import com.seldenix.ssp.ad.api.LandPageListener;
import com.seldenix.ssp.ad.impl.AdInteractionHandler;
import com.seldenix.ssp.ad.progress.ShakeDecorator;

public final class LandPageCallback implements ShakeDecorator.ShakeListener, LandPageListener {
    public final AdInteractionHandler handler;

    public LandPageCallback(AdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override // com.seldenix.ssp.ad.progress.ShakeDecorator.ShakeListener
    public void onShake() {
        AdInteractionHandler.handleShake(this.handler);
    }

    @Override // com.seldenix.ssp.ad.api.LandPageListener
    public void onPageCLose() {
        AdInteractionHandler.handlePageClose(this.handler);
    }
}
