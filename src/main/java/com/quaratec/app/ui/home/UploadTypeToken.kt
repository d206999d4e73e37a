package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.base.BaseModel

// 以下是 TypeToken 类，用于解析 JSON 数据的泛型类型
class UploadTypeToken : TypeToken<BaseModel<out Upload>?>()
