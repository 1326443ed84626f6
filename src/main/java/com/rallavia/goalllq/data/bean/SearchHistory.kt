package com.rallavia.goalllq.data.bean

import androidx.databinding.ObservableBoolean
import org.litepal.crud.LitePalSupport

/**
 * A visited page. Bookmarks are rows with collectStatus; rows saved in traceless mode are
 * isInvisible, so they show only as bookmarks.
 */
class SearchHistory(
    var bgcolor: String = "",
    var icon: String = "",
    var time: Long = 0,
    var name: String? = null,
    var url: String? = null,
    var isInvisible: Boolean = false,
) : LitePalSupport() {

    var collectStatus: Boolean = false

    val isSelect = ObservableBoolean(false)
}
