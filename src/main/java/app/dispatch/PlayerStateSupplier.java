/*
 * Defers a read from a SimpleBasePlayer.State until get is called, passing the state and the
 * stored flag to SimpleBasePlayer.c0, b0 or j0 for selectors 0 to 2, and to y for any other value.
 * It implements Guava's Supplier, not java.util.function.Supplier, so it fits only APIs that take
 * the Guava type.
 */
package app.dispatch;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

// 按 selector 从同一个 state 取得对应的值
public final class PlayerStateSupplier implements Supplier {

    public final SimpleBasePlayer.State state;
    public final boolean flag;
    public final int selector;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean flag, int selector) {
        this.selector = selector;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return SimpleBasePlayer.c0(state, flag);
            case 1:
                return SimpleBasePlayer.b0(state, flag);
            case 2:
                return SimpleBasePlayer.j0(state, flag);
            default:
                return SimpleBasePlayer.y(state, flag);
        }
    }
}
