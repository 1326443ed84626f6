/*
 * Activity shortcut that passes a name and URL to ExecutorHelper.openWeb.
 */
package app.ext

import androidx.fragment.app.FragmentActivity
import helper.ExecutorHelper

fun FragmentActivity.goWeb(name: String, url: String) = ExecutorHelper.openWeb(this, name, url)
