/*
 * Resolves one value per call from its owner, choosing the branch by kind: it finishes the hosting
 * activity, reruns a resume, builds a background lifecycle observer, reads a string argument or
 * intent extra, gets a view model, or reads a dialog config. Each branch casts owner to the type
 * it needs, so a kind paired with the wrong owner throws ClassCastException.
 */
package com.rallavia.goalllq.module.main.password

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelProvider
import app.dialog.ConfigDialogFragment
import collect.CollectHistoryTabFragment
import collect.CollectHistoryViewModel
import com.rallavia.goalllq.module.main.search.open_web.OpenWebFragment
import com.hftn.base.base.ActivityHost
import com.hftn.base.base.BaseAppBackgroundLifecycleObserver
import com.hftn.base.page.ArgumentFragment
import com.hftn.base.page.WebActivity
import com.nopever.viewx.data.DialogConfig

class PasswordResultFunction(val owner:ComponentCallbacks, val kind:Int) : Function0<Any?>{
    override fun invoke():Any? {
        return when(kind){
            0 -> {
                (owner as PwdInputFragment).activity?.finish()
                // Returns Unit so this branch still yields a value even when the activity is
                // already gone.
                Unit
            }
            1 -> (owner as OpenWebFragment).onResume()
            2 -> BaseAppBackgroundLifecycleObserver(owner as ActivityHost)
            // Throws if the "way" argument is missing, because of the non-null assertion.
            3 -> (owner as ArgumentFragment).requireArguments().getString("way")!!
            4 -> (owner as WebActivity).requireActivity().intent.getStringExtra("url")
            5 -> {
                val fragment = owner as CollectHistoryTabFragment
                val application = fragment.requireActivity().application
                // The provider is scoped to the fragment, so repeated calls return the same view
                // model while the fragment lives.
                ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory(application)).get(CollectHistoryViewModel::class.java)
            }
            // Falls back to a default config when none was passed in the arguments
            else -> (owner as ConfigDialogFragment).arguments?.getParcelable<DialogConfig>("dialog_config") ?: DialogConfig()
        }
    }
}
