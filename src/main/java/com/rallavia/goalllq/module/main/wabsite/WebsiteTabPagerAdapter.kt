/*
 * Supplies a ViewPager with one WebsiteListFragment per category and takes each tab title from the
 * category's name. Each page is created through the child fragment manager's fragment factory and
 * gets its category passed in as an argument.
 */
package com.rallavia.goalllq.module.main.wabsite

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.rallavia.goalllq.data.bean.web.Category

class WebsiteTabPagerAdapter(
    private val categories: List<Category>,
    private val tabFragment: WebsiteTabFragment,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = categories.size

    override fun getItem(position: Int): Fragment {
        return tabFragment.childFragmentManager.fragmentFactory.instantiate(
            javaClass.classLoader,
            WebsiteListFragment::class.java.name
        ).also {
            // Stores the category's id under the "position" key, not the page index; a null id
            // throws here.
            it.arguments = Bundle().apply { putInt("position", categories[position].categoryId!!) }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].name
    }
}
