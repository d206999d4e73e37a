/*
 * Lets Gson parse a BaseModel wrapping a string ArrayList despite erasure.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

import java.util.ArrayList

class StringListTypeToken : TypeToken<BaseModel<out ArrayList<String>>?>()
