package app.dispatch;

import androidx.appcompat.widget.Toolbar;

/** Runnable that collapses the toolbar's action view (kind 0) or invalidates its menu. */
public final class ToolbarRunnable implements Runnable {

    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        // Only kind 0 collapses the action view; every other value invalidates the menu.
        switch (kind) {
            case 0: toolbar.collapseActionView(); return;
            default: toolbar.invalidateMenu(); return;
        }
    }
}
