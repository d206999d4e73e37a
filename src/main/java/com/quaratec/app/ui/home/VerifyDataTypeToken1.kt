/*
 * Gives VerifyDataCallback the runtime type BaseModel<List<String>> for its first parse.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

class VerifyDataTypeToken1 : TypeToken<BaseModel<List<String>>>()
