package collect

import com.rallavia.goalllq.data.bean.SearchHistory

/**
 * Deletes the selected rows of a bookmark (position 0) or history page, then reloads the page and
 * leaves edit mode. A bookmark only loses its collected flag, and a history row that is still a
 * bookmark is only hidden from history.
 */
class DeleteHistoryListener(
    private val data: List<SearchHistory>,
    private val page: CollectHistoryFragment
) : () -> Unit {

    override fun invoke() {
        for (item in data) {
            if (page.position.value == 0) {
                item.collectStatus = false
                if (item.isInvisible) item.delete() else item.save()
            } else if (item.collectStatus) {
                item.isInvisible = true
                item.save()
            } else {
                item.delete()
            }
        }
        page.historyList.value = page.filterHistory()
        page.editing.value = false
    }
}
