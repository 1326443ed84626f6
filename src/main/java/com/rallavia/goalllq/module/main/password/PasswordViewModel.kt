/*
 * Holds the password screen's state as observable values that outlive configuration changes,
 * including typed input, reset and phrase-input flags, the phrase, and an attempt counter.
 */
package com.rallavia.goalllq.module.main.password

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PasswordViewModel(app: Application) : AndroidViewModel(app) {

    val input: MutableLiveData<String> = MutableLiveData("")

    /**
     * Plain field, not LiveData, so changing it notifies no observer.
     */
    var lockPwd: String = ""

    val resetMode = MutableLiveData(false)

    val showPhraseInput = MutableLiveData<Boolean>(false)

    /** The recovery phrase typed into the phrase input. */
    @JvmField
    val phrase = MutableLiveData<String>("")

    val attemptCount = MutableLiveData<Int>(0)
}
