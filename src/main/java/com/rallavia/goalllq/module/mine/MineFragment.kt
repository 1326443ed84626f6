package com.rallavia.goalllq.module.mine

import android.os.Bundle
import android.view.View
import com.rallavia.goalllq.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "mine" page: entry rows and a native ad container (binding.nativeAdView).
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
    }
}
