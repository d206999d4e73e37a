/*
 * Mostly a kind-indexed lookup from a DynamicScheme into MaterialDynamicColors, like the
 * neighbouring mappers. Its last two branches instead take a Multiset.Entry and call the a method
 * of one of two shaded Multisets copies. The expected argument therefore depends on kind: kinds 0
 * to 27 need a DynamicScheme, while kind 28 and every other value need an entry.
 */
package app.dispatch;

import zalmeren.shaded.com.google.common.collect.Multiset;
import zalmeren.shaded.com.google.common.collect.Multisets;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapperExtra implements Function {
	/**
	 * Kind is fixed for the life of the instance, so each instance accepts only one argument type;
	 * schemes and entries cannot be mixed through the same instance.
	 */
	public final int kind;

	public DynamicColorMapperExtra(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object entry) {
		// Worked case: kind 3 returns R1(scheme), kind 28 with a matching entry returns
		// Multisets.a(entry), and kind 40 falls to the default branch.
		switch (this.kind) {
			case 0: return MaterialDynamicColors.O0((DynamicScheme) entry);
			case 1: return MaterialDynamicColors.j0((DynamicScheme) entry);
			case 2: return MaterialDynamicColors.H1((DynamicScheme) entry);
			case 3: return MaterialDynamicColors.R1((DynamicScheme) entry);
			case 4: return MaterialDynamicColors.b((DynamicScheme) entry);
			case 5: return MaterialDynamicColors.l0((DynamicScheme) entry);
			case 6: return MaterialDynamicColors.Y0((DynamicScheme) entry);
			case 7: return MaterialDynamicColors.F((DynamicScheme) entry);
			case 8: return MaterialDynamicColors.T0((DynamicScheme) entry);
			case 9: return MaterialDynamicColors.w1((DynamicScheme) entry);
			case 10: return MaterialDynamicColors.P0((DynamicScheme) entry);
			case 11: return MaterialDynamicColors.X((DynamicScheme) entry);
			case 12: return MaterialDynamicColors.C1((DynamicScheme) entry);
			case 13: return MaterialDynamicColors.R((DynamicScheme) entry);
			case 14: return MaterialDynamicColors.t0((DynamicScheme) entry);
			case 15: return MaterialDynamicColors.v0((DynamicScheme) entry);
			case 16: return MaterialDynamicColors.L((DynamicScheme) entry);
			case 17: return MaterialDynamicColors.Y1((DynamicScheme) entry);
			case 18: return MaterialDynamicColors.P((DynamicScheme) entry);
			case 19: return MaterialDynamicColors.d((DynamicScheme) entry);
			case 20: return MaterialDynamicColors.K((DynamicScheme) entry);
			case 21: return MaterialDynamicColors.S0((DynamicScheme) entry);
			case 22: return MaterialDynamicColors.X0((DynamicScheme) entry);
			case 23: return MaterialDynamicColors.p0((DynamicScheme) entry);
			case 24: return MaterialDynamicColors.h0((DynamicScheme) entry);
			case 25: return MaterialDynamicColors.W1((DynamicScheme) entry);
			case 26: return MaterialDynamicColors.P1((DynamicScheme) entry);
			case 27: return MaterialDynamicColors.h1((DynamicScheme) entry);
			// Kind 28 uses the zalmeren shaded Multisets, and the default uses the separate
			// factory-shaded copy. Their Entry types are distinct classes, so an entry from the
			// wrong copy throws ClassCastException.
			case 28: return Multisets.a((Multiset.Entry) entry);
			default: return zalmeren.factory.shaded.com.google.common.collect.Multisets.a((zalmeren.factory.shaded.com.google.common.collect.Multiset.Entry) entry);
		}
	}
}
