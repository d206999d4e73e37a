// Stand-in for the error tracker `manager.ErrorTracker` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.manager;

public final class ErrorTracker {
    private static final ErrorTracker INSTANCE = new ErrorTracker();

    private ErrorTracker() {
    }

    public static ErrorTracker getInstance() {
        return INSTANCE;
    }
}
