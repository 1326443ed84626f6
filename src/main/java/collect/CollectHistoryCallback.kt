/*
 * Callback whose kind picks the action. Kind 0 submits a new history list to the fragment's
 * adapter, and any other kind clears the selection flag on every item of the fragment's history
 * list.
 */
package collect

import com.rallavia.goalllq.data.bean.SearchHistory
import com.hftn.base.base.BaseTabItem


class CollectHistoryCallback(val owner: CollectHistoryFragment, val kind: Int) :
    Function1<Any?, Unit>
{
    override operator fun invoke(p1: Any?)
    {
        when (kind)
        {
            0 ->
            {
                val list = p1 as List<SearchHistory>?
                (owner.requireBinding().recyclerView.adapter as BaseTabItem<SearchHistory>).submitList(
                    list!!.toMutableList()
                )
            }
            else ->
            {
                owner.historyList.value?.forEach { it.isSelect.set(false) }
            }
        }
    }
}
