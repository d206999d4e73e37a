/*
 * Guava Supplier that defers a SimpleBasePlayer lookup until get is called. On each call it passes
 * the stored state and index to one of three static SimpleBasePlayer methods picked by the mode.
 */
package app.dispatch;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

/** Supplier of player state values, picked by mode. */
public final class PlayerStateSupplier2 implements Supplier {

    public final int mode;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int index, int mode) {
        this.mode = mode;
        this.state = state;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return SimpleBasePlayer.w(state, index);
            case 1:
                return SimpleBasePlayer.M(state, index);
            // Modes other than 0 and 1 all use u.
            default:
                return SimpleBasePlayer.u(state, index);
        }
    }
}
