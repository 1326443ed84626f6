package com.hftn.base.base

import agreement.CallbackAction
import android.os.Bundle
import androidx.activity.addCallback

/**
 * Back shows a toast first; a second back within 2000 ms finishes (CallbackAction mode 6).
 */
open class BackExitActivity : BaseActivity() {
    var lastBackTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressed = CallbackAction(6, this))
    }
}
