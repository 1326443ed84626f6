/*
 * Mirrors the nested response, so nav tiles and categories arrive as lists under data.
 */
package com.rallavia.goalllq.data.bean.web

/**
 * Body of browser/nav_data: {"data":{"version":…,"nav":[…],"category":[…]}}.
 */
class WebData(val data: Data = Data()) {

    class Data(
        val version: String? = null,
        val nav: List<Nav> = emptyList(),
        val category: List<Category> = emptyList(),
    )
}
