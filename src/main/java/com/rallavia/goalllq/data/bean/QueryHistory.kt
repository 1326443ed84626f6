package com.rallavia.goalllq.data.bean

import org.litepal.crud.LitePalSupport

/**
 * A typed search query.
 */
class QueryHistory(var title: String = "") : LitePalSupport()
