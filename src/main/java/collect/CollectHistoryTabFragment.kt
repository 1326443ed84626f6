/*
 * Shows a two-page pager whose current page follows collectType in CollectHistoryViewModel. The
 * starting type comes from the activity intent, and setCollectType writes a new type. The observer
 * then moves the pager, so page changes in both directions go through the LiveData. On creation it
 * also binds itself and the view model to the layout and requests an interstitial ad.
 */
package collect

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.rallavia.goalllq.data.AdConfig
import com.rallavia.goalllq.databinding.FragmentCollectHistoryTabBinding
import com.rallavia.goalllq.module.main.MainPagerAdapter
import com.rallavia.goalllq.module.main.video.ChangeObserver
import com.hftn.base.base.BaseBindingFragment

class CollectHistoryTabFragment : BaseBindingFragment<FragmentCollectHistoryTabBinding>(),
    View.OnClickListener {

    val viewModel by lazy { ViewModelProvider(this)[CollectHistoryViewModel::class.java] }

    val tabTitles = listOf("书签", "历史")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner


        // A missing INTENT_COLLECT_TYPE extra falls back to 0, which selects the first page.
        viewModel.collectType.value = requireActivity().intent.getIntExtra("INTENT_COLLECT_TYPE", 0)

        // The limit equals the two titles, so both pages stay alive while the user switches.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter = MainPagerAdapter(this, childFragmentManager, 1)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))

        binding.viewPager.currentItem = viewModel.collectType.value ?: 0

        // Keep the shown tab in step with the selected collect type.
        viewModel.collectType.observe(viewLifecycleOwner, ChangeObserver {
            binding.viewPager.currentItem = it ?: 0
        })

        with(AdConfig) { showInterstitialAutoAd("inters_ad_page") }
    }

    fun setCollectType(i: Int) {
        viewModel.collectType.value.apply {
            // Writing only on a change avoids a redundant LiveData dispatch when the value is
            // already i.
            if (this == null || this != i) {
                viewModel.collectType.value = i
            }
        }
    }

    override fun onClick(v: View?) {

    }
}
