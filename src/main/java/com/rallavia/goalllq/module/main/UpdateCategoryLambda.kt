/*
 * Refreshes the repository's category list; loadAllData runs it as a child job.
 */
package com.rallavia.goalllq.module.main

import com.rallavia.goalllq.data.Repository

/**
 * 更新分类列表
 */
suspend fun updateCategory() {
    Repository.updateCategoryList()
}
