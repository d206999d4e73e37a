/*
 * Runnable that, on each run, calls one of seven static methods of the ad handler type c with the
 * stored target as its only argument. The kind fixed at construction selects the method.
 */
package app.dispatch;

public final class AdRunnable2 implements Runnable {
    public final int kind;
    public final com.seldenix.ssp.ad.u.c target;

    /**
     * Handler first, kind second. kind 6 and every value outside 0 to 5, negatives included, run
     * the default method C.
     */
    public AdRunnable2(com.seldenix.ssp.ad.u.c adHandler, int i) {
        this.kind = i;
        this.target = adHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.seldenix.ssp.ad.u.c.E(this.target);
                return;
            case 1:
                com.seldenix.ssp.ad.u.c.F(this.target);
                return;
            case 2:
                com.seldenix.ssp.ad.u.c.A(this.target);
                return;
            case 3:
                com.seldenix.ssp.ad.u.c.G(this.target);
                return;
            case 4:
                com.seldenix.ssp.ad.u.c.D(this.target);
                return;
            case 5:
                com.seldenix.ssp.ad.u.c.B(this.target);
                return;
            default:
                com.seldenix.ssp.ad.u.c.C(this.target);
                return;
        }
    }
}
