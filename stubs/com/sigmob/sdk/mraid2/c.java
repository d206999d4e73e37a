// Stand-in for the MRAID bridge (obfuscated `sdk.mraid2.c`) of the closed Sigmob ad SDK (com.sigmob, with its common library com.czhj), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.sigmob.sdk.mraid2;

/** There is no ad web page here: scripts go nowhere. */
public class c {
    public void a(String script) {
    }
}
