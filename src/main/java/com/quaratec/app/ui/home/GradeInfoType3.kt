/*
 * Holds BaseModel<GradeInfo> as a generic Type so Gson reads data as GradeInfo.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.GradeInfo
import com.quaratec.app.net.model.base.BaseModel

class GradeInfoType3 : TypeToken<BaseModel<GradeInfo>>()
