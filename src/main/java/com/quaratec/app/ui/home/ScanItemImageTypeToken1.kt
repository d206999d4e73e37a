/*
 * A Gson TypeToken that keeps the full BaseModel<ScanItemAdditive> type at runtime.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.base.BaseModel

class ScanItemImageTypeToken1 : TypeToken<BaseModel<ScanItemAdditive>>()
