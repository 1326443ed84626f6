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
    val inputText = MutableLiveData<MutableList<QueryHistory>>()

    /** Title of the tapped history chip; searched after a 1 s pause. */
    @JvmField
    val currentHistory = MutableLiveData<String>()

    /** Text of the search box, apart from currentHistory so typing starts no search. */
    val mEditText = MutableLiveData<String>()

    /** Delete mode of the history chips. */
    val hintVisible = MutableLiveData(false);

    // The names the layout binding uses for the same LiveData.
    val mHistoryList get() = inputText
    val historyList get() = inputText
    val mDeleteStatus get() = hintVisible

}
