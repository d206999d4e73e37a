/*
 * Holds a one-shot event saying whether the transparent activity should show a dialog.
 */
package com.quaratec.app.ui

import androidx.lifecycle.ViewModel
import com.quaratec.app.uitls.SingleLiveEvent

class TransparentActivityViewModel : ViewModel() {

    val showDialog = SingleLiveEvent<Boolean>()
}
