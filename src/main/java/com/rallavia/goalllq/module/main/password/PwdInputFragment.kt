/*
 * Runs a four-digit keypad that sets, resets or checks the app lock code, depending on a type read
 * from the host activity's intent. Digits collect in the view model's input LiveData. Setting or
 * resetting needs two matching entries, held in lockPwd between them. Unlocking compares the entry
 * with LOCK_PWD in the "password" shared preferences.
 */
package com.rallavia.goalllq.module.main.password

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import util.ToastUtils
import app.util.CommonUtils
import com.rallavia.goalllq.data.const_.DialogConst
import com.rallavia.goalllq.databinding.FragmentPwdInputBinding
import com.hftn.base.base.BaseBindingFragment

class PwdInputFragment : BaseBindingFragment<FragmentPwdInputBinding>() {

    val viewModel: PasswordViewModel by viewModels()

    /** 0 set, 1 reset, 2 unlock; mode is the name the reset action writes. */
    @JvmField
    var mode: Int = 0
    /**
     * Only onViewCreated sets this, from the intent, and the confirm branch of handleKeyAction
     * switches on it.
     */
    var type: Int
        get() = mode
        private set(value) { mode = value }
    @JvmField
    var isReset: Boolean = false
    /**
     * When true, a confirmed reset also relaunches the main activity before the password dialog
     * opens.
     */
    var restartMain: Boolean
        get() = isReset
        set(value) { isReset = value }

    /**
     * Adds a digit only while the entry is under four characters: "123" plus "4" gives "1234", and
     * later presses return without changing input.
     */
    fun appendDigit(num: String) {
        viewModel.input.value = when{
            viewModel.input.value?.length?:0 >=4 -> return
            else -> viewModel.input.value + num
        }
    }


    /**
     * Key 0 deletes the last digit and key 1 confirms the entry; other values do nothing.
     */
    fun handleKeyAction(i: Int){

        //删除密码
        if (i == 0){
            viewModel.input.value = viewModel.input.value?.dropLast(1)
            return
        }

        //确定密码
        else if (i == 1) {

            val length = viewModel.input.value?.length?:0
            if (length < 4){
                ToastUtils.showToast(this, "请输入完整密码")
                return
            }

            val password = viewModel.input.value ?: return

            when (type) {
                //设置或重置密码
                0, 1 -> {
                    // The first complete entry becomes the candidate, and the field is cleared so
                    // the code can be typed again to confirm it.
                    if (viewModel.lockPwd.isEmpty()){
                        viewModel.lockPwd = password
                        viewModel.input.value = ""
                        binding.tvPwdTip.text = "请确认应用锁密码"
                        return
                    }

                    // Only the input is cleared on a mismatch, so lockPwd keeps the first entry
                    // and the next try is compared with it again.
                    if (viewModel.lockPwd != password){
                        ToastUtils.showToast(this, "两次输入的密码不一致，请重试")
                        viewModel.input.value = ""
                        return
                    }

                    //保存密码并显示密码弹窗
                    if (viewModel.resetMode.value == true){
                        // The confirmed code is written to LOCK_PWD, then read back and passed to
                        // the dialog.
                        val editor = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE).edit()
                        editor.apply()
                        editor.putString("LOCK_PWD", password)
                            .apply()

                        //重新启动主页
                        if (restartMain){
                            CommonUtils.startMainActivity(this@PwdInputFragment)
                        }

                        val sharedPreferences = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE)
                        sharedPreferences.edit().apply()
                        val pwd = sharedPreferences.getString("LOCK_PWD", null)

                        DialogConst.showPassWordDialog(
                            requireActivity(),
                            pwd,
                            PasswordResultFunction(this@PwdInputFragment, 0)
                        )
                    }


                    else {
                        // Outside reset mode nothing is saved yet, and the user is asked for a
                        // recovery phrase next.
                        binding.tvPwdTip.text = "请输入密码找回口令"
                        viewModel.showPhraseInput.value = true

                    }

                }
                else -> {
                    // Any type other than 0 or 1 takes this unlock path, and a missing stored code
                    // never equals the entry.
                    val sharedPreferences = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE)
                    sharedPreferences.edit().apply()
                    val pwd = sharedPreferences.getString("LOCK_PWD", null)
                    if(  pwd == password){
                        CommonUtils.startMainActivity(this@PwdInputFragment)
                        activity?.finish()
                    } else {
                        ToastUtils.showToast(this@PwdInputFragment,"密码错误")
                        viewModel.input.value = ""
                        // Each wrong code adds one to attemptCount, counting from 0 when it is
                        // unset.
                        viewModel.attemptCount.value = (viewModel.attemptCount.value ?: 0) + 1
                    }
                }

            }


        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Lets the layout observe LiveData such as input and showPhraseInput.
        binding.lifecycleOwner = this

        // Falls back to 0, the set flow, when the intent has no PWD_INPUT_TYPE.
        type = requireActivity().getIntent().getIntExtra("PWD_INPUT_TYPE", 0)

        if (type == 1){
            binding.tvPwdTip.text = "请输入口令重置密码"
            viewModel.showPhraseInput.value = true
            // Only type 1 turns on resetMode here, so a confirmed match saves the code instead of
            // asking for a phrase.
            viewModel.resetMode.value = true
        } else if (type == 2){
            binding.tvPwdTip.text = "请输入解锁密码"
        }

    }

}
