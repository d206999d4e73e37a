package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.base.BaseModel

/**
 * Holds BaseModel<ScanItemAdditive> as a full generic Type, so Gson reads data as
 * ScanItemAdditive.
 */
class ScanItemImageType3 : TypeToken<BaseModel<ScanItemAdditive>>()
