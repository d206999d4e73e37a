/*
 * Converts between media track objects and Android Bundles as a Guava Function, with the
 * conversion picked by the kind fixed at construction. Kinds 0, 2 and 4 turn a TrackGroup,
 * TrackSelectionOverride or Tracks.Group into a Bundle. Kinds 1, 3 and 5 rebuild the same three
 * types from a Bundle.
 */
package app.dispatch;

public final class BundleConversionFunction implements com.google.common.base.Function {
    // Selects which conversion apply() performs.
    public final int kind;

    public BundleConversionFunction(int kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((androidx.media3.common.TrackGroup) obj).toBundle();
            case 1:
                return androidx.media3.common.TrackGroup.fromBundle((android.os.Bundle) obj);
            case 2:
                return ((androidx.media3.common.TrackSelectionOverride) obj).toBundle();
            case 3:
                return androidx.media3.common.TrackSelectionOverride.fromBundle((android.os.Bundle) obj);
            case 4:
                return ((androidx.media3.common.Tracks.Group) obj).toBundle();
            case 5:
                return androidx.media3.common.Tracks.Group.fromBundle((android.os.Bundle) obj);
            default:
                // Every kind above 5, and any negative kind, comes here, and the input must then
                // be a Map.
                return com.google.common.collect.TreeBasedTable.a((java.util.Map) obj);
        }
    }
}
