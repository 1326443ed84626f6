/*
 * Shares the page URL stored in the view model to one of two fixed target apps, chosen by mode. It
 * then closes both the optional dialog and the bottom sheet it was shown from.
 */
package com.rallavia.goalllq.module.main.search.open_web

import android.app.Dialog
import android.view.View
import app.dialog.ConfigDialogFragment

class ShareTargetClickListener(
    private val fragment: OpenWebFragment,
    private val dialog: Dialog?,
    private val bottomSheet: ConfigDialogFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 targets one package and every other mode targets the other. The url!!
                // throws if searchHistory has no URL.
                fragment.viewModel.shareLink(
                    fragment.requireActivity(),
                    fragment.viewModel.searchHistory.url!!,
                    "com.tencent.mobileqq"
                )
                dialog?.cancel()
                bottomSheet.dismiss()
            }
            else -> {
                fragment.viewModel.shareLink(
                    fragment.requireActivity(),
                    fragment.viewModel.searchHistory.url!!,
                    "com.tencent.mm"
                )
                dialog?.cancel()
                bottomSheet.dismiss()
            }
        }
    }
}
