/*
 * Forwards a click on an express feed view to one of three static NMExpressFeedAdImpl methods,
 * passing the ad and the clicked view. The mode set at construction picks the method.
 */
package app.dispatch;

import android.view.View;

import com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl;

/** Click listener for express feed controls. */
public final class ExpressFeedClickListener implements View.OnClickListener {

    public final int mode;
    public final NMExpressFeedAdImpl ad;

    public ExpressFeedClickListener(NMExpressFeedAdImpl ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                NMExpressFeedAdImpl.c0(ad, view);
                break;
            case 1:
                NMExpressFeedAdImpl.f0(ad, view);
                break;
            // Modes other than 0 and 1 all go to q0.
            default:
                NMExpressFeedAdImpl.q0(ad, view);
                break;
        }
    }
}
