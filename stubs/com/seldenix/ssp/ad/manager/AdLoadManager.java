// Stand-in for the load manager `manager.AdLoadManager` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.manager;

public class AdLoadManager {
}
