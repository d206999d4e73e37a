/*
 * Holds BaseModel<ArrayList<String>> as a generic Type for the string-list fallback parse.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

import java.util.ArrayList

class GradeInfoType2 : TypeToken<BaseModel<ArrayList<String>>>()
