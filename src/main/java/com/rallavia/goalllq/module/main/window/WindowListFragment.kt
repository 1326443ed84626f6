/*
 * Lists every stored Window record in a two-column grid. In onViewCreated it binds itself and its
 * view model to the layout and sets up the TabItem adapter with item_window_delete as a child
 * click id. It then reads and sorts the records into a LiveData and observes that LiveData through
 * a ChangeObserver bound to the view lifecycle.
 */
package com.rallavia.goalllq.module.main.window

import agreement.CallbackAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.res.ViewIds
import com.rallavia.goalllq.data.bean.web.Window
import com.rallavia.goalllq.databinding.WindowFragmentListBinding
import com.rallavia.goalllq.module.main.NavItemClickListener
import com.rallavia.goalllq.module.main.TabItem
import com.rallavia.goalllq.module.main.TimestampComparator
import com.rallavia.goalllq.module.main.video.ChangeObserver
import com.hftn.base.base.BaseBindingFragment
import org.litepal.LitePal

class WindowListFragment: BaseBindingFragment<WindowFragmentListBinding>() {

    private val viewModel by viewModels<WindowViewModel>()

    private val adapter = TabItem(4)

    private val windowsLiveData = MutableLiveData<List<Window>>()

    /**
     * Finishes the host activity; does nothing if the fragment is not attached.
     */
    fun closeActivity() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPage(this)
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter.childClickIds = mutableListOf(ViewIds.item_window_delete)
        adapter.clickListener = NavItemClickListener(3, this)
        binding.recyclerView.adapter = adapter

        viewModel.run {
            val windows = LitePal.findAll(Window::class.java)
            windowsLiveData.value = windows
                .sortedWith(TimestampComparator(4))
            windowsLiveData.value?.toString()
        }

        // Because the value is set first, the observer receives the loaded list once the view
        // becomes active.
        windowsLiveData.observe(viewLifecycleOwner, ChangeObserver(CallbackAction(5, this), '\u0000'))
    }
}
