/*
 * Shows the Repository.navList entries whose category_id equals the "position" argument, in a
 * five-column grid. onViewCreated binds the fragment and view model to the layout, reads the
 * argument, and filters the list once. It then hands the list to the TabItem adapter through an
 * observer on filteredNavs.
 */
package com.rallavia.goalllq.module.main.wabsite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.rallavia.goalllq.data.Repository
import com.rallavia.goalllq.data.bean.web.Nav
import com.rallavia.goalllq.databinding.WebsiteFragmentListBinding
import com.rallavia.goalllq.module.main.NavItemClickListener
import com.rallavia.goalllq.module.main.TabItem
import com.rallavia.goalllq.module.main.video.ChangeObserver
import com.hftn.base.base.BaseBindingFragment

/**
 * 所有列表
 * */
class WebsiteListFragment : BaseBindingFragment<WebsiteFragmentListBinding>() {

    val viewModel by viewModels<WebsiteViewModel>()
    val adapter = TabItem(3).apply {
        clickListener = NavItemClickListener(2, this)
    }
    val position = MutableLiveData<Int>()
    val filteredNavs = MutableLiveData<List<Nav>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Falls back to 0 when there are no arguments, and getInt also yields 0 for a missing key.
        position.value = arguments?.getInt("position") ?: 0

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.recyclerView.adapter = adapter

        val srcList = Repository.navList
        val filteredList = mutableListOf<Nav>()
        for (nav in srcList) {
            // For example, position 2 keeps only entries with category_id 2.
            if (nav.category_id == position.value) {
                filteredList.add(nav)
            }
        }
        // The list is computed once per view creation, so later changes to Repository.navList are
        // not picked up.
        filteredNavs.value = filteredList
        filteredNavs.observe(viewLifecycleOwner, ChangeObserver {
            adapter.submitList(it)
        })
    }
}
