// Stand-in for the OAID error of the shaded OAID library of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.oaidgithub.gzuliyujiang.oaid;

public class YTOAIDException extends Exception {
    public YTOAIDException(String message) {
        super(message);
    }
}
