package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

import java.util.ArrayList

/**
 * Holds BaseModel<ArrayList<String>> as a generic Type for the string-list fallback parse.
 */
class ScanItemImageType2 : TypeToken<BaseModel<ArrayList<String>>>()
