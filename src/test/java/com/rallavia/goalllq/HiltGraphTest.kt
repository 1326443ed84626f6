package com.rallavia.goalllq

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.e_2
import com.hftn.base.base.FragmentAttachActivity
import com.rallavia.goalllq.module.mine.MineFragment
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import injector.MineComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {
    class PlainViewModel : ViewModel()

    @Test
    fun settingsRouteAttachesMineFragmentThroughItsHiltBase() {
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", MineFragment::class.java.name)).setup().get()
        // e_2.h is the menu's "settings" route: it opens MineFragment in FragmentAttachActivity.
        e_2.h(host)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, next.component!!.className)
        assertEquals(MineFragment::class.java.name, next.getStringExtra("fragmentClass"))

        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MineFragment
        assertTrue(fragment.generatedComponent() is MineComponent)
        assertTrue(fragment.context is ContextWrapper)
        assertEquals(activity, FragmentComponentManager.findActivity(fragment.requireContext()))
        assertTrue(fragment.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertNotNull(ViewModelProvider(fragment)[PlainViewModel::class.java])
        assertEquals(activity.application, e_2.d())
    }
}
