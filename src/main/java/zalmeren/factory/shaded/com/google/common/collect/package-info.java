/**
 * Marks return values as checked and parameters as non-null by default throughout this package.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
package zalmeren.factory.shaded.com.google.common.collect;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;
