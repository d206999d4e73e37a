package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.additive.Additive
import com.quaratec.app.net.model.base.BaseModel

/**
 * Holds BaseModel<Additive> as a full generic Type, so Gson can read data as an Additive.
 */
class GoodItemDetailType1 : TypeToken<BaseModel<Additive>>()
