/*
 * Holds one nullable LiveData, result, that can carry any type.
 */
package com.rallavia.goalllq.module.main.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class VideoViewModel(app: Application) : AndroidViewModel(app) {

    val result = MutableLiveData<Any?>()
}
