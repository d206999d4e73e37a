/*
 * Adapts a click on any View into a call on a shared target, with an integer selector choosing
 * which of four static handlers receives both the target and the clicked view.
 */
package app.dispatch;

import android.view.View;

public final class AdClickListener4 implements View.OnClickListener {
    public final int kind;
    public final com.seldenix.ssp.ad.r.c target;

    public AdClickListener4(com.seldenix.ssp.ad.r.c target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0, 1 and 2 are matched explicitly, so every other selector value, for example 3 or
        // -1, is handled by E.
        switch (this.kind) {
            case 0:
                com.seldenix.ssp.ad.r.c.H(this.target, view);
                return;
            case 1:
                com.seldenix.ssp.ad.r.c.J(this.target, view);
                return;
            case 2:
                com.seldenix.ssp.ad.r.c.G(this.target, view);
                return;
            default:
                com.seldenix.ssp.ad.r.c.E(this.target, view);
                return;
        }
    }
}
