// Stand-in for the SDK state holder (obfuscated `core.common.c.s`) of the closed AnyThink (TopOn) ad SDK (com.anythink), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.anythink.core.common.c;

/** The SDK is never initialised here, so it holds no ids. */
public final class s {
    private static final s INSTANCE = new s();

    private s() {
    }

    public static s a() {
        return INSTANCE;
    }

    public String f() {
        return "";
    }

    public String o() {
        return "";
    }
}
