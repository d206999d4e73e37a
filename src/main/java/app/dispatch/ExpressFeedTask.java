/*
 * Like the single-argument feed task but also captures a Context, passing both the ad
 * implementation and that context to one of three static actions picked by kind when run()
 * executes.
 */
package app.dispatch;

import com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl;

/** {@link Runnable} for ad tasks that need a Context. */
public final class ExpressFeedTask implements Runnable {
  public final int kind;
  public final NMExpressFeedAdImpl adImpl;
  public final android.content.Context context;

  public ExpressFeedTask(NMExpressFeedAdImpl adImpl, int kind, android.content.Context context) {
    this.kind = kind;
    this.adImpl = adImpl;
    this.context = context;
  }

  @Override
  public final void run() {
    // Kind 2 and any unlisted value reach the same default action.
    switch (kind) {
      case 0:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.n0(adImpl, context); return;
      case 1:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.o0(adImpl, context); return;
      default:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.l0(adImpl, context); return;
    }
  }
}
