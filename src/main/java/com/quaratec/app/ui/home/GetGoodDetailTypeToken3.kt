/*
 * Captures BaseModel<GoodDetail> as a runtime Type through anonymous-subclass generics for Gson.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.base.BaseModel

class GetGoodDetailTypeToken3 :
    TypeToken<BaseModel<GoodDetail>>()
