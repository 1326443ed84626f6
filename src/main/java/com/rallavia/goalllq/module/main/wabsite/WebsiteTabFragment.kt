/*
 * Binds the fragment and its WebsiteTabViewModel to the layout, then starts loadTabs.
 */
package com.rallavia.goalllq.module.main.wabsite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.rallavia.goalllq.databinding.FragmentWebsiteTabBinding
import com.hftn.base.base.BaseBindingFragment
import kotlinx.coroutines.launch

/**
 * 所有网站Tab
 * */
class WebsiteTabFragment : BaseBindingFragment<FragmentWebsiteTabBinding>() {

    val viewModel by viewModels<WebsiteTabViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // The job lives in viewModelScope, so it ends when the view model is cleared, not when the
        // view is destroyed.
        viewModel.viewModelScope.launch { loadTabs() }
    }
}
