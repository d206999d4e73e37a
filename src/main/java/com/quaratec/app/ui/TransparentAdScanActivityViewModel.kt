/*
 * Holds a one-shot event saying whether the ad-scan activity should show a dialog.
 */
package com.quaratec.app.ui

import androidx.lifecycle.ViewModel
import com.quaratec.app.uitls.SingleLiveEvent

class TransparentAdScanActivityViewModel : ViewModel() {

    val showDialog = SingleLiveEvent<Boolean>()
}
