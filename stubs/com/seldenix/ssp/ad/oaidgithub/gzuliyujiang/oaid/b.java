// Stand-in for the OAID result callback (obfuscated `oaid.b`) of the shaded OAID library of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.oaidgithub.gzuliyujiang.oaid;

public interface b {
    void a(Exception error);
}
