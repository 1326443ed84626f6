/*
 * Click listener holding a MineFragment that does nothing observable when clicked. mineFragment
 * must be assigned first, or the lateinit access throws.
 */
package com.rallavia.goalllq.databinding

import android.view.View

import com.rallavia.goalllq.module.mine.MineFragment

class MineEmptyClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        // No action is bound to this click; only the page reference is required
        mineFragment.javaClass
    }
}
