/*
 * Routes each view click to one of five static handlers on the ad handler type c, passing both the
 * stored target and the clicked view. The kind fixed at construction selects the handler.
 */
package app.dispatch;

import android.view.View;

public final class AdClickListener2 implements View.OnClickListener {
    public final int kind;
    public final com.seldenix.ssp.ad.s.c target;

    /**
     * kind is not checked; 4 and any value outside 0 to 3 go to the default handler C.
     */
    public AdClickListener2(com.seldenix.ssp.ad.s.c adHandler, int i) {
        this.kind = i;
        this.target = adHandler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.seldenix.ssp.ad.s.c.T(this.target, view);
                return;
            case 1:
                com.seldenix.ssp.ad.s.c.U(this.target, view);
                return;
            case 2:
                com.seldenix.ssp.ad.s.c.A(this.target, view);
                return;
            case 3:
                com.seldenix.ssp.ad.s.c.Y(this.target, view);
                return;
            default:
                com.seldenix.ssp.ad.s.c.C(this.target, view);
                return;
        }
    }
}
