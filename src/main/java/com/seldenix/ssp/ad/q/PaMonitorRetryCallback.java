/*
 * Another package-private copy of the same logic: it stores a reporter and url, then on failure
 * logs url, status code and error text, and on success logs only the url, each through AdUtils
 * with the stored reporter.
 */
package com.seldenix.ssp.ad.q;

import app.dispatch.AdUtils;
import app.dispatch.StringBuildUtils;
import com.seldenix.ssp.ad.http.HttpResponseCallback;

// Logs the outcome of a pa monitor report request.
final class PaMonitorRetryCallback implements HttpResponseCallback
{

    public PaMonitorRetryCallback(AdReporter adreporter, String s)
    {
        reporter = adreporter;
        url = s;
    }

    @Override
    public final void onFailure(int i, String s)
    {
        AdReporter adreporter = reporter;
        StringBuilder stringbuilder = new StringBuilder("report pa monitor, failed, url: ");
        // The url, code and labels go in before AdUtils adds the error text s.
        StringBuildUtils.appendFourValues(stringbuilder, url, "; code: ", i, "; message: ");
        AdUtils.appendAndLogAlliance(stringbuilder, s, adreporter);
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // The response object obj plays no part in the message.
        AdReporter adreporter = reporter;
        AdUtils.appendAndLogAlliance(new StringBuilder("report pa monitor, success, url: "), url, adreporter);
    }

    final AdReporter reporter;
    final String url;
}
