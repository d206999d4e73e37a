/**
 * Package-wide defaults: results should be used and parameters are non-null unless annotated.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
package zalmeren.shaded.com.google.common.collect;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;
