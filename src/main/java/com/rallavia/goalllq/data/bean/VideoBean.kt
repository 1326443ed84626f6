package com.rallavia.goalllq.data.bean

import org.litepal.crud.LitePalSupport

/**
 * A private video copied into the app's Test/VIDEO folder.
 */
class VideoBean(
    var path: String = "",
    var name: String = "",
    var timestamp: Long? = null,
) : LitePalSupport()
