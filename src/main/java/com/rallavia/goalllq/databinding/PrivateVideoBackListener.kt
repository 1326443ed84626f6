/*
 * Finishes the private-video fragment's host activity on click; nothing happens when the fragment
 * has no activity, and the fragment must be assigned before the first click.
 */
package com.rallavia.goalllq.databinding

import android.view.View
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment

class PrivateVideoBackListener : View.OnClickListener {
    lateinit var privateVideoFragment: PrivateVideoFragment

    override fun onClick(view: View) {
        privateVideoFragment.activity?.finish()
    }
}
