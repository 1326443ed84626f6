/*
 * Reads LOCK_PWD from the "password" shared preferences. If a password is stored, it shows a
 * confirmation dialog warning that private files will be deleted; otherwise it shows a toast.
 * passwordFragment must be set before a click and must be attached to an activity when a password
 * exists, because requireActivity throws otherwise.
 */
package com.rallavia.goalllq.databinding

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import androidx.fragment.app.FragmentActivity

import agreement.CallbackAction
import app.res.StringIds
import com.rallavia.goalllq.data.const_.DialogConst
import com.rallavia.goalllq.module.main.password.PasswordSettingFragment
import util.ToastUtils

class PasswordDisableClickListener : View.OnClickListener {
    lateinit var passwordFragment: PasswordSettingFragment

    override fun onClick(view: View) {
        val fragment = passwordFragment
        val context: Context = ToastUtils.context
        val sp: SharedPreferences = context.getSharedPreferences("password", Context.MODE_PRIVATE)
        sp.edit().apply()
        val password = sp.getString("LOCK_PWD", "")
        // A null or empty stored value counts as no password, which leads to the toast branch.
        if (password != null && password.length != 0) {
            val activity: FragmentActivity = fragment.requireActivity()
            // The yes and no labels come from string resources. The CallbackAction given to the
            // dialog carries 1 and this fragment.
            DialogConst.showDeleteDialog(
                activity,
                "是否继续?",
                "关闭密码后，你的私密文件将会被全部删除",
                fragment.requireActivity().getString(StringIds.tv_yes),
                fragment.requireActivity().getString(StringIds.tv_no),
                CallbackAction(1, fragment)
            )
        } else {
            ToastUtils.showToast(fragment, "还未设置密码")
        }

    }
}
