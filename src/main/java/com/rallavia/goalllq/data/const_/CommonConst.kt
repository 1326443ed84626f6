/*
 * Holds shared string keys and a fixed list of four search-engine entries, each pairing a drawable
 * id with a display title.
 */
package com.rallavia.goalllq.data.const_

import app.res.DrawableIds
import com.rallavia.goalllq.data.bean.ImgAndTitleBean

object CommonConst {
    const val VERSION = "version"
    const val PASSWORD = "password"
    const val ENGINE = "engine"
    const val APP_NAME = "app_name"
    val engineList = arrayListOf(
        ImgAndTitleBean(DrawableIds.ic_engine_ic1,"百度"),
        ImgAndTitleBean(DrawableIds.ic_engine_ic2,"360"),
        ImgAndTitleBean(DrawableIds.ic_engine_ic3,"bing"),
        ImgAndTitleBean(DrawableIds.ic_engine_ic4,"Google")
    )
}
