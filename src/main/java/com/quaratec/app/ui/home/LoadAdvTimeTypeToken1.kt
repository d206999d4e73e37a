/*
 * Gives LoadAdvTimeCallback the runtime type BaseModel<Int> for its first parse.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

class LoadAdvTimeTypeToken1 : TypeToken<BaseModel<Int>>()
