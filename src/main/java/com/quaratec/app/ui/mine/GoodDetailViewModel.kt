/*
 * Holds one fixed text in LiveData, set when the view model is created, for a screen to observe.
 */
package com.quaratec.app.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GoodDetailViewModel : ViewModel() {
    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text

    init {
        _text.value = "This is notifications Fragment"
    }
}
