package fragment

import androidx.fragment.app.Fragment
import app.ext.DialogFactory

object FragmentManagerUtils {
    @JvmStatic
    fun getFragmentManager(fragment: Fragment) = DialogFactory.fragmentManagerOf(fragment)
}
