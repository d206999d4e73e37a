/*
 * A Gson TypeToken describing BaseModel<ScanResult>, which generic erasure would otherwise lose.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel
import unnamed.ScanResult

class ScanTypeToken1 : TypeToken<BaseModel<ScanResult>>()
