/*
 * A Gson TypeToken for BaseModel<ArrayList<String>>, matching array-shaped data.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel
import java.util.ArrayList

class VerifyImageTypeToken2 : TypeToken<BaseModel<ArrayList<String>>>()
