package com.rallavia.goalllq.data.bean.web

import androidx.databinding.ObservableBoolean
import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * A site tile from the nav data. JSON keys equal the property names.
 */
class Nav(
    var bgcolor: String = "",
    var category_id: Int = 0,
    var icon_url: String = "",
    var name: String = "",
    var url: String = "",
    var create_time: Long = 0,
    var collectStatus: Boolean = false,
) : LitePalSupport(), Serializable {

    /** Time the nav was collected, 0 when not collected. */
    var timestamp: Long = 0

    val deleteStatus = ObservableBoolean(false)
}
