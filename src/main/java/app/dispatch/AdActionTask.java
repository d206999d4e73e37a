package app.dispatch;

/** {@link Runnable} for simple ad action tasks. */
public final class AdActionTask implements Runnable {
  public final int kind;
  public final com.seldenix.ssp.ad.q.a ad;

  /**
   * The ad comes before the kind, matching the other ad task classes.
   */
  public AdActionTask(com.seldenix.ssp.ad.q.a ad, int kind) {
    this.kind = kind;
    this.ad = ad;
  }

  @Override
  public final void run() {
    // Kinds 0 to 7 map to distinct calls, and 8 or any other value runs the default call.
    switch (kind) {
      case 0:
      com.seldenix.ssp.ad.q.a.l(ad); return;
      case 1:
      com.seldenix.ssp.ad.q.a.j(ad); return;
      case 2:
      com.seldenix.ssp.ad.q.a.g(ad); return;
      case 3:
      com.seldenix.ssp.ad.q.a.k(ad); return;
      case 4:
      com.seldenix.ssp.ad.q.a.b(ad); return;
      case 5:
      com.seldenix.ssp.ad.q.a.h(ad); return;
      case 6:
      com.seldenix.ssp.ad.q.a.c(ad); return;
      case 7:
      com.seldenix.ssp.ad.q.a.f(ad); return;
      default:
      com.seldenix.ssp.ad.q.a.i(ad); return;
    }
  }
}
