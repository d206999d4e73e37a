/*
 * Receives activity results for DetailFragment and passes them, with the fragment, to one of four
 * static handlers picked by kind.
 */
package app.dispatch;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quaratec.app.ui.home.DetailFragment;

public final class DetailResultCallback implements ActivityResultCallback {
    public final int kind;
    public final DetailFragment fragment;

    public DetailResultCallback(DetailFragment detailFragment, int i) {
        this.kind = i;
        this.fragment = detailFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                DetailFragment.onFirstActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                DetailFragment.onSecondActivityResult(this.fragment, (ActivityResult) obj);
                return;
            // Only kind 2 expects a Uri; the other kinds cast the result to ActivityResult.
            // Registering a kind for a launcher of the wrong result type fails here with
            // ClassCastException.
            case 2:
                DetailFragment.onUriResult(this.fragment, (Uri) obj);
                return;
            // kind 3 and any unlisted value treat the result as an ActivityResult for the third
            // handler.
            default:
                DetailFragment.onThirdActivityResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
