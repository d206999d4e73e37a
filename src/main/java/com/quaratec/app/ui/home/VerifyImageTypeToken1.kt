/*
 * A Gson TypeToken carrying the generic type BaseModel<ImageVerificationWrapper> at runtime.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.ImageVerificationWrapper
import com.quaratec.app.net.model.base.BaseModel

class VerifyImageTypeToken1 : TypeToken<BaseModel<ImageVerificationWrapper>>()
