/*
 * Captures BaseModel<GoodDetail> as a runtime Type so Gson keeps the generic argument.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.base.BaseModel

class GoodDetailTypeToken1 : TypeToken<BaseModel<GoodDetail>>()
