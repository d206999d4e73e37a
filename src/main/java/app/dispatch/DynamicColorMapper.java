/*
 * Maps a DynamicScheme to a result chosen by kind, so that one class can stand in for thirty
 * different MaterialDynamicColors lookups passed around as a java.util.function.Function.
 */
package app.dispatch;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
	/**
	 * Selects the MaterialDynamicColors static method that apply calls. Kinds 0 through 28 each
	 * have their own method, and every other value, including negatives, falls to k.
	 */
	public final int kind;

	public DynamicColorMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object scheme) {
		// Worked case: kind 2 returns M1(scheme), kind 28 returns O1(scheme), and kind 29 or -1
		// returns k(scheme).
		switch (this.kind) {
			case 0: return MaterialDynamicColors.q((DynamicScheme) scheme);
			case 1: return MaterialDynamicColors.z((DynamicScheme) scheme);
			case 2: return MaterialDynamicColors.M1((DynamicScheme) scheme);
			case 3: return MaterialDynamicColors.o1((DynamicScheme) scheme);
			case 4: return MaterialDynamicColors.l1((DynamicScheme) scheme);
			case 5: return MaterialDynamicColors.M0((DynamicScheme) scheme);
			case 6: return MaterialDynamicColors.j1((DynamicScheme) scheme);
			case 7: return MaterialDynamicColors.k1((DynamicScheme) scheme);
			case 8: return MaterialDynamicColors.A((DynamicScheme) scheme);
			case 9: return MaterialDynamicColors.I0((DynamicScheme) scheme);
			case 10: return MaterialDynamicColors.N0((DynamicScheme) scheme);
			case 11: return MaterialDynamicColors.U0((DynamicScheme) scheme);
			case 12: return MaterialDynamicColors.T((DynamicScheme) scheme);
			case 13: return MaterialDynamicColors.U1((DynamicScheme) scheme);
			case 14: return MaterialDynamicColors.W((DynamicScheme) scheme);
			case 15: return MaterialDynamicColors.r((DynamicScheme) scheme);
			case 16: return MaterialDynamicColors.D1((DynamicScheme) scheme);
			case 17: return MaterialDynamicColors.d0((DynamicScheme) scheme);
			case 18: return MaterialDynamicColors.k0((DynamicScheme) scheme);
			case 19: return MaterialDynamicColors.u0((DynamicScheme) scheme);
			case 20: return MaterialDynamicColors.O((DynamicScheme) scheme);
			case 21: return MaterialDynamicColors.x0((DynamicScheme) scheme);
			case 22: return MaterialDynamicColors.q0((DynamicScheme) scheme);
			case 23: return MaterialDynamicColors.b1((DynamicScheme) scheme);
			case 24: return MaterialDynamicColors.J0((DynamicScheme) scheme);
			case 25: return MaterialDynamicColors.E((DynamicScheme) scheme);
			case 26: return MaterialDynamicColors.x1((DynamicScheme) scheme);
			case 27: return MaterialDynamicColors.f2((DynamicScheme) scheme);
			case 28: return MaterialDynamicColors.O1((DynamicScheme) scheme);
			default: return MaterialDynamicColors.k((DynamicScheme) scheme);
		}
	}
}
