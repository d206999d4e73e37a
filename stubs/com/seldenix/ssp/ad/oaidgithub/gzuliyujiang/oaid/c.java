// Stand-in for the OAID provider interface (obfuscated `oaid.c`) of the shaded OAID library of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.oaidgithub.gzuliyujiang.oaid;

public interface c {
    boolean a();

    void a(b callback);
}
