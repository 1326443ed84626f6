/*
 * Splash screen that plays SplashProgressAnimator, then routes to the lock screen if a password is
 * saved, or straight to MainActivity otherwise. It finishes itself either way.
 */
package com.rallavia.goalllq.module.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.lifecycle.lifecycleScope
import com.rallavia.goalllq.R
import com.hftn.base.base.BaseActivity
import com.hftn.base.util.ContextUtils
import dagger.hilt.android.AndroidEntryPoint
import ext.ActivityExt
import kotlinx.coroutines.launch
import util.ToastUtils

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    override fun getLayoutId() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navigateNext runs only after animate returns, in the same coroutine. If the activity is
        // destroyed first, lifecycleScope cancels the coroutine and no navigation happens.
        lifecycleScope.launch { SplashProgressAnimator(this@SplashActivity).animate(this); navigateNext() }
    }

    fun navigateNext() {
        val sharedPreferences = ToastUtils.context.getSharedPreferences("password", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        val string = sharedPreferences.getString("LOCK_PWD", "")
        // Same LOCK_PWD check as MainActivity.onClickPrivateVideo; a missing key reads as "".
        if (!string.isNullOrEmpty()) {
            ActivityExt.openLockScreen(this, 2)
        } else {
            val context = ContextUtils.getContext(this)
            startActivity(Intent(context, MainActivity::class.java), null)
        }
        // Finishing after either start removes the splash from the back stack, so Back does not
        // return to it.
        finish()
    }

}
