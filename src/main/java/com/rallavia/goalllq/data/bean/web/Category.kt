package com.rallavia.goalllq.data.bean.web

import org.litepal.crud.LitePalSupport

/**
 * id is the server's id on parsing; LitePal replaces it with the row id on saving, so the server id
 * is kept in categoryId.
 */
class Category(
    var id: Int = 0,
    var name: String? = null,
) : LitePalSupport() {
    var categoryId: Int? = null
}
