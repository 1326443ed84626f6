package com.hftn.base.page

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The feedback page (a Fragment, despite the name). Nothing in the app takes feedback, so it shows only its title. */
class FeedbackActivity : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = "意见反馈"
            gravity = Gravity.CENTER_HORIZONTAL
            textSize = 17f
            setPadding(0, (16 * resources.displayMetrics.density).toInt(), 0, 0)
        }
}
