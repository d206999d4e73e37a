/*
 * Receives activity results for permissionx's InvisibleFragment and forwards each result to one of
 * nine static fragment methods. A single callback class can therefore serve several registered
 * launchers. The selector chosen at registration fixes both the target method and the result type
 * expected.
 */
package app.dispatch;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final InvisibleFragment fragment;

    public PermissionResultCallback(InvisibleFragment invisibleFragment, int i) {
        this.kind = i;
        this.fragment = invisibleFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result type must match what the launcher delivers: a Map for selector 0, a Boolean
        // for 1 and 7, and an ActivityResult for 2 to 6 and every other value. A mismatch throws
        // ClassCastException before the fragment method runs.
        switch (this.kind) {
            case 0:
                // The Map arrives raw and unchecked, so its key and value types are not verified
                // at this point.
                InvisibleFragment.d(this.fragment, (Map) obj);
                return;
            case 1:
                // A Boolean cast of null succeeds here, so a null result still reaches k.
                InvisibleFragment.k(this.fragment, (Boolean) obj);
                return;
            case 2:
                InvisibleFragment.h(this.fragment, (ActivityResult) obj);
                return;
            case 3:
                InvisibleFragment.c(this.fragment, (ActivityResult) obj);
                return;
            case 4:
                InvisibleFragment.i(this.fragment, (ActivityResult) obj);
                return;
            case 5:
                InvisibleFragment.j(this.fragment, (ActivityResult) obj);
                return;
            case 6:
                InvisibleFragment.f(this.fragment, (ActivityResult) obj);
                return;
            case 7:
                InvisibleFragment.g(this.fragment, (Boolean) obj);
                return;
            default:
                InvisibleFragment.e(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
