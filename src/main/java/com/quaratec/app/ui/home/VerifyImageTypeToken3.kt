/*
 * A Gson TypeToken preserving BaseModel<ImageVerificationWrapper> despite JVM generic erasure.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.ImageVerificationWrapper
import com.quaratec.app.net.model.base.BaseModel

class VerifyImageTypeToken3 : TypeToken<BaseModel<ImageVerificationWrapper>>()
