/*
 * A Gson TypeToken subclass capturing BaseModel<ScanResult> for Gson deserialization.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel
import unnamed.ScanResult

class ScanTypeToken3 : TypeToken<BaseModel<ScanResult>>()
