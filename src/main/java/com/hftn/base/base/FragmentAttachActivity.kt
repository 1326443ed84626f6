package com.hftn.base.base

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts, full screen, the fragment whose class name is in the "fragmentClass" extra; the intent
 * extras become its arguments.
 */
@AndroidEntryPoint
class FragmentAttachActivity : Hilt_FragmentAttachActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) return
        val className = intent.getStringExtra("fragmentClass") ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
