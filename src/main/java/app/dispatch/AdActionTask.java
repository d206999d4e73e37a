/*
 * Wraps one of nine static calls on an ad reporter as a Runnable, so one class can stand for each
 * action when handed to a handler or executor; kind picks the call when run() executes, and ad is
 * its only argument.
 */
package app.dispatch;

/** {@link Runnable} for simple ad action tasks. */
public final class AdActionTask implements Runnable {
  public final int kind;
  public final com.seldenix.ssp.ad.q.AdReporter ad;

  public AdActionTask(com.seldenix.ssp.ad.q.AdReporter ad, int kind) {
    this.kind = kind;
    this.ad = ad;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
      com.seldenix.ssp.ad.q.AdReporter.l(ad); return;
      case 1:
      com.seldenix.ssp.ad.q.AdReporter.j(ad); return;
      case 2:
      com.seldenix.ssp.ad.q.AdReporter.g(ad); return;
      case 3:
      com.seldenix.ssp.ad.q.AdReporter.k(ad); return;
      case 4:
      com.seldenix.ssp.ad.q.AdReporter.b(ad); return;
      case 5:
      com.seldenix.ssp.ad.q.AdReporter.h(ad); return;
      case 6:
      com.seldenix.ssp.ad.q.AdReporter.c(ad); return;
      case 7:
      com.seldenix.ssp.ad.q.AdReporter.f(ad); return;
      // Kind 8 and any value outside 0 to 7, negatives included, run this last call instead of
      // failing.
      default:
      com.seldenix.ssp.ad.q.AdReporter.i(ad); return;
    }
  }
}
