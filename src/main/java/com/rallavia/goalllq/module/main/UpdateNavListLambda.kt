/*
 * A plain, non-suspending call that refreshes the repository's nav list for loadAllData.
 */
package com.rallavia.goalllq.module.main

import com.rallavia.goalllq.data.Repository

/**
 * 更新导航列表
 */
fun updateNavList() {
    Repository.updateNavList()
}
