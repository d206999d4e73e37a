/*
 * Passes a photo path from takePhoto(path) to observers of the read-only takePhoto stream, posting
 * it through a SingleLiveEvent.
 */
package com.quaratec.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quaratec.app.uitls.SingleLiveEvent

class CameraViewModel : ViewModel() {
    private val _takePhoto = SingleLiveEvent<String>()
    val takePhoto: LiveData<String> = _takePhoto

    fun takePhoto(path: String){
        _takePhoto.postValue(path)
    }
}
