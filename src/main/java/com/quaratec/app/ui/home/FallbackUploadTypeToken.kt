/*
 * Subclassing TypeToken keeps the nullable BaseModel<out Upload> type available to Gson at
 * runtime.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.base.BaseModel

class FallbackUploadTypeToken : TypeToken<BaseModel<out Upload>?>()
