/*
 * Captures BaseModel<GoodDetail> as a runtime Type for Gson's generic deserialization.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.base.BaseModel

class GoodDetailTypeToken3 : TypeToken<BaseModel<GoodDetail>>()
