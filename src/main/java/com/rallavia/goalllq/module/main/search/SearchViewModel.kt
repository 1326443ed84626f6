package com.rallavia.goalllq.module.main.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.rallavia.goalllq.data.bean.QueryHistory

class SearchViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {

    /**
     * 搜索引擎
     */
    val engineUrl = savedStateHandle.getLiveData<String>("INPUT_ENGINE_URL")

    /** The stored queries, newest first. */
    val historyList = MutableLiveData<MutableList<QueryHistory>>()

    /** Title of the tapped history chip; searched after a 1 s pause. */
    @JvmField
    val currentHistory = MutableLiveData<String>()

    /** Text of the search box, apart from currentHistory so typing starts no search. */
    val editText = MutableLiveData<String>()

    /** Delete mode of the history chips. */
    val deleteStatus = MutableLiveData(false);

}
