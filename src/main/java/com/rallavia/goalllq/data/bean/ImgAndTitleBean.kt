package com.rallavia.goalllq.data.bean

import androidx.databinding.ObservableBoolean

/**
 * A search engine entry of the engine picker.
 */
class ImgAndTitleBean(val drawableId: Int, val title: String) {
    val isSelect = ObservableBoolean(false)
}
