/*
 * Maps a DynamicScheme to the value returned by one of thirty static MaterialDynamicColors
 * methods, picked by the kind fixed at construction. It captures no MaterialDynamicColors
 * instance, so each branch passes only the scheme. The class has a single final field, so one
 * instance can be shared and reused across schemes.
 */
package app.dispatch;

public final class MaterialColorFunction implements java.util.function.Function {
    // Selects which dynamic color apply() resolves.
    public final int kind;

    /**
     * Only the kind is captured; there is no target or colors object to supply.
     */
    public MaterialColorFunction(int kind) {
        this.kind = kind;
    }

    /**
     * A null input passes the cast and reaches the selected method unchanged.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast comes before the switch, so an input that is not a DynamicScheme throws
        // ClassCastException for every kind, the default branch included.
        com.google.android.material.color.utilities.DynamicScheme dynamicScheme = (com.google.android.material.color.utilities.DynamicScheme) obj;
        // Each case returns directly, so no case falls into the next; kind 3, for example, returns
        // e(dynamicScheme) and never reaches G.
        switch (this.kind) {
            // Kind numbers are tied to methods only by this switch, so changing a number here
            // changes the value that every existing caller with that kind receives.
            case 0:
                return com.google.android.material.color.utilities.MaterialDynamicColors.n(dynamicScheme);
            case 1:
                return com.google.android.material.color.utilities.MaterialDynamicColors.n0(dynamicScheme);
            case 2:
                return com.google.android.material.color.utilities.MaterialDynamicColors.s(dynamicScheme);
            case 3:
                return com.google.android.material.color.utilities.MaterialDynamicColors.e(dynamicScheme);
            case 4:
                return com.google.android.material.color.utilities.MaterialDynamicColors.G(dynamicScheme);
            case 5:
                return com.google.android.material.color.utilities.MaterialDynamicColors.b0(dynamicScheme);
            case 6:
                return com.google.android.material.color.utilities.MaterialDynamicColors.e0(dynamicScheme);
            case 7:
                return com.google.android.material.color.utilities.MaterialDynamicColors.F0(dynamicScheme);
            case 8:
                return com.google.android.material.color.utilities.MaterialDynamicColors.i(dynamicScheme);
            case 9:
                return com.google.android.material.color.utilities.MaterialDynamicColors.E0(dynamicScheme);
            case 10:
                return com.google.android.material.color.utilities.MaterialDynamicColors.e2(dynamicScheme);
            case 11:
                return com.google.android.material.color.utilities.MaterialDynamicColors.C0(dynamicScheme);
            case 12:
                return com.google.android.material.color.utilities.MaterialDynamicColors.V(dynamicScheme);
            case 13:
                return com.google.android.material.color.utilities.MaterialDynamicColors.a2(dynamicScheme);
            case 14:
                return com.google.android.material.color.utilities.MaterialDynamicColors.r0(dynamicScheme);
            case 15:
                return com.google.android.material.color.utilities.MaterialDynamicColors.p(dynamicScheme);
            case 16:
                return com.google.android.material.color.utilities.MaterialDynamicColors.t1(dynamicScheme);
            case 17:
                return com.google.android.material.color.utilities.MaterialDynamicColors.T1(dynamicScheme);
            case 18:
                return com.google.android.material.color.utilities.MaterialDynamicColors.g0(dynamicScheme);
            case 19:
                return com.google.android.material.color.utilities.MaterialDynamicColors.z0(dynamicScheme);
            case 20:
                return com.google.android.material.color.utilities.MaterialDynamicColors.Y(dynamicScheme);
            case 21:
                return com.google.android.material.color.utilities.MaterialDynamicColors.W0(dynamicScheme);
            case 22:
                return com.google.android.material.color.utilities.MaterialDynamicColors.I(dynamicScheme);
            case 23:
                return com.google.android.material.color.utilities.MaterialDynamicColors.H(dynamicScheme);
            case 24:
                return com.google.android.material.color.utilities.MaterialDynamicColors.w(dynamicScheme);
            case 25:
                return com.google.android.material.color.utilities.MaterialDynamicColors.I1(dynamicScheme);
            case 26:
                return com.google.android.material.color.utilities.MaterialDynamicColors.y1(dynamicScheme);
            case 27:
                return com.google.android.material.color.utilities.MaterialDynamicColors.R0(dynamicScheme);
            case 28:
                return com.google.android.material.color.utilities.MaterialDynamicColors.D0(dynamicScheme);
            // Kind 29 and any value outside 0 to 28, negatives included, return i1's result rather
            // than failing.
            default:
                return com.google.android.material.color.utilities.MaterialDynamicColors.i1(dynamicScheme);
        }
    }
}
