/*
 * Handles the history tab screen. For kind 0 with a true value, it deletes all collected entries
 * when the first page is shown, or else all uncollected, visible history entries, then finishes
 * the activity. Any other kind switches the view pager to the given page and turns editing off.
 */
package collect

import com.rallavia.goalllq.data.bean.SearchHistory


import org.litepal.LitePal

class CollectHistoryTabCallback(val owner: CollectHistoryTabFragment, val kind: Int) :
    Function1<Any?, Unit>
{
    override operator fun invoke(p1: Any?)
    {
        when (kind)
        {
            0 ->
            {
                // A false value does nothing, so nothing is deleted and the activity stays open.
                if (p1 as Boolean)
                {
                    if (owner.requireBinding().viewPager.currentItem == 0)
                    {
                        val allCollect =
                            LitePal.findAll(SearchHistory::class.java).filter { it.collectStatus }
                        allCollect.forEach { it.delete() }
                    }
                    else
                    {
                        val allHistory =
                            LitePal.findAll(SearchHistory::class.java).filter { !it.collectStatus && !it.isInvisible }
                        allHistory.forEach { it.delete() }
                    }
                    owner.activity?.finish()
                }
            }
            else ->
            {
                owner.requireBinding().viewPager.setCurrentItem(p1!! as Int)
                owner.viewModel.editing.value = false

            }
        }
    }
}
