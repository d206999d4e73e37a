// Stand-in for the remote-class loader (obfuscated `mobads.sdk.internal.c`) of the closed Baidu ad SDK (com.baidu.mobads), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.baidu.mobads.sdk.internal;

/** Baidu's remote classes are not here: no name gives an object. */
public final class c {
    private static final c INSTANCE = new c();

    private c() {
    }

    public static c a() {
        return INSTANCE;
    }

    public Ref a(String name) {
        return new Ref();
    }

    public static final class Ref {
        public Object a() {
            return null;
        }
    }
}
