/*
 * A Consumer that carries one FragmentManager and routes whatever it receives to one of four
 * static FragmentManager hooks, chosen by kind. Each branch casts the input to a different type:
 * Configuration, Integer, multi-window info or picture-in-picture info. The kind therefore has to
 * agree with the event source the consumer is registered on.
 */
package app.dispatch;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object input) {
        // A mismatch, such as kind 1 receiving a Configuration, throws ClassCastException before
        // the hook runs.
        switch (kind) {
            case 0:
                FragmentManager.e(this.fragmentManager, (Configuration) input);
                return;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer) input);
                return;
            case 2:
                FragmentManager.d(this.fragmentManager, (MultiWindowModeChangedInfo) input);
                return;
            default:
                FragmentManager.c(this.fragmentManager, (PictureInPictureModeChangedInfo) input);
                return;
        }
    }
}
