/*
 * Works as a table lookup: an int fixed at construction selects which of thirty
 * MaterialDynamicColors static methods apply runs on the DynamicScheme it receives. Apart from
 * kind the instance keeps no state, so repeated calls with the same scheme go through the same
 * method.
 */
package app.dispatch;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapperAlt implements Function {
    /**
     * Kinds 0 through 28 map to distinct methods. The value 29 and any out-of-range value, such as
     * -1 or 100, reach the default c instead of throwing.
     */
    public final int kind;

    public DynamicColorMapperAlt(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object scheme) {
        // Worked case: kind 7 reaches m0, kind 28 reaches p1, and kind 30 matches no case and
        // returns c(scheme).
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.c1((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.G0((DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.j((DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.s1((DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.c2((DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.v((DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.Z((DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.m0((DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.G1((DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.r1((DynamicScheme) scheme);
            case 10:
                return MaterialDynamicColors.Q0((DynamicScheme) scheme);
            case 11:
                return MaterialDynamicColors.V1((DynamicScheme) scheme);
            case 12:
                return MaterialDynamicColors.t((DynamicScheme) scheme);
            case 13:
                return MaterialDynamicColors.B1((DynamicScheme) scheme);
            case 14:
                return MaterialDynamicColors.a0((DynamicScheme) scheme);
            case 15:
                return MaterialDynamicColors.d2((DynamicScheme) scheme);
            case 16:
                return MaterialDynamicColors.d1((DynamicScheme) scheme);
            case 17:
                return MaterialDynamicColors.w0((DynamicScheme) scheme);
            case 18:
                return MaterialDynamicColors.F1((DynamicScheme) scheme);
            case 19:
                return MaterialDynamicColors.g((DynamicScheme) scheme);
            case 20:
                return MaterialDynamicColors.u1((DynamicScheme) scheme);
            case 21:
                return MaterialDynamicColors.M((DynamicScheme) scheme);
            case 22:
                return MaterialDynamicColors.c0((DynamicScheme) scheme);
            case 23:
                return MaterialDynamicColors.K0((DynamicScheme) scheme);
            case 24:
                return MaterialDynamicColors.L0((DynamicScheme) scheme);
            case 25:
                return MaterialDynamicColors.U((DynamicScheme) scheme);
            case 26:
                return MaterialDynamicColors.a1((DynamicScheme) scheme);
            case 27:
                return MaterialDynamicColors.N1((DynamicScheme) scheme);
            case 28:
                return MaterialDynamicColors.p1((DynamicScheme) scheme);
            // Kind 29 currently lands here, so adding a case 29 above would change what existing
            // kind-29 instances return.
            default:
                return MaterialDynamicColors.c((DynamicScheme) scheme);
        }
    }
}
