// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ad activity
// `base.activity.AdActivity`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.activity;

import android.app.Activity;

/** The activity that hosts the SDK's full-screen ads; the stand-in shows nothing of its own. */
public class AdActivity extends Activity {
}
