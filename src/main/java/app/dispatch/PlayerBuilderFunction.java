/*
 * A Guava Function that takes a Clock and returns what ExoPlayer.Builder's static method produces
 * from the captured AnalyticsCollector and that clock. Kind 0 calls r and any other kind calls o.
 * The collector is fixed at construction, so each apply() call reuses the same instance.
 */
package app.dispatch;

public final class PlayerBuilderFunction implements com.google.common.base.Function {
    // Selects which builder function apply() calls.
    public final int kind;
    public final androidx.media3.exoplayer.analytics.AnalyticsCollector collector;

    public PlayerBuilderFunction(androidx.media3.exoplayer.analytics.AnalyticsCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return androidx.media3.exoplayer.ExoPlayer.Builder.r(this.collector, (androidx.media3.common.util.Clock) obj);
            default:
                return androidx.media3.exoplayer.ExoPlayer.Builder.o(this.collector, (androidx.media3.common.util.Clock) obj);
        }
    }
}
