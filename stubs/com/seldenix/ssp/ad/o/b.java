// Stand-in for the progress listener holder (obfuscated `o.b`, its listener `b_2`) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.o;

public class b {
    public interface b_2 {
        void onProgressChange(int progress);
    }
}
