/*
 * Keeps in-memory lists of the Nav and Category rows stored through LitePal. The lists stay empty
 * until their update method runs. Each update reloads everything from the database.
 */
package com.rallavia.goalllq.data

import com.rallavia.goalllq.data.bean.web.Category
import com.rallavia.goalllq.data.bean.web.Nav
import org.litepal.LitePal

object Repository {

    private val mutableNavList = mutableListOf<Nav>()
    /**
     * Returns the backing list itself, so a held reference sees later reloads.
     */
    val navList: List<Nav>
        get() = mutableNavList

    private val mutableCategoryList = mutableListOf<Category>()
    val categoryList: List<Category>
        get() = mutableCategoryList

    fun updateCategoryList() {
        // Clearing first means a reload replaces the contents rather than appending duplicates.
        mutableCategoryList.clear()
        val list = LitePal.findAll(Category::class.java)
        mutableCategoryList.addAll(list)
    }

    fun updateNavList() {
        mutableNavList.clear()
        val list = LitePal.findAll(Nav::class.java)
        mutableNavList.addAll(list)
    }

}
