/*
 * Opens FragmentAttachActivity and passes it a fragment class name under the "fragmentClass"
 * extra. mineFragment supplies the context and must be assigned before any click, or the lateinit
 * access throws.
 */
package com.rallavia.goalllq.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.rallavia.goalllq.module.mine.MineFragment
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.util.ContextUtils

class MineFeedbackClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        val fragment: Fragment = mineFragment
        val context: Context = ContextUtils.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The class name is a string literal here, unlike the sibling listeners. Renaming that
        // class will not be caught at compile time.
        bundle.putSerializable("fragmentClass", "com.hftn.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
