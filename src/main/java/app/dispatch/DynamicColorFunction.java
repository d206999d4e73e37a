/*
 * Maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors methods, and
 * each method receives the captured MaterialDynamicColors instance and the scheme. The kind fixed
 * at construction picks the method, so this one class serves thirty distinct mappings wherever a
 * java.util.function.Function is expected. Both fields are final and apply() only reads them, so
 * one instance can be reused for any number of schemes. apply() casts its input to DynamicScheme,
 * so an input of any other type throws ClassCastException.
 */
package app.dispatch;

public final class DynamicColorFunction implements java.util.function.Function {
    // Selects which dynamic color apply() resolves.
    public final int kind;
    /**
     * Passed unchanged as the first argument on every branch, and apply() never checks it for
     * null.
     */
    public final com.google.android.material.color.utilities.MaterialDynamicColors colors;

    /**
     * Takes the colors object first and the kind second.
     */
    public DynamicColorFunction(com.google.android.material.color.utilities.MaterialDynamicColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    /**
     * Returns whatever the selected static method returns, typed as Object because the interface
     * is used raw, so callers must cast the result.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // kind is final, so a given instance takes the same branch on every call; an instance
        // built with kind 9, for example, always calls B0 with colors and the scheme.
        switch (this.kind) {
            // Only this switch ties a kind number to a method, and the numbers follow no order in
            // the method names, so look up the case instead of inferring it; renumbering a case
            // changes the result for every existing caller that uses that kind.
            case 0:
                // Every branch here passes the colors instance as the first argument, whereas
                // MaterialColorFunction passes only the scheme.
                return com.google.android.material.color.utilities.MaterialDynamicColors.Z1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 1:
                return com.google.android.material.color.utilities.MaterialDynamicColors.C(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 2:
                return com.google.android.material.color.utilities.MaterialDynamicColors.A1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 3:
                return com.google.android.material.color.utilities.MaterialDynamicColors.Q1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 4:
                return com.google.android.material.color.utilities.MaterialDynamicColors.L1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 5:
                return com.google.android.material.color.utilities.MaterialDynamicColors.g1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 6:
                return com.google.android.material.color.utilities.MaterialDynamicColors.i0(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 7:
                return com.google.android.material.color.utilities.MaterialDynamicColors.m(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 8:
                return com.google.android.material.color.utilities.MaterialDynamicColors.K1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 9:
                return com.google.android.material.color.utilities.MaterialDynamicColors.B0(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 10:
                return com.google.android.material.color.utilities.MaterialDynamicColors.V0(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 11:
                return com.google.android.material.color.utilities.MaterialDynamicColors.D(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 12:
                return com.google.android.material.color.utilities.MaterialDynamicColors.B(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 13:
                return com.google.android.material.color.utilities.MaterialDynamicColors.o0(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 14:
                return com.google.android.material.color.utilities.MaterialDynamicColors.X1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 15:
                return com.google.android.material.color.utilities.MaterialDynamicColors.m1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 16:
                return com.google.android.material.color.utilities.MaterialDynamicColors.H0(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 17:
                return com.google.android.material.color.utilities.MaterialDynamicColors.y(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 18:
                return com.google.android.material.color.utilities.MaterialDynamicColors.z1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 19:
                return com.google.android.material.color.utilities.MaterialDynamicColors.S(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 20:
                return com.google.android.material.color.utilities.MaterialDynamicColors.o(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 21:
                return com.google.android.material.color.utilities.MaterialDynamicColors.Z0(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 22:
                return com.google.android.material.color.utilities.MaterialDynamicColors.E1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 23:
                return com.google.android.material.color.utilities.MaterialDynamicColors.Q(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 24:
                return com.google.android.material.color.utilities.MaterialDynamicColors.u(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 25:
                return com.google.android.material.color.utilities.MaterialDynamicColors.S1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 26:
                return com.google.android.material.color.utilities.MaterialDynamicColors.f0(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 27:
                return com.google.android.material.color.utilities.MaterialDynamicColors.x(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            case 28:
                return com.google.android.material.color.utilities.MaterialDynamicColors.e1(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
            // Kind 29 and every value outside 0 to 28, negatives included, fall through to J, so a
            // mistyped kind returns J's result instead of raising an error.
            default:
                return com.google.android.material.color.utilities.MaterialDynamicColors.J(this.colors, (com.google.android.material.color.utilities.DynamicScheme) obj);
        }
    }
}
