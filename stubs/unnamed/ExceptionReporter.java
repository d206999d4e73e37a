// Stand-in for the exception reporter `unnamed.ExceptionReporter` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package unnamed;

import com.seldenix.ssp.ad.manager.ErrorTracker;

/** The SDK's error reports are not sent anywhere here. */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Exception e, StringBuilder builder, ErrorTracker tracker, String code, Exception cause) {
    }
}
