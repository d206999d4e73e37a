/*
 * Two-way Runnable: kind 0 runs static method B with the stored handler, and any other kind runs
 * A.
 */
package app.dispatch;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final com.seldenix.ssp.ad.v.c target;

    /**
     * kind is not validated, so a negative kind also takes the default path.
     */
    public AdTaskRunnable(com.seldenix.ssp.ad.v.c adHandler, int i) {
        this.kind = i;
        this.target = adHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.seldenix.ssp.ad.v.c.B(this.target);
                return;
            default:
                com.seldenix.ssp.ad.v.c.A(this.target);
                return;
        }
    }
}
