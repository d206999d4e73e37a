/*
 * A Function from a DynamicScheme to a value computed by a MaterialDynamicColors instance, so one
 * class can stand in for eleven different per-scheme lookups. The kind fixed at construction
 * chooses the lookup. Kinds 0 through 9 go to static helpers that receive the colors object
 * explicitly, and any other kind calls highestSurface on it directly.
 */
package app.dispatch;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorMapper2(MaterialDynamicColors materialDynamicColors, int i) {
        kind = i;
        colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object scheme) {
        // Any kind outside 0 to 9, including negative values, reaches highestSurface. The input
        // must be a DynamicScheme, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return MaterialDynamicColors.q1(this.colors, (DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.v1(this.colors, (DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.h(this.colors, (DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.J1(this.colors, (DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.A0(this.colors, (DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.f1(this.colors, (DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.s0(this.colors, (DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.a(this.colors, (DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.f(this.colors, (DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.y0(this.colors, (DynamicScheme) scheme);
            default:
                return this.colors.highestSurface((DynamicScheme) scheme);
        }
    }
}
