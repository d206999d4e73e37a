/*
 * Routes one Consumer callback to one of two static FragmentActivity hooks, chosen by kind. Kind 0
 * treats the input as a Configuration. Any other value treats it as an Intent.
 */
package app.dispatch;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConfigConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityConfigConsumer(FragmentActivity fragmentActivity, int i) {
        kind = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object input) {
        // The input's type has to match the kind. For example, an Intent passed when kind is 0
        // throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                FragmentActivity.e(this.activity, (Configuration) input);
                return;
            default:
                FragmentActivity.g(this.activity, (Intent) input);
                return;
        }
    }
}
