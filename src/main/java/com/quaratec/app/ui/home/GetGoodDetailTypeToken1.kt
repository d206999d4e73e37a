/*
 * Captures the generic type BaseModel<GoodDetail> so Gson can deserialize into it.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.base.BaseModel

class GetGoodDetailTypeToken1 :
    TypeToken<BaseModel<GoodDetail>>()
