/*
 * Bundles a target object with an integer selector so that one Runnable class can carry several
 * different static actions on that target. Whoever schedules the runnable picks the action through
 * the selector at construction time, and run() later hands the target to the matching static
 * method.
 */
package app.dispatch;

public final class AdActionRunnable implements Runnable {
    public final int kind;
    public final com.seldenix.ssp.ad.s.c target;

    public AdActionRunnable(com.seldenix.ssp.ad.s.c target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 through 5 each map to their own method. Any other value, including
        // negatives, reaches the default branch and runs X instead of failing.
        switch (this.kind) {
            case 0:
                com.seldenix.ssp.ad.s.c.Z(this.target);
                return;
            case 1:
                com.seldenix.ssp.ad.s.c.d0(this.target);
                return;
            case 2:
                com.seldenix.ssp.ad.s.c.W(this.target);
                return;
            case 3:
                com.seldenix.ssp.ad.s.c.b0(this.target);
                return;
            case 4:
                com.seldenix.ssp.ad.s.c.R(this.target);
                return;
            case 5:
                com.seldenix.ssp.ad.s.c.V(this.target);
                return;
            default:
                com.seldenix.ssp.ad.s.c.X(this.target);
                return;
        }
    }
}
