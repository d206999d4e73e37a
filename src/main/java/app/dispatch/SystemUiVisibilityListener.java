/*
 * A stateless listener that forwards each system UI visibility change straight to
 * UtilsKt.onSystemUiVisibilityChanged.
 */
package app.dispatch;

import android.view.View;

import com.example.u.uitls.UtilsKt;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        UtilsKt.onSystemUiVisibilityChanged(visibility);
    }
}
