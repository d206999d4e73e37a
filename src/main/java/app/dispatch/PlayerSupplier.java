/*
 * A Guava Supplier whose get() passes the captured TrackSelector to ExoPlayer.Builder's static s
 * when kind is 0, or to m for any other kind, and returns the result. Every call reuses the same
 * selector instance.
 */
package app.dispatch;

public final class PlayerSupplier implements com.google.common.base.Supplier {
    // Selects which builder supplier get() calls.
    public final int kind;
    public final androidx.media3.exoplayer.trackselection.TrackSelector selector;

    public PlayerSupplier(androidx.media3.exoplayer.trackselection.TrackSelector selector, int kind) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return androidx.media3.exoplayer.ExoPlayer.Builder.s(this.selector);
            default:
                return androidx.media3.exoplayer.ExoPlayer.Builder.m(this.selector);
        }
    }
}
