package com.rallavia.goalllq.module.main.password

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PasswordViewModel(app: Application) : AndroidViewModel(app) {

    val input: MutableLiveData<String> = MutableLiveData("")

    /**
     * A plain field rather than LiveData, so changing it notifies no observers.
     */
    var lockPwd: String = ""

    val isHidden = MutableLiveData(false)

    val isValid = MutableLiveData<Boolean>(false)

    @JvmField
    val hint = MutableLiveData<String>("")

    val attemptCount = MutableLiveData<Int>(0)

    // Other names of the same LiveData: the digit input, the recovery phrase, reset mode,
    // the phrase input's visibility and the failed attempts.
    @JvmField
    val inputText = input
    val inputPhrase get() = hint
    val isVerifyMode get() = isHidden
    val showPhraseInput get() = isValid
    @JvmField
    val resetFlag = isHidden
    @JvmField
    val inputEnabled = isValid
    @JvmField
    val inputStatus = attemptCount
}
