// Stand-in for the plugin signature check of the plugin loader of the closed Tencent GDT ad SDK (com.qq.e), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.qq.e.comm.managers.plugin;

import java.io.File;

/** GDT's signing key is not here, so no plugin file passes the check. */
final class PluginSecurity {
    static final PluginSecurity INSTANCE = new PluginSecurity();

    interface Verifier {
        boolean verify(String checksum, File file);
    }

    final Verifier verifier = (checksum, file) -> false;

    private PluginSecurity() {
    }
}
