/*
 * Runtime type BaseModel<ArrayList<String>> used by LoadAdvStatusCallback's fallback parse.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

class LoadAdvStatusTypeToken2 : TypeToken<BaseModel<ArrayList<String>>>()
