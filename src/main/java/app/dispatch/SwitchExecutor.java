/*
 * An Executor facade over five different task sinks, chosen by kind. It lets code that expects a
 * plain Executor post work to a service, an Android Handler, a media3 HandlerWrapper or a
 * SimpleBasePlayer.
 */
package app.dispatch;

import android.os.Handler;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.HandlerWrapper;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public final int kind;
    public final Object target;

    public SwitchExecutor(Object obj, int i) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kinds 2 and 3 post the runnable directly, while 0, 1 and the default branch delegate to
        // static helpers of the target's class. Any kind above 3 or below 0 reaches
        // SimpleBasePlayer.m, so target must then be a player.
        switch (kind) {
            case 0:
                AbstractExecutionThreadService.a((AbstractExecutionThreadService) this.target, runnable);
                return;
            case 1:
                AbstractIdleService.a((AbstractIdleService) this.target, runnable);
                return;
            case 2:
                ((Handler) this.target).post(runnable);
                return;
            case 3:
                ((HandlerWrapper) this.target).post(runnable);
                return;
            default:
                SimpleBasePlayer.m((SimpleBasePlayer) this.target, runnable);
                return;
        }
    }
}
