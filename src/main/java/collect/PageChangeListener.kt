package collect

import androidx.viewpager.widget.ViewPager

/**
 * A swipe selects the collect type of the new page and ends edit mode.
 */
class PageChangeListener(private val fragment: CollectHistoryTabFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        fragment.setCollectType(position)
        fragment.viewModel.editing.value = false
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
