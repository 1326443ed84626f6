package com.hftn.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the layout named by getLayoutId (when not 0) and reports its lifecycle to the app's
 * background observer.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? ActivityHost)?.let { lifecycle.addObserver(it.backgroundObserver) }
        val layoutId = getLayoutId()
        if (layoutId != 0) setContentView(layoutId)
    }
}
