/*
 * A Gson TypeToken holding the generic type BaseModel<ScanItemAdditive> for parsing.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.base.BaseModel

class ScanItemImageTypeToken3 : TypeToken<BaseModel<ScanItemAdditive>>()
