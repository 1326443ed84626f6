/*
 * Opens FragmentAttachActivity with UserAgreementPage's class name stored under the "fragmentClass"
 * extra, using mineFragment for the context and for starting the activity. mineFragment must be
 * assigned before a click, or the lateinit access throws.
 */
package com.rallavia.goalllq.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.rallavia.goalllq.module.mine.MineFragment
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.page.UserAgreementPage
import com.hftn.base.util.ContextUtils

class MineUserAgreementClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        val fragment: Fragment = mineFragment
        val context: Context = ContextUtils.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // Using the class reference keeps the name correct if UserAgreementPage is renamed.
        bundle.putSerializable("fragmentClass", UserAgreementPage::class.java.name)
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }

}
