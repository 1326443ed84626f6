/*
 * Binds this page and its view model into the password-setting layout once the view exists, so
 * layout expressions can reach both.
 */
package com.rallavia.goalllq.module.main.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.rallavia.goalllq.databinding.FragmentPasswordSettingBinding
import com.hftn.base.base.BaseBindingFragment

class PasswordSettingFragment : BaseBindingFragment<FragmentPasswordSettingBinding>() {

    private val viewModel: PasswordSettingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
    }

}
