/*
 * Defers one of six static actions on an express feed ad implementation until run() is called,
 * letting a single Runnable type stand for each of them; kind selects the action and adImpl is its
 * only argument.
 */
package app.dispatch;

import com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl;

/** {@link Runnable} for feed ad actions tied to one ad. */
public final class ExpressFeedActionTask implements Runnable {
  public final int kind;
  public final NMExpressFeedAdImpl adImpl;

  public ExpressFeedActionTask(NMExpressFeedAdImpl adImpl, int kind) {
    this.kind = kind;
    this.adImpl = adImpl;
  }

  @Override
  public final void run() {
    // Kind 5 and every value outside 0 to 4 run the default action, so a stray kind is never
    // rejected.
    switch (kind) {
      case 0:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.a0(adImpl); return;
      case 1:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.i0(adImpl); return;
      case 2:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.h0(adImpl); return;
      case 3:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.d0(adImpl); return;
      case 4:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.m0(adImpl); return;
      default:
      com.seldenix.ssp.ad.impl.expressfeed.NMExpressFeedAdImpl.b0(adImpl); return;
    }
  }
}
