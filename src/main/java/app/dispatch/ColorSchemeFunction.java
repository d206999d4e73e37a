/*
 * Calls one of five static methods, with the captured target as the first argument and apply()'s
 * input as the second, and the kind picks the method. Kind 0 pairs an AutoOneOfProcessor with a
 * String. Kinds 1 and 2 pair a TonalPalette or an Hct with a DynamicScheme, and kind 3 pairs a
 * Comparator with a Multiset.
 */
package app.dispatch;

public final class ColorSchemeFunction implements java.util.function.Function {
    // Selects which function apply() calls with the captured target.
    public final int kind;
    public final java.lang.Object target;

    public ColorSchemeFunction(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return com.google.auto.value.processor.AutoOneOfProcessor.u((com.google.auto.value.processor.AutoOneOfProcessor) this.target, (java.lang.String) obj);
            case 1:
                return com.google.android.material.color.utilities.DynamicColor.b((com.google.android.material.color.utilities.TonalPalette) this.target, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 2:
                return com.google.android.material.color.utilities.DynamicColor.a((com.google.android.material.color.utilities.Hct) this.target, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 3:
                return com.google.common.collect.ImmutableSortedMultiset.k((java.util.Comparator) this.target, (com.google.common.collect.Multiset) obj);
            // Kind 4 and any value outside 0 to 3 come here, so the target must then be a
            // TemperatureCache and the input an Hct.
            default:
                return com.google.android.material.color.utilities.TemperatureCache.a((com.google.android.material.color.utilities.TemperatureCache) this.target, (com.google.android.material.color.utilities.Hct) obj);
        }
    }
}
