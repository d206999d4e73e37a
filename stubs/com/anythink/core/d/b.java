// Stand-in for the app strategy (obfuscated `core.d.b`) of the closed AnyThink (TopOn) ad SDK (com.anythink), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.anythink.core.d;

/** No strategy comes from AnyThink's server here: no placement has one. */
public class b {
    public static b a(String appId) {
        return new b();
    }

    public a b(String placementId) {
        return null;
    }
}
