package com.rallavia.goalllq.module.main.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.rallavia.goalllq.data.bean.SearchHistory

class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    app: Application
) : AndroidViewModel(app) {

    /**
     * 搜索引擎
     */
    val engineUrl = savedStateHandle.getLiveData<String>("INPUT_ENGINE_URL")

    val inputText = MutableLiveData<String>()

    val currentHistory = MutableLiveData<SearchHistory>()

    val hintVisible = MutableLiveData(false);

}
