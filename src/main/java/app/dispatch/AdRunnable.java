/*
 * Runs one of five static methods on the held target when executed, with a fixed integer code
 * choosing which one; build it with the target and code, then pass it to anything that takes a
 * Runnable.
 */
package app.dispatch;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class AdRunnable implements Runnable {
    /**
     * Codes 0 to 3 each pick one method, and every other value, including negatives, falls through
     * to the default call.
     */
    public final int kind;
    public final com.seldenix.ssp.ad.r.c target;

    public AdRunnable(com.seldenix.ssp.ad.r.c target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.seldenix.ssp.ad.r.c.B(target);
                return;
            case 1:
                com.seldenix.ssp.ad.r.c.I(target);
                return;
            case 2:
                com.seldenix.ssp.ad.r.c.D(target);
                return;
            case 3:
                com.seldenix.ssp.ad.r.c.F(target);
                return;
            default:
                com.seldenix.ssp.ad.r.c.C(target);
                return;
        }
    }
}
