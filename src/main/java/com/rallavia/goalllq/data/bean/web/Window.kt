package com.rallavia.goalllq.data.bean.web

import org.litepal.crud.LitePalSupport

/**
 * A browser window. An empty url marks a home-page window.
 */
class Window(
    var timestamp: Long? = null,
    var name: String? = null,
    var url: String? = null,
) : LitePalSupport() {

    /** Snapshot file, empty until the window is first snapshotted. */
    var imgPath: String = ""
}
