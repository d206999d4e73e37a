// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's copy of Volley's
// `ParseError`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.network;

/** The answer could not be read. */
public class ParseError extends VolleyError {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
