/*
 * Reads every stored Category row with LitePal on the IO dispatcher; WebsiteTabViewModel inherits
 * that loading unchanged.
 */
package com.rallavia.goalllq.module.main.wabsite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.rallavia.goalllq.data.bean.web.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

open class CategoryViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Suspends the caller until the query finishes and returns the full, unfiltered list.
     */
    suspend fun loadCategories(): List<Category> = withContext(Dispatchers.IO) {
        LitePal.findAll(Category::class.java)
    }
}

class WebsiteTabViewModel(app: Application) : CategoryViewModel(app)
