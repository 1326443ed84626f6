/*
 * Turns a callback result into an update of MainActivity's lists, search engine state or dialog
 * setup, with actionType choosing the branch. Types 0 and 2 feed the two RecyclerView adapters
 * (search matches and the home grid). Types 3 and 4 form a chain: type 3 writes engineName only
 * when it changes, and MainActivity observes engineName with a type-4 handler that applies and
 * stores the matching URL and icon. The last branch only fills in the given DialogConfig and
 * returns nothing.
 */
package com.rallavia.goalllq.module.main

import android.view.Gravity
import android.view.View
import androidx.core.content.edit
import com.rallavia.goalllq.R
import com.rallavia.goalllq.data.Repository
import com.rallavia.goalllq.data.bean.web.Nav
import com.hftn.base.base.ActivityHost
import com.hftn.base.base.BaseAdapter
import dialog.DialogConfig
import prefs.sp

/**
 * Invoked as a function, with the meaning of result set by actionType: 0 String, 1 Boolean, 2
 * List<Nav>, 3 String, 4 String?, otherwise DialogConfig. A result of another type throws
 * ClassCastException at the cast.
 */
class MainActionHandler(
    private val activity: MainActivity,
    private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (actionType) {
            0 -> {
                result as String
                (activity.binding.dialogRecyclerView.adapter as BaseAdapter<Nav>)
                    .submitList(Repository.navList.filter {
                        // Keeps items whose name contains the current search text, except
                        // category_id 1 and 17. For example, a search for "news" keeps a Nav named
                        // "Daily news" in category 5 but drops one in category 17. A null search
                        // text becomes the literal text "null" through toString().
                        it.name.contains(activity.viewModel.searchText.value.toString()) && it.category_id !=1 && it.category_id !=17
                    })
                // The match list is shown only while there is search text, so clearing the search
                // hides it even if the filter matched items.
                if (activity.viewModel.searchText.value.isNullOrEmpty()) {
                    activity.binding.dialogRecyclerView.visibility = View.GONE
                } else {
                    activity.binding.dialogRecyclerView.visibility = View.VISIBLE
                }
            }

            1 -> {
                result as Boolean
                // Rebuilds the home list from the repository; that result comes back through a
                // type-2 handler.
                activity.reloadNavList()
            }

            2 -> {
                val navs = result as List<Nav>
                (activity.binding.recyclerView.adapter as BaseAdapter<Nav>)
                    .submitList(navs.sortedBy { it.create_time })
            }

            3 -> {
                val engineName = activity.viewModel.engineName
                // Writes only on a change, so engineName observers, including the type-4 handler,
                // are not re-run for the same name. A null current value never equals the result,
                // so it is always replaced.
                if (!(result as String).equals(engineName.value))
                    engineName.value = result
            }

            4 -> {
                // Each known name sets engineUrl, stores that URL under "engine", then sets the
                // icon. The URL is stored after it is set, so the stored value matches the view
                // model.
                when (result as String?) {
                    "360" -> {
                        activity.viewModel.engineUrl.value = "https://www.so.com/s?ie=utf-8&q="
                        sp(ActivityHost.instance).edit { putString("engine",activity.viewModel.engineUrl.value) }
                        activity.viewModel.engineIcon.value = R.mipmap.ic_engine_ic2
                    }
                    "bing" -> {
                        activity.viewModel.engineUrl.value = "https://www.bing.com/search?q="
                        sp(ActivityHost.instance).edit { putString("engine",activity.viewModel.engineUrl.value) }
                        activity.viewModel.engineIcon.value = R.mipmap.ic_engine_ic3
                    }
                    "百度" -> {
                        activity.viewModel.engineUrl.value = "https://www.baidu.com/s?wd="
                        sp(ActivityHost.instance).edit { putString("engine",activity.viewModel.engineUrl.value) }
                        activity.viewModel.engineIcon.value = R.mipmap.ic_engine_ic1
                    }
                    "Google" -> {
                        activity.viewModel.engineUrl.value = "https://www.google.com/search?q="
                        sp(ActivityHost.instance).edit { putString("engine",activity.viewModel.engineUrl.value) }
                        activity.viewModel.engineIcon.value = R.mipmap.ic_engine_ic4
                    }
                    // An empty or null name leaves the URL, the stored value and the icon as they
                    // were.
                    null, "" -> null
                    else -> {
                        activity.viewModel.engineUrl.value = "https://www.baidu.com/s?wd="
                        sp(ActivityHost.instance).edit { putString("engine",activity.viewModel.engineUrl.value) }
                        activity.viewModel.engineIcon.value = R.mipmap.ic_engine_ic1
                    }
                }
            }

            else -> {
                // Configures the caller's config in place: the add-nav layout, centered, at 80% of
                // width and height, bound by DialogBinder with type 0.
                val builder = result as DialogConfig
                builder.layoutId = R.layout.dialog_add_nav_layout
                builder.gravity = Gravity.CENTER
                builder.setWidthScale(0.8f)
                builder.heightScale = 0.8f
                builder.action = DialogBinder(activity, 0)
            }
        }
    }


}
