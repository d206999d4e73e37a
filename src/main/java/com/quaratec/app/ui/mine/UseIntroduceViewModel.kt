/*
 * Loads the member grade: loadGradeInfo runs the repository call in viewModelScope, stores any
 * data in gradeInfoData, then fires the one-shot gradeInfo event so observers can read that field.
 */
package com.quaratec.app.ui.mine

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.GradeInfo
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch

/**
 * 项目：shipin
 * 我的 相关的 viewModel
 *
 */
class UseIntroduceViewModel : ViewModel() {
    var gradeInfoData: GradeInfo? = null //会员等级信息
    private val _gradeInfo = SingleLiveEvent<Boolean>()
    val gradeInfo: LiveData<Boolean> = _gradeInfo
    private val repository = UseIntroduceRepository(RetrofitClient.getInstance())

    fun loadGradeInfo() {
        viewModelScope.launch {
            // With no stored token nothing is requested and no event is posted, so observers hear
            // nothing.
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) return@launch //未登录
            when (val baseModel = repository.getGradeInfo()) {
                is NetCallback.Success -> {
                    gradeInfoData = baseModel.data
                    _gradeInfo.postValue(true)
                }

                is NetCallback.Error -> {
                    // Only an error with code "0" shows a toast; the event below is posted either
                    // way, while gradeInfoData keeps its previous value.
                    if (baseModel.code == "0") {
                        baseModel.showToast()
                    }
                    _gradeInfo.postValue(true)
                }
            }
        }
    }
}
