/*
 * Forwards the context-available callback to a static handler with the held activity and the new
 * context. Kind 0 picks the ComponentActivity handler and any other value the FragmentActivity
 * one.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

/**
 * 收到 Context 可用回调后转交给 Activity 内部处理逻辑。
 */
public final class ContextDispatchListener implements OnContextAvailableListener {
    public final ComponentActivity activity;
    public final int kind;

    public ContextDispatchListener(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0:
                ComponentActivity.a(activity, context);
                return;
            default:
                // Any non-zero kind casts the activity to FragmentActivity, so it must have been
                // built with one; a plain ComponentActivity here throws ClassCastException.
                FragmentActivity.d((FragmentActivity) activity, context);
                return;
        }
    }
}
