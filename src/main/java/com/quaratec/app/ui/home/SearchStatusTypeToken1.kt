/*
 * Gives SearchStatusCallback the runtime type BaseModel<Boolean> for its first parse.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel

class SearchStatusTypeToken1 : TypeToken<BaseModel<Boolean>>()
