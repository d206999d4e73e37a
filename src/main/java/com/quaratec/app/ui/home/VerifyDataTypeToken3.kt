/*
 * Runtime type VerifyDataCallback uses to build its placeholder model from an empty object.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

class VerifyDataTypeToken3 : TypeToken<BaseModel<List<String>>>()
