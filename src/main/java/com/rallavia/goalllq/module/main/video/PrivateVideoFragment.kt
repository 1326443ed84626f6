/*
 * Shows stored VideoBean rows in a two-column grid. onViewCreated attaches the page to the
 * binding, sets up the grid and its adapter, and observes viewModel.result tied to the view's
 * lifecycle. It then fills result through loadVideos, so the first list reaches the observer once
 * the view is started.
 */
package com.rallavia.goalllq.module.main.video

import agreement.CallbackAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallavia.goalllq.data.bean.VideoBean
import com.rallavia.goalllq.databinding.FragmentPrivateVideoBinding
import com.rallavia.goalllq.module.main.TimestampComparator
import com.hftn.base.base.BaseBindingFragment
import org.litepal.LitePal

/**
 * The private video list, newest first. The add button asks for storage access and then picks a
 * video (StoragePermissionRequestListener).
 */
class PrivateVideoFragment : BaseBindingFragment<FragmentPrivateVideoBinding>() {

    val viewModel by viewModels<VideoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = VideoDependencySupplier(0).invoke() as RecyclerView.Adapter<*>
        viewModel.result.observe(viewLifecycleOwner, ChangeObserver(CallbackAction(3, this)))
        loadVideos()
    }

    fun loadVideos() {
        // findAll runs on the calling thread, so the whole table is read and sorted on the main
        // thread. Assigning value (not postValue) also requires the main thread.
        viewModel.result.value = LitePal.findAll(VideoBean::class.java).sortedWith(TimestampComparator(3))
    }
}
