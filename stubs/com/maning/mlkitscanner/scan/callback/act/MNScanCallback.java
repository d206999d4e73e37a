// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): told how the
// scanner page ended (codes and extras in MNScanManager).
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
