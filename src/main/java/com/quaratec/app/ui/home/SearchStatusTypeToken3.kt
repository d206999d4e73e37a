/*
 * Subclass that keeps BaseModel<Boolean> visible to Gson at runtime.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

class SearchStatusTypeToken3 : TypeToken<BaseModel<Boolean>>()
