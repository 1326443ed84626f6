/*
 * Starts a search when the keyboard's action key is used in the search field, hiding the keyboard
 * first.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.rallavia.goalllq.data.adapter.hideKeyboard

class SearchEditorActionListener(
    private val fragment: OpenWebFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // UNSPECIFIED is accepted alongside SEARCH so that keys without a set action also search.
        // Returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(fragment.requireContext(), fragment.binding.searchEditText)
            fragment.performSearch()
            return true
        }
        return false
    }
}
