/*
 * Supplies ViewPager pages for two hosts chosen by kind: 0 means the target is MainActivity, and
 * any other value means a CollectHistoryTabFragment. Page count and titles both come from the
 * host's tabTitles list, so that list must line up with the pages getItem builds. Fragments are
 * created through the host's fragment factory. History pages receive a "position" int in their
 * arguments bundle. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
 * resumed state.
 */
package com.rallavia.goalllq.module.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import collect.CollectHistoryFragment
import collect.CollectHistoryTabFragment
import com.rallavia.goalllq.module.main.wabsite.WebsiteTabFragment

@Suppress("UNCHECKED_CAST")
class MainPagerAdapter(
    val target: Any,
    fm: FragmentManager,
    val kind: Int
):
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return when (kind) {
            0 -> {
                (target as MainActivity).tabTitles.size
            }
            else -> {
                (target as CollectHistoryTabFragment).tabTitles.size
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        when (kind) {
            0 -> {
                target as MainActivity
                // For the main activity, position 0 is the website tab. Position 1 gives a
                // CollectHistoryFragment with position 0, and every later position gives one with
                // position 1, so a tabTitles list longer than three would repeat that last page.
                return when (position) {
                    0 ->
                        target.supportFragmentManager.fragmentFactory.instantiate(
                            javaClass.classLoader,
                            WebsiteTabFragment::class.java.name
                        )
                    1 ->
                        target.supportFragmentManager.fragmentFactory.instantiate(
                            javaClass.classLoader,
                            CollectHistoryFragment::class.java.name
                        ).apply {
                            arguments = Bundle().apply {
                                putInt("position", 0)
                            }
                        }
                    else ->
                        target.supportFragmentManager.fragmentFactory.instantiate(
                            javaClass.classLoader,
                            CollectHistoryFragment::class.java.name
                        ).apply {
                            arguments = Bundle().apply {
                                putInt("position", 1)
                            }
                        }
                }
            }
            else -> {
                target as CollectHistoryTabFragment
                // Here the page index passes straight through: page 2 gets position 2.
                return target.childFragmentManager.fragmentFactory.instantiate(
                    javaClass.classLoader,
                    CollectHistoryFragment::class.java.name
                ).apply {
                    arguments = Bundle().apply {
                        putInt("position", position)
                    }
                }
            }
        }
    }

    /**
     * An index outside tabTitles throws, so getCount and this method must read the same list.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (kind) {
            0 -> {
                (target as MainActivity).tabTitles[position]
            }
            else -> {
                (target as CollectHistoryTabFragment).tabTitles[position]
            }
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        when (kind) {
            0 -> {
                any as Fragment
                target as MainActivity
            }
            else -> {
                any as Fragment
                target as CollectHistoryTabFragment
            }
        }
        super.setPrimaryItem(container, position, any)
    }
}
