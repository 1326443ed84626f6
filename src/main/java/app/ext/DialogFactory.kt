/*
 * Picks fragment managers and creates DialogBuilder instances. bindDialog fills the builder's
 * DialogConfig through a receiver lambda, while createDialog passes the whole builder to its
 * lambda.
 */
package app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import builder.DialogBuilder
import dialog.DialogConfig

object DialogFactory {

    @JvmStatic
    fun fragmentManagerOf(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    @JvmStatic
    fun fragmentManagerOf(fragment: Fragment): FragmentManager = fragment.childFragmentManager

    /** A layout dialog set up by [init]; show it with DialogBuilder.show(activity). */
    @JvmStatic
    fun bindDialog(init: DialogConfig.() -> Unit): DialogBuilder = DialogBuilder().apply { config.init() }

    @JvmStatic
    fun createDialog(init: (DialogBuilder) -> Unit): DialogBuilder = DialogBuilder().also(init)
}
