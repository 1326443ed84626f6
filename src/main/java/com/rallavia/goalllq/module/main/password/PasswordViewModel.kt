package com.rallavia.goalllq.module.main.password

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PasswordViewModel(app: Application) : AndroidViewModel(app) {

    val input: MutableLiveData<String> = MutableLiveData("")

    /**
     * A plain field rather than LiveData, so changing it notifies no observers.
     */
    var inputText: String = ""

    val isHidden = MutableLiveData(false)

    val isValid = MutableLiveData<Boolean>(false)

    val hint = MutableLiveData<String>("")

    val attemptCount = MutableLiveData<Int>(0)
}
