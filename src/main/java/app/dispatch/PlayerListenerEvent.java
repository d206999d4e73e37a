/*
 * Carries a SimpleBasePlayer.State and a selector so that ListenerSet can deliver one kind of
 * notification to each registered Player.Listener. ListenerSet calls invoke once for each listener
 * and passes the listener as an untyped object. invoke casts it to Player.Listener and hands it,
 * with the same state, to one of twenty-seven static SimpleBasePlayer methods chosen by the
 * selector. Because the state is fixed at construction, every listener in one dispatch receives
 * the same state object.
 */
package app.dispatch;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

// 按 selector 将 state 的对应变化通知给监听器
public final class PlayerListenerEvent implements ListenerSet.Event {

    /**
     * invoke only reads this field and never replaces it, so the same instance reaches every
     * listener.
     */
    public final SimpleBasePlayer.State state;
    /**
     * Values 0 to 25 map to distinct static methods, and any other value, negative included,
     * reaches SimpleBasePlayer.N in default.
     */
    public final int selector;

    public PlayerListenerEvent(SimpleBasePlayer.State state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final void invoke(Object listener) {
        // The cases differ only in which method they call, and the arguments are always state then
        // listener, so a new notification needs a new case and a new selector value from callers.
        switch (selector) {
            case 0:
                // A listener that is not a Player.Listener fails the cast with ClassCastException,
                // which propagates out of invoke.
                SimpleBasePlayer.J(state, (Player.Listener)listener);
                break;
            case 1:
                SimpleBasePlayer.E(state, (Player.Listener)listener);
                break;
            case 2:
                SimpleBasePlayer.j(state, (Player.Listener)listener);
                break;
            case 3:
                SimpleBasePlayer.b(state, (Player.Listener)listener);
                break;
            case 4:
                SimpleBasePlayer.U(state, (Player.Listener)listener);
                break;
            case 5:
                SimpleBasePlayer.e0(state, (Player.Listener)listener);
                break;
            case 6:
                SimpleBasePlayer.O(state, (Player.Listener)listener);
                break;
            case 7:
                SimpleBasePlayer.v(state, (Player.Listener)listener);
                break;
            case 8:
                SimpleBasePlayer.W(state, (Player.Listener)listener);
                break;
            case 9:
                SimpleBasePlayer.i(state, (Player.Listener)listener);
                break;
            case 10:
                SimpleBasePlayer.X(state, (Player.Listener)listener);
                break;
            case 11:
                SimpleBasePlayer.R(state, (Player.Listener)listener);
                break;
            case 12:
                SimpleBasePlayer.f0(state, (Player.Listener)listener);
                break;
            case 13:
                SimpleBasePlayer.d(state, (Player.Listener)listener);
                break;
            case 14:
                SimpleBasePlayer.x(state, (Player.Listener)listener);
                break;
            case 15:
                SimpleBasePlayer.k0(state, (Player.Listener)listener);
                break;
            case 16:
                SimpleBasePlayer.C(state, (Player.Listener)listener);
                break;
            case 17:
                SimpleBasePlayer.g0(state, (Player.Listener)listener);
                break;
            case 18:
                SimpleBasePlayer.T(state, (Player.Listener)listener);
                break;
            case 19:
                SimpleBasePlayer.B(state, (Player.Listener)listener);
                break;
            case 20:
                SimpleBasePlayer.d0(state, (Player.Listener)listener);
                break;
            case 21:
                SimpleBasePlayer.h0(state, (Player.Listener)listener);
                break;
            case 22:
                SimpleBasePlayer.P(state, (Player.Listener)listener);
                break;
            case 23:
                SimpleBasePlayer.h(state, (Player.Listener)listener);
                break;
            case 24:
                SimpleBasePlayer.k(state, (Player.Listener)listener);
                break;
            case 25:
                SimpleBasePlayer.q(state, (Player.Listener)listener);
                break;
            // Default serves selector 26 and also any unexpected value, so a wrong selector
            // quietly produces the SimpleBasePlayer.N notification instead of an error.
            default:
                SimpleBasePlayer.N(state, (Player.Listener)listener);
                break;
        }
    }
}
