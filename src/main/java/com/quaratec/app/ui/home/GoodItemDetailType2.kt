package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

import java.util.ArrayList

/**
 * Holds BaseModel<ArrayList<String>> as a generic Type for parsing data as a string list.
 */
class GoodItemDetailType2 : TypeToken<BaseModel<ArrayList<String>>>()
