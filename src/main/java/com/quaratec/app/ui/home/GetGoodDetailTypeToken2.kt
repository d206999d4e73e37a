/*
 * Captures BaseModel<ArrayList<String>> as a Gson Type for array-valued data.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel
import java.util.ArrayList

class GetGoodDetailTypeToken2 :
    TypeToken<BaseModel<ArrayList<String>>>()
