package collect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * collectType stays unset until the fragment writes it, so readers fall back to 0.
 */
class CollectHistoryViewModel(app: Application) : AndroidViewModel(app){

    /**
     * 0书签 1历史
     */
    val collectType = MutableLiveData<Int>()
    /** Edit mode of both pages. */
    val editing = MutableLiveData(false)


}
