/*
 * Computes a value from a captured SimpleBasePlayer.State on each get(), using one of eight static
 * helpers on SimpleBasePlayer picked by kind; the state is fixed at construction, so every call
 * reads the same state object.
 */
package app.dispatch;

import com.google.common.base.Supplier;

/** {@link Supplier} for player-state-backed Media3 values. */
public final class PlayerStateSupplier3 implements Supplier {
  public final int kind;
  public final androidx.media3.common.SimpleBasePlayer.State playerState;

  public PlayerStateSupplier3(androidx.media3.common.SimpleBasePlayer.State playerState, int kind) {
    this.kind = kind;
    this.playerState = playerState;
  }

  @Override
  public final Object get() {
    // Nothing is cached: each get() calls the helper again, and kind 7 along with any value above
    // 6 or below 0 uses the last helper.
    switch (kind) {
      case 0:
      return (androidx.media3.common.SimpleBasePlayer.L(playerState)); 
      case 1:
      return (androidx.media3.common.SimpleBasePlayer.S(playerState)); 
      case 2:
      return (androidx.media3.common.SimpleBasePlayer.H(playerState)); 
      case 3:
      return (androidx.media3.common.SimpleBasePlayer.l0(playerState)); 
      case 4:
      return (androidx.media3.common.SimpleBasePlayer.G(playerState)); 
      case 5:
      return (androidx.media3.common.SimpleBasePlayer.f(playerState)); 
      case 6:
      return (androidx.media3.common.SimpleBasePlayer.n(playerState)); 
      default:
      return (androidx.media3.common.SimpleBasePlayer.g(playerState)); 
    }
  }
}
