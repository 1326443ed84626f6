package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Hilt's fragment ViewModel factory; no @HiltViewModel classes exist, so the default factory serves all. */
object FactoryDelegate {
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        delegateFactory
}
