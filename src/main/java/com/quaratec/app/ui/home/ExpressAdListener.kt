/*
 * Handles callbacks for one CJNativeExpress ad. A loaded ad view is added into the given
 * container, and an error hides the container. Show, click and close events are only logged
 * together with the ad object.
 */
package com.quaratec.app.ui.home

import android.view.View
import android.view.ViewGroup
import cj.mobile.CJNativeExpress
import cj.mobile.listener.CJNativeExpressListener
import timber.log.Timber

class ExpressAdListener(
    private val express: CJNativeExpress,
    private val viewGroup: ViewGroup
) :
    CJNativeExpressListener {
    override fun onError(code: String, e: String) {
        Timber.e("express $express, onError")
        viewGroup.visibility = View.GONE // hide the ad container
    }

    override fun loadSuccess(iCjView: View) {
        Timber.d("express $express, loadSuccess")
        // addView appends without clearing the container, so a repeated loadSuccess would stack
        // another ad view.
        viewGroup.addView(iCjView)
    }

    override fun onShow(view: View) {
        Timber.d("express $express , onShow")
    }

    override fun onClick(view: View) {
        Timber.d("express $express, onClick")
    }

    override fun onClose(view: View) {
        Timber.d("express $express, onClose")
    }
}
